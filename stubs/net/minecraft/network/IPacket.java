// Stand-in for Minecraft/Forge: a network packet; nothing is sent here.
package net.minecraft.network;

public interface IPacket<T> {
}
