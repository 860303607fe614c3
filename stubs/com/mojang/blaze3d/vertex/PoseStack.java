// Stand-in for Mojang's PoseStack: the transforms a renderer draws with; nothing is drawn, so it holds none.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
