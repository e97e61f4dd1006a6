// Stand-in for Minecraft/Forge: what entity renderers are made with; it draws nothing.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
