// Stand-in for the game's input constants (stubs/): GLFW's key codes, and their names for the console.
package com.mojang.blaze3d.platform;

import java.util.Locale;

import org.lwjgl.glfw.GLFW;

public final class InputConstants {
    public static final int KEY_F6 = GLFW.GLFW_KEY_F6;
    public static final int MOD_SHIFT = GLFW.GLFW_MOD_SHIFT;
    public static final int MOD_CONTROL = GLFW.GLFW_MOD_CONTROL;

    private static final String[] NAMES = {"ESCAPE", "ENTER", "TAB", "BACKSPACE"};

    private InputConstants() {
    }

    /** The code of a key named as on the keyboard: "V", "7", "F6", "ESCAPE", "SHIFT", "CTRL", "SPACE". */
    public static int getKey(String name) {
        // Unlike the game's getKey, which takes a translation-style key name and returns a Key
        // object, this stub takes a bare key name and returns the GLFW code.
        String key = name.toUpperCase(Locale.ROOT);
        if (key.length() == 1) {
            return key.charAt(0);
        }
        if (key.matches("F([1-9]|1[0-2])")) {
            return GLFW.GLFW_KEY_F1 + Integer.parseInt(key.substring(1)) - 1;
        }
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(key)) {
                return GLFW.GLFW_KEY_ESCAPE + i;
            }
        }
        return switch (key) {
            case "SHIFT" -> GLFW.GLFW_KEY_LEFT_SHIFT;
            case "CTRL" -> GLFW.GLFW_KEY_LEFT_CONTROL;
            case "SPACE" -> GLFW.GLFW_KEY_SPACE;
            default -> throw new IllegalArgumentException("Unknown key " + name);
        };
    }

    public static String getName(int key) {
        if (key >= GLFW.GLFW_KEY_F1 && key <= GLFW.GLFW_KEY_F12) {
            return "F" + (key - GLFW.GLFW_KEY_F1 + 1);
        }
        if (key >= GLFW.GLFW_KEY_ESCAPE && key < GLFW.GLFW_KEY_ESCAPE + NAMES.length) {
            return NAMES[key - GLFW.GLFW_KEY_ESCAPE];
        }
        return key < 128 ? String.valueOf((char) key) : "key " + key;
    }
}
