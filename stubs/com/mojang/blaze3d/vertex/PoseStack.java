// Stand-in for blaze3d's PoseStack: handed through to the parts drawn.
package com.mojang.blaze3d.vertex;

/**
 * Holds no transforms, unlike blaze3d's matrix stack.
 */
public class PoseStack {
}
