// Stand-in for LWJGL 2's OpenGL 1.1 calls (host renderer): draws nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_DEPTH_TEST = 0x0B71;

    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
}
