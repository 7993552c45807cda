package fr.zennerio.vanillahelper.client.mixin;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;
import fr.zennerio.vanillahelper.client.search.ContainerSearch;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds the container search box and the per-slot search highlighting to
 * {@link AbstractContainerScreen}, the shared screen base of container screens.
 *
 * <p>The box is re-created on every {@code init}; the text of a previous box is
 * kept, but its focus is not. The box only gets the focus when auto-focus is
 * enabled or when it is requested with <kbd>Ctrl</kbd>+<kbd>F</kbd>.</p>
 */
@Mixin(AbstractContainerScreen.class)
public abstract class AbstractContainerScreenMixin extends Screen {

    /**
     * Width and height are in GUI pixels; the box is placed right-aligned above the container
     * image.
     */
    @Unique
    private static final int SEARCH_BOX_WIDTH = 96;

    @Unique
    private static final int SEARCH_BOX_HEIGHT = 14;

    /** Outline color for search matches, an opaque light green. */
    @Unique
    private static final int SEARCH_OUTLINE_COLOR = 0xFF70E070;

    @Shadow
    protected int leftPos;

    @Shadow
    protected int topPos;

    @Shadow @Final
    protected int imageWidth;

    @Shadow @Final
    protected AbstractContainerMenu menu;

    @Unique
    private EditBox vanillaHelper$searchBox;

    protected AbstractContainerScreenMixin(final Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void vanillaHelper$addSearchBox(final CallbackInfo ci) {
        if ((Object) this instanceof CreativeModeInventoryScreen) {
            return; // the creative screen manages its own search field
        }
        if (!VHConfig.isActive(VHFeature.CONTAINER_SEARCH)) {
            // Dropping the box makes every other hook here a no-op while the feature is off.
            this.vanillaHelper$searchBox = null;
            return;
        }

        // Keep the text of a previous box, but not its focus.
        final String previousQuery = this.vanillaHelper$searchBox != null
                ? this.vanillaHelper$searchBox.getValue()
                : (VHOptions.SEARCH_KEEP_QUERY.get() ? ContainerSearch.sessionQuery() : "");

        // Aligns the box's right edge with the container image's right edge.
        final int x = this.leftPos + this.imageWidth - SEARCH_BOX_WIDTH;
        // Sits 2 px above the image, but never above y=2; with topPos 10 the raw value is 10-14-2
        // = -6, so it becomes 2.
        final int y = Math.max(2, this.topPos - SEARCH_BOX_HEIGHT - 2);
        this.vanillaHelper$searchBox = new EditBox(this.font, x, y, SEARCH_BOX_WIDTH, SEARCH_BOX_HEIGHT,
                Component.translatable("vanillahelper.search.hint"));
        this.vanillaHelper$searchBox.setMaxLength(64);
        this.vanillaHelper$searchBox.setHint(
                Component.translatable("vanillahelper.search.hint").setStyle(EditBox.SEARCH_HINT_STYLE));
        // The max length is set first, so a longer remembered query is cut to 64 characters.
        this.vanillaHelper$searchBox.setValue(previousQuery);
        this.addRenderableWidget(this.vanillaHelper$searchBox);

        // Without auto-focus the box only takes focus through Ctrl+F or a click.
        if (VHOptions.SEARCH_AUTO_FOCUS.get()) {
            this.setFocused(this.vanillaHelper$searchBox);
        }
    }

    // While the box is focused it owns the keyboard: every key goes to the box
    // and the original handler is cancelled. Escape only leaves the box.
    // When the box is not focused, Ctrl+F focuses it.
    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    private void vanillaHelper$handleSearchKeys(final KeyEvent keyEvent, final CallbackInfoReturnable<Boolean> cir) {
        final EditBox searchBox = this.vanillaHelper$searchBox;
        if (searchBox == null) {
            return;
        }
        if (searchBox.isFocused()) {
            if (keyEvent.isEscape()) {
                this.setFocused(null); // first Esc leaves the box, container untouched
            } else {
                searchBox.keyPressed(keyEvent);
            }
            // Setting the return value cancels the original handler, so keys such as E or number
            // keys do not close the screen or move items while typing.
            cir.setReturnValue(true);
        } else if (keyEvent.input() == GLFW.GLFW_KEY_F && keyEvent.hasControlDownWithQuirk()) {
            this.setFocused(searchBox);
            // Ctrl+F is consumed so the screen does not also handle F.
            cir.setReturnValue(true);
        }
    }

    /**
     * Not cancellable: the click still reaches the original handler, including a click on the box
     * itself.
     */
    @Inject(method = "mouseClicked", at = @At("HEAD"))
    private void vanillaHelper$unfocusSearchOnOutsideClick(final MouseButtonEvent mouseButtonEvent,
            final boolean doubleClick, final CallbackInfoReturnable<Boolean> cir) {
        final EditBox searchBox = this.vanillaHelper$searchBox;
        // A click elsewhere hands the keyboard back to the game but keeps the text.
        if (searchBox != null && searchBox.isFocused() && !searchBox.isMouseOver(mouseButtonEvent.x(), mouseButtonEvent.y())) {
            this.setFocused(null);
        }
    }

    @Inject(method = "extractSlots", at = @At("TAIL"))
    private void vanillaHelper$highlightSearchResults(final GuiGraphicsExtractor graphics, final int mouseX,
            final int mouseY, final CallbackInfo ci) {
        final EditBox searchBox = this.vanillaHelper$searchBox;
        if (searchBox == null || searchBox.getValue().isBlank()) {
            return;
        }
        final VHOptions.HighlightMode mode = VHOptions.SEARCH_HIGHLIGHT_MODE.get();
        // The option's alpha goes in the top byte over a near-black RGB; alpha 0x80 gives
        // 0x80101010. The shift binds before the OR.
        final int dimColor = VHOptions.SEARCH_DIM_STRENGTH.get().alpha << 24 | 0x00101010;
        for (final Slot slot : this.menu.slots) {
            if (!slot.isActive()) {
                continue; // inactive slots are not searched
            }
            // The raw text is passed; matches() trims and lowercases it.
            final boolean matches = ContainerSearch.matches(slot.getItem(), searchBox.getValue());
            // DIM covers every non-matching active slot, including empty ones.
            if (mode == VHOptions.HighlightMode.DIM) {
                if (!matches) {
                    graphics.fill(slot.x, slot.y, slot.x + 16, slot.y + 16, dimColor);
                }
            } else if (matches && slot.hasItem()) {
                // An 18x18 outline starting 1 px outside frames the 16x16 item area.
                graphics.outline(slot.x - 1, slot.y - 1, 18, 18, SEARCH_OUTLINE_COLOR);
            }
        }
    }

    @Inject(method = "removed", at = @At("TAIL"))
    private void vanillaHelper$saveQueryAndClearCache(final CallbackInfo ci) {
        if (this.vanillaHelper$searchBox != null) {
            ContainerSearch.setSessionQuery(this.vanillaHelper$searchBox.getValue());
        }
        // Stacks are cached by identity, so clearing on close keeps them from outliving the
        // screen.
        ContainerSearch.clearCache();
    }
}
