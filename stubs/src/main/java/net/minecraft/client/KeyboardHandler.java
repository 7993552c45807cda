// Stand-in for Minecraft's keyboard handler (stubs/): the clipboard, shown when it is set.
package net.minecraft.client;

public final class KeyboardHandler {
    private final Minecraft minecraft;
    public String clipboard = "";

    KeyboardHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void setClipboard(String text) {
        clipboard = text;
        minecraft.show("clipboard: " + text);
    }
}
