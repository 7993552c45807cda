/*
 * Edits a set of item identifiers through a working copy, selected, shared by the screen, the list
 * (for sorting) and each entry (for highlighting and toggling), and written back in onClose.
 * ItemPickList builds one entry per registry item when it is constructed, then refilter chooses
 * and orders the visible subset each time the search text changes. Clicking a row flips its
 * membership in selected but does not move it; the order only updates on the next refilter.
 */
package fr.zennerio.vanillahelper.client.gui;

import fr.zennerio.vanillahelper.client.feature.option.ItemListOption;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jspecify.annotations.Nullable;

/**
 * Multi-select picker for an {@link ItemListOption} over the whole item registry.
 * Entries show the item's rendering plus its hover name; a search box filters
 * by the hover name or the registry path, and matching selected items
 * sort to the top. The selection is written back when the screen closes.
 */
public class VHItemListScreen extends Screen {
	private static final int SELECTED_ROW_COLOR = 0x3330E060;
	private static final int SELECTED_NAME_COLOR = 0xFF80FF80;

	public final HeaderAndFooterLayout layout = new HeaderAndFooterLayout(this);
	private final @Nullable Screen lastScreen;
	private final ItemListOption option;
	/**
	 * Mutable copy of the option's value; identifiers that match no registry row still stay in it
	 * and are written back unchanged.
	 */
	private final Set<Identifier> selected;
	private @Nullable ItemPickList list;

	public VHItemListScreen(final @Nullable Screen lastScreen, final ItemListOption option) {
		super(Component.translatable(option.nameKey()));
		this.lastScreen = lastScreen;
		this.option = option;
		this.selected = new HashSet<>(option.get());
	}

	@Override
	protected void init() {
		this.layout.addTitleHeader(this.getTitle(), this.font);
		final EditBox searchBox = new EditBox(this.font, 0, 0, 220, 18,
				Component.translatable("vanillahelper.screen.item_list.search_hint"));
		searchBox.setHint(Component.translatable("vanillahelper.screen.item_list.search_hint")
				.setStyle(EditBox.SEARCH_HINT_STYLE));
		// Every edit of the search text refilters; the null check covers calls before the list is
		// assigned below.
		searchBox.setResponder(query -> {
			if (this.list != null) {
				this.list.refilter(query);
			}
		});
		this.layout.addToHeader(searchBox);
		this.list = this.layout.addToContents(new ItemPickList());
		this.layout.addToFooter(Button.builder(CommonComponents.GUI_DONE, button -> this.onClose()).width(200).build());
		this.layout.visitWidgets(widget -> this.addRenderableWidget(widget));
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
		// Both the Done button and closing the screen end here, so the selection is always saved,
		// as an immutable snapshot.
		this.option.set(Set.copyOf(this.selected));
		this.minecraft.gui.setScreen(this.lastScreen);
	}

	public class ItemPickList extends ObjectSelectionList<ItemEntry> {
		private final List<ItemEntry> allEntries = new ArrayList<>();

		public ItemPickList() {
			super(VHItemListScreen.this.minecraft, VHItemListScreen.this.width, VHItemListScreen.this.layout.getContentHeight(), VHItemListScreen.this.layout.getHeaderHeight(), 20);
			for (final Item item : BuiltInRegistries.ITEM) {
				// Air has no visible item, so it gets no row.
				if (item == Items.AIR) {
					continue;
				}
				// An item whose default stack throws is left out instead of aborting the whole
				// list.
				try {
					final ItemStack stack = item.getDefaultInstance();
					// The hover name is resolved once in the current language and cached for
					// filtering, sorting, drawing and narration.
					this.allEntries.add(new ItemEntry(stack, BuiltInRegistries.ITEM.getKey(item), stack.getHoverName().getString()));
				} catch (final Exception ignored) {
					// skip items that fail to build a default stack
				}
			}
			this.refilter("");
		}

		/** Rebuilds the visible entries for the query: matching names (hover name
		 *  or registry path), selected items first, both groups alphabetical. */
		public void refilter(final String rawQuery) {
			// Example: "Oak Log " becomes "oak log", which matches a hover name containing it or,
			// with spaces turned into underscores, a registry path containing "oak_log".
			final String query = rawQuery.trim().toLowerCase(Locale.ROOT);
			this.clearEntries();
			this.allEntries.stream()
					.filter(entry -> query.isEmpty()
							|| entry.name.toLowerCase(Locale.ROOT).contains(query)
							|| entry.id.getPath().contains(query.replace(' ', '_')))
					.sorted(Comparator.<ItemEntry, Boolean>comparing(entry -> !VHItemListScreen.this.selected.contains(entry.id))
							.thenComparing(entry -> entry.name))
					.forEach(this::addEntry);
			// The visible contents have changed, so the view returns to the top.
			this.setScrollAmount(0);
		}

		@Override
		public int getRowWidth() {
			return 280;
		}
	}

	public class ItemEntry extends ObjectSelectionList.Entry<ItemEntry> {
		private final ItemStack stack;
		private final Identifier id;
		private final String name;

		public ItemEntry(final ItemStack stack, final Identifier id, final String name) {
			this.stack = stack;
			this.id = id;
			this.name = name;
		}

		@Override
		public void extractContent(final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY, final boolean hovered, final float partialTick) {
			final boolean isSelected = VHItemListScreen.this.selected.contains(this.id);
			if (isSelected) {
				// The highlight extends 2 pixels past the content bounds on each side.
				graphics.fill(this.getContentX() - 2, this.getContentY() - 2,
						this.getContentRight() + 2, this.getContentBottom() + 2, SELECTED_ROW_COLOR);
			}
			// The 16-pixel item icon is centered vertically at the left, with the name 22 pixels
			// to its right.
			graphics.item(this.stack, this.getContentX(), this.getContentYMiddle() - 8);
			graphics.text(VHItemListScreen.this.font, this.name,
					this.getContentX() + 22, this.getContentYMiddle() - 4,
					isSelected ? SELECTED_NAME_COLOR : 0xFFFFFFFF);
		}

		@Override
		public boolean mouseClicked(final MouseButtonEvent event, final boolean doubleClick) {
			final Set<Identifier> selected = VHItemListScreen.this.selected;
			// Set.remove returns false when the id was absent, so it doubles as the membership
			// test and the add completes the toggle.
			if (!selected.remove(this.id)) {
				selected.add(this.id);
			}
			VHItemListScreen.this.minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
			// Returning true reports the click as handled.
			return true;
		}

		@Override
		public Component getNarration() {
			return Component.literal(this.name);
		}
	}
}
