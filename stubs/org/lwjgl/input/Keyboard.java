// Stand-in for LWJGL 2's keyboard (host window input), not LWJGL's code.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_I = 23;
}
