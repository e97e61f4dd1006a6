// Stand-in for Minecraft/Forge: a potion effect.
package net.minecraft.potion;

public class Effect {
}
