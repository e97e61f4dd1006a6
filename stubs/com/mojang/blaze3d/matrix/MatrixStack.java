// Stand-in for Minecraft/Forge: the render transform stack; rendering draws nothing here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
