// Stand-in for Minecraft/Forge: a vertex sink; rendering draws nothing here.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
