/*
 * Lets the player reorder the lines of a HudOrderOption on a working copy that is written back
 * only in onClose. The screen owns the mutable order list; move swaps two neighbours and asks
 * LineList to rebuild, and each LineEntry looks up its own index in that same list while rendering
 * to decide which arrows are active. The list field is null until init creates it, so
 * repositionElements and move both check it.
 */
package fr.zennerio.vanillahelper.client.gui;

import fr.zennerio.vanillahelper.client.feature.HudLine;
import fr.zennerio.vanillahelper.client.feature.option.HudOrderOption;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

/**
 * Reorder screen for the HUD lines: each line gets up/down buttons, and the new
 * order is saved when the screen closes.
 */
public class VHHudOrderScreen extends Screen {
	public final HeaderAndFooterLayout layout = new HeaderAndFooterLayout(this);
	private final @Nullable Screen lastScreen;
	private final HudOrderOption option;
	/**
	 * Working copy of the option's value; edits stay here until onClose saves them.
	 */
	private final List<HudLine> order;
	private @Nullable LineList list;

	public VHHudOrderScreen(final @Nullable Screen lastScreen, final HudOrderOption option) {
		super(Component.translatable(option.nameKey()));
		this.lastScreen = lastScreen;
		this.option = option;
		// Copied into an ArrayList because move replaces elements in place.
		this.order = new ArrayList<>(option.get());
	}

	@Override
	protected void init() {
		this.layout.addTitleHeader(this.getTitle(), this.font);
		this.list = this.layout.addToContents(new LineList());
		this.layout.addToFooter(Button.builder(CommonComponents.GUI_DONE, button -> this.onClose()).width(200).build());
		// Registers every widget in the layout (title, list, Done button) with the screen so each
		// is drawn and receives input.
		this.layout.visitWidgets(widget -> this.addRenderableWidget(widget));
		// Arranges once immediately so the list is sized to the space between header and footer
		// before the first frame.
		this.repositionElements();
	}

	@Override
	protected void repositionElements() {
		this.layout.arrangeElements();
		if (this.list != null) {
			this.list.updateSize(this.width, this.layout);
		}
	}

	@Override
	public void onClose() {
		// Both the Done button and closing the screen end here, so either way the new order is
		// saved as an immutable copy before returning to the previous screen.
		this.option.set(List.copyOf(this.order));
		this.minecraft.gui.setScreen(this.lastScreen);
	}

	/**
	 * Swaps the line with its neighbour delta places away. Example: order [A, B, C] and move(C,
	 * -1) gives index 2 and target 1, so the result is [A, C, B]. Lines not in the list, or moves
	 * past either end, do nothing.
	 */
	private void move(final HudLine line, final int delta) {
		final int index = this.order.indexOf(line);
		final int target = index + delta;
		if (index < 0 || target < 0 || target >= this.order.size()) {
			return;
		}
		this.order.set(index, this.order.get(target));
		this.order.set(target, line);
		if (this.list != null) {
			// Entries were created in the old order, so the rows must be regenerated to show the
			// swap.
			this.list.rebuild();
		}
	}

	public class LineList extends ContainerObjectSelectionList<LineEntry> {
		public LineList() {
			super(VHHudOrderScreen.this.minecraft, VHHudOrderScreen.this.width, VHHudOrderScreen.this.layout.getContentHeight(), VHHudOrderScreen.this.layout.getHeaderHeight(), 22);
			this.rebuild();
		}

		public void rebuild() {
			// Scroll is kept so repeated clicks on a line further down do not reset the view.
			final double scroll = this.scrollAmount();
			this.clearEntries();
			VHHudOrderScreen.this.order.forEach(line -> this.addEntry(new LineEntry(line)));
			this.setScrollAmount(scroll);
		}

		@Override
		public int getRowWidth() {
			return 260;
		}
	}

	public class LineEntry extends ContainerObjectSelectionList.Entry<LineEntry> {
		private final HudLine line;
		private final Component label;
		private final Button up;
		private final Button down;

		public LineEntry(final HudLine line) {
			this.line = line;
			this.label = Component.translatable(line.labelKey());
			this.up = Button.builder(Component.literal("^"), button -> VHHudOrderScreen.this.move(line, -1)).bounds(0, 0, 20, 20).build();
			this.up.setTooltip(Tooltip.create(Component.translatable("vanillahelper.button.move_up")));
			this.down = Button.builder(Component.literal("v"), button -> VHHudOrderScreen.this.move(line, 1)).bounds(0, 0, 20, 20).build();
			this.down.setTooltip(Tooltip.create(Component.translatable("vanillahelper.button.move_down")));
		}

		@Override
		public void extractContent(final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY, final boolean hovered, final float partialTick) {
			final int index = VHHudOrderScreen.this.order.indexOf(this.line);
			// Computed per frame since indices change after every move; with three lines, index 0
			// disables up and index 2 disables down.
			this.up.active = index > 0;
			this.down.active = index < VHHudOrderScreen.this.order.size() - 1;
			// The down button is right-aligned to the content edge and the up button sits 2 pixels
			// to its left.
			final int downX = this.getContentRight() - this.down.getWidth();
			this.down.setPosition(downX, this.getContentY() - 1);
			this.down.extractRenderState(graphics, mouseX, mouseY, partialTick);
			this.up.setPosition(downX - this.up.getWidth() - 2, this.getContentY() - 1);
			this.up.extractRenderState(graphics, mouseX, mouseY, partialTick);
			graphics.text(VHHudOrderScreen.this.font, this.label,
					this.getContentX(), this.getContentYMiddle() - 4, 0xFFFFFFFF);
		}

		@Override
		public List<? extends GuiEventListener> children() {
			return List.of(this.up, this.down);
		}

		@Override
		public List<? extends NarratableEntry> narratables() {
			return List.of(this.up, this.down);
		}
	}
}
