// Stand-in for the game client (stubs/): one world with a player, ticks, key, mouse and typed input,
// the attack path, and frames drawn as text. Everything the player would see or hear is shown as a line.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Locale;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.client.renderer.entity.state.ItemEntityRenderState;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.jspecify.annotations.Nullable;

public class Minecraft {
    /** The GUI size of a 854x480 window at GUI scale 2. */
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;

    private static Minecraft instance;

    public final Options options = new Options();
    public final Font font = new Font();
    public final Gui gui = new Gui(this);
    public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
    public final GameRenderer gameRenderer = new GameRenderer(this);
    private final SoundManager soundManager = new SoundManager(this);
    private final ItemEntityRenderer itemEntityRenderer = new ItemEntityRenderer();
    private final StringBuilder shown = new StringBuilder();
    public @Nullable LocalPlayer player;
    public @Nullable Level level;
    private @Nullable IntegratedServer singleplayerServer;
    /** What the crosshair points at: an entity, else a block, else nothing. */
    public @Nullable Entity crosshairPickEntity;
    public @Nullable BlockPos crosshairBlock;
    private int mouseX;
    private int mouseY;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Shows a line to the player: a message, a sound, the clipboard. */
    public void show(String line) {
        shown.append(line).append('\n');
    }

    /** Everything shown since the last call. */
    public String takeShown() {
        String text = shown.toString();
        shown.setLength(0);
        return text;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public boolean hasSingleplayerServer() {
        return singleplayerServer != null;
    }

    public @Nullable IntegratedServer getSingleplayerServer() {
        return singleplayerServer;
    }

    public int getFps() {
        // This always returns 60, while the game reports the frame rate it measures.
        return 60;
    }

    public void setScreenAndShow(@Nullable Screen screen) {
        gui.setScreen(screen);
    }

    /** Joins a new world at 0.5 64 0.5: singleplayer with its integrated server, or a server's without one. */
    public void joinWorld(boolean singleplayer) {
        gui.setScreen(null);
        level = new Level(Level.OVERWORLD, true);
        player = level.addFreshEntity(new LocalPlayer(level));
        player.setPos(0.5, 64, 0.5);
        crosshairPickEntity = null;
        crosshairBlock = null;
        singleplayerServer = singleplayer ? new IntegratedServer() : null;
        if (singleplayerServer != null) {
            ServerLevel overworld = singleplayerServer.getLevel(Level.OVERWORLD);
            ServerPlayer serverPlayer = overworld.addFreshEntity(new ServerPlayer(overworld));
            serverPlayer.setUUID(player.getUUID());
            singleplayerServer.getPlayerList().players.add(serverPlayer);
        }
    }

    public void tick() {
        if (level != null) {
            level.tick();
        }
        if (singleplayerServer != null) {
            singleplayerServer.tick();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** A key going down or up; GLFW's codes and modifiers. */
    public void key(int key, int modifiers, boolean down) {
        Screen screen = gui.screen();
        if (!down) {
            KeyMapping.set(key, false);
        } else if (screen != null) {
            screen.keyPressed(new KeyEvent(key, modifiers));
        } else {
            KeyMapping.set(key, true);
            while (player != null && options.keyDrop.consumeClick()) {
                player.drop((modifiers & InputConstants.MOD_CONTROL) != 0);
            }
        }
    }

    public void type(String text) {
        Screen screen = gui.screen();
        if (screen != null) {
            text.chars().forEach(c -> screen.charTyped((char) c));
        }
    }

    /** A left click: on the open screen, else an attack on what the crosshair points at. */
    public void click(int x, int y) {
        mouseX = x;
        mouseY = y;
        Screen screen = gui.screen();
        if (screen != null) {
            // A frame is drawn first because list rows get their boxes only while drawn in these
            // stubs; the game does not render when it handles a click.
            render();
            screen.mouseClicked(new MouseButtonEvent(x, y, 0), false);
        } else {
            startAttack();
        }
    }

    public void scroll(int x, int y, double amount) {
        mouseX = x;
        mouseY = y;
        Screen screen = gui.screen();
        if (screen != null) {
            render();
            screen.mouseScrolled(x, y, amount);
        }
    }

    private void startAttack() {
        if (player == null) {
            return;
        }
        if (crosshairPickEntity != null) {
            Entity target = crosshairPickEntity;
            if (AttackEntityCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, target,
                    new EntityHitResult(target)) != InteractionResult.PASS) {
                return;
            }
            target.hurt(1);
            show("hit: " + target.typeName());
        } else if (crosshairBlock != null) {
            BlockPos pos = crosshairBlock;
            if (AttackBlockCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, pos,
                    Direction.UP) != InteractionResult.PASS) {
                return;
            }
            // A single click breaks the block here, while in the game a survival player must keep
            // attacking unless the block breaks at once.
            crosshairBlock = null;
            show("broke block: " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
        } else {
            return;
        }
        ItemStack held = player.getMainHandItem();
        if (held.isDamageableItem() && !player.hasInfiniteMaterials()) {
            held.setDamageValue(held.getDamageValue() + 1);
            if (held.getDamageValue() >= held.getMaxDamage()) {
                player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
                show("broke tool: " + held.getHoverName().getString());
            }
        }
    }

    /** Draws a frame as text: the field of view, the dropped items, the HUD, then the open screen. */
    public String render() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(GUI_WIDTH, GUI_HEIGHT);
        graphics.line(String.format(Locale.ROOT, "fov %.1f", gameRenderer.getFov(1.0F)));
        if (level != null) {
            for (Entity entity : level.entities()) {
                if (entity instanceof ItemEntity item) {
                    ItemEntityRenderState state = new ItemEntityRenderState();
                    itemEntityRenderer.extractRenderState(item, state, 1.0F);
                    graphics.line(state.describe());
                }
            }
        }
        gui.render(graphics, mouseX, mouseY);
        return graphics.toString();
    }
}
