/*
 * Builds the settings list from the category, feature and option enumerations and rebuilds it
 * whenever one of its two pieces of state changes: the set of expanded features and the normalized
 * search filter. The constructor, setFilter and toggleExpanded all go through rebuildEntries,
 * which discards every row, creates fresh ones and keeps the scroll position. Rows work directly
 * against VHConfig: feature toggles write on click, and option rows re-read the feature's state on
 * every frame to grey out their widget. Expand state lives on the list, so it survives filtering,
 * and every feature starts out expanded.
 */
package fr.zennerio.vanillahelper.client.gui;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.VHCategory;
import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.feature.option.VHOption;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.FocusableTextWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.jspecify.annotations.Nullable;

/**
 * The entry list of {@link VHSettingsScreen}: category titles, one row per
 * {@link VHFeature} (name + toggle, with a +/- button revealing its sub-options),
 * then its indented sub-option rows.
 */
public class VHFeatureList extends ContainerObjectSelectionList<VHFeatureList.Entry> {
	/**
	 * Row height in pixels passed to the superclass; the 20-pixel widgets drawn one pixel above
	 * the content top fit inside it.
	 */
	private static final int ITEM_HEIGHT = 22;
	private static final int OPTION_INDENT = 16;
	private static final int OPTION_NAME_COLOR = 0xFFAAAAAA;

	/**
	 * Starts with every feature, so all sub-options are shown when the list is first built.
	 */
	private final Set<VHFeature> expanded = EnumSet.allOf(VHFeature.class);
	/**
	 * Always stored trimmed and lower-cased by setFilter; empty means no filtering at all.
	 */
	private String filter = "";

	public VHFeatureList(final VHSettingsScreen parent, final Minecraft minecraft) {
		// Width follows the parent screen and height and top come from its layout;
		// VHSettingsScreen.repositionElements later resizes it through updateSize.
		super(minecraft, parent.width, parent.layout.getContentHeight(), parent.layout.getHeaderHeight(), ITEM_HEIGHT);
		this.rebuildEntries();
	}

	/** Filters by name (case-insensitive); an empty string shows everything and restores
	 *  the current expand state. */
	public void setFilter(final String rawFilter) {
		// Normalizing once here lets matchesFilter use a plain contains, e.g. "  Torch " becomes
		// "torch".
		this.filter = rawFilter.trim().toLowerCase(Locale.ROOT);
		this.rebuildEntries();
	}

	private void rebuildEntries() {
		// Captured before clearEntries and restored at the end so expanding, collapsing or typing
		// does not jump the view back to the top.
		final double scroll = this.scrollAmount();
		this.clearEntries();
		for (final VHCategory category : VHCategory.values()) {
			final List<VHFeatureList.Entry> rows = new ArrayList<>();
			for (final VHFeature feature : VHFeature.byCategory(category)) {
				final List<VHOption<?>> options = VHOptions.byFeature(feature);
				final List<VHOption<?>> visibleOptions;
				// Without a filter, options show only for expanded features.
				if (this.filter.isEmpty()) {
					visibleOptions = this.expanded.contains(feature) ? options : List.of();
				} else {
					// With a filter, a feature is dropped when neither its name nor any option
					// name matches; a name match falls back to the expand state, otherwise only
					// the matching options show even if collapsed. Example: filter "range" on a
					// feature whose options are "Range" and "Color" and whose own name lacks
					// "range" gives the feature row plus only the Range row.
					final boolean nameMatch = this.matchesFilter(feature.nameKey());
					final List<VHOption<?>> matching = options.stream().filter(opt -> this.matchesFilter(opt.nameKey())).toList();
					if (!nameMatch && matching.isEmpty()) {
						continue;
					}
					visibleOptions = nameMatch
							? (this.expanded.contains(feature) ? options : List.<VHOption<?>>of())
							: matching;
				}
				// The feature row always comes directly before its option rows.
				rows.add(new FeatureEntry(feature));
				for (final VHOption<?> option : visibleOptions) {
					rows.add(new OptionEntry(option));
				}
			}
			// A category title is added only when at least one of its features survived, so
			// categories with no match disappear while searching.
			if (!rows.isEmpty()) {
				this.addEntry(new CategoryEntry(category));
				rows.forEach(this::addEntry);
			}
		}
		this.setScrollAmount(scroll);
	}

	/**
	 * Compares against the translated text in the current language, not the key, so searches use
	 * what the player actually sees.
	 */
	private boolean matchesFilter(final String translationKey) {
		return Component.translatable(translationKey).getString().toLowerCase(Locale.ROOT).contains(this.filter);
	}

	private void toggleExpanded(final VHFeature feature) {
		// Set.add returns false when the feature is already present, so one call both tests and
		// adds; the remove then completes the toggle.
		if (!this.expanded.add(feature)) {
			this.expanded.remove(feature);
		}
		// Rebuilding recreates every row, so the option rows appear or vanish immediately.
		this.rebuildEntries();
	}

	@Override
	public int getRowWidth() {
		return 340;
	}

	/**
	 * Common base type so category, feature and option rows can share one list.
	 */
	public abstract static class Entry extends ContainerObjectSelectionList.Entry<VHFeatureList.Entry> {
	}

	/** A category title, centered. */
	public class CategoryEntry extends VHFeatureList.Entry {
		private final FocusableTextWidget categoryName;

		public CategoryEntry(final VHCategory category) {
			this.categoryName = FocusableTextWidget.builder(category.label().copy().withStyle(ChatFormatting.BOLD), VHFeatureList.this.minecraft.font)
					.alwaysShowBorder(false)
					.backgroundFill(FocusableTextWidget.BackgroundFill.ON_FOCUS)
					.build();
		}

		@Override
		public void extractContent(final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY, final boolean hovered, final float partialTick) {
			// Recomputed every frame because rows move while scrolling; the title is centered on
			// the full list width and sits on the row's content bottom.
			this.categoryName.setPosition(
					VHFeatureList.this.width / 2 - this.categoryName.getWidth() / 2,
					this.getContentBottom() - this.categoryName.getHeight()
			);
			this.categoryName.extractRenderState(graphics, mouseX, mouseY, partialTick);
		}

		@Override
		public List<? extends GuiEventListener> children() {
			// Returning the text widget as a child lets it take focus, which is when its
			// background fill shows.
			return List.of(this.categoryName);
		}

		@Override
		public List<? extends NarratableEntry> narratables() {
			return List.of(this.categoryName);
		}
	}

	/** A feature row: its on/off toggle and, when it has sub-options, a +/- button
	 *  showing/hiding them. */
	public class FeatureEntry extends VHFeatureList.Entry {
		private final Component name;
		private final CycleButton<Boolean> toggle;
		private final @Nullable Button expandButton;

		public FeatureEntry(final VHFeature feature) {
			this.name = Component.translatable(feature.nameKey());
			// The initial state is read from config once; each click writes the new value straight
			// through VHConfig.setEnabled.
			this.toggle = CycleButton.onOffBuilder(VHConfig.isEnabled(feature))
					.displayOnlyValue()
					.create(0, 0, 60, 20, this.name, (button, value) -> VHConfig.setEnabled(feature, value));
			final MutableComponent tooltip = Component.translatable(feature.descriptionKey());
			// Unavailable features get an inactive toggle and a red locked note appended below
			// their description in the tooltip.
			if (!feature.availableNow()) {
				this.toggle.active = false;
				tooltip.append("\n\n").append(
						Component.translatable("vanillahelper.category.solo.locked").withStyle(ChatFormatting.RED)
				);
			}
			this.toggle.setTooltip(Tooltip.create(tooltip));

			// Only features that have options get the +/- button; it stays null otherwise, which
			// children and narratables check.
			this.expandButton = VHOptions.byFeature(feature).isEmpty()
					? null
					: Button.builder(this.expandLabel(feature), button -> {
						VHFeatureList.this.toggleExpanded(feature);
						// Relabels the clicked button from the expanded set as it stands after the
						// toggle.
						button.setMessage(this.expandLabel(feature));
					}).bounds(0, 0, 20, 20).build();
		}

		private Component expandLabel(final VHFeature feature) {
			return Component.literal(VHFeatureList.this.expanded.contains(feature) ? "-" : "+");
		}

		@Override
		public void extractContent(final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY, final boolean hovered, final float partialTick) {
			// The toggle is right-aligned 10 pixels left of the scrollbar, and the expand button
			// sits 4 pixels further left of it.
			final int toggleX = VHFeatureList.this.scrollBarX() - this.toggle.getWidth() - 10;
			this.toggle.setPosition(toggleX, this.getContentY() - 1);
			this.toggle.extractRenderState(graphics, mouseX, mouseY, partialTick);
			if (this.expandButton != null) {
				this.expandButton.setPosition(toggleX - this.expandButton.getWidth() - 4, this.getContentY() - 1);
				this.expandButton.extractRenderState(graphics, mouseX, mouseY, partialTick);
			}
			// The name starts at the row's left content edge, 4 pixels above the vertical middle.
			graphics.text(VHFeatureList.this.minecraft.font, this.name,
					this.getContentX(), this.getContentYMiddle() - 4, 0xFFFFFFFF);
		}

		@Override
		public List<? extends GuiEventListener> children() {
			// Listed left to right, matching the drawn order.
			return this.expandButton == null ? List.of(this.toggle) : List.of(this.expandButton, this.toggle);
		}

		@Override
		public List<? extends NarratableEntry> narratables() {
			return this.expandButton == null ? List.of(this.toggle) : List.of(this.expandButton, this.toggle);
		}
	}

	/** A sub-option row: indented name and the option's widget, disabled while its
	 *  feature is off or unavailable. */
	public class OptionEntry extends VHFeatureList.Entry {
		/**
		 * Kept so each frame can re-check whether the owning feature is on and available.
		 */
		private final VHFeature feature;
		private final Component name;
		private final AbstractWidget widget;

		public OptionEntry(final VHOption<?> option) {
			this.feature = option.feature();
			this.name = Component.translatable(option.nameKey());
			// The option chooses which widget type to build; the 60x20 size matches the feature
			// toggles so columns line up.
			this.widget = option.createButton(60, 20);
			this.widget.setTooltip(Tooltip.create(Component.translatable(option.descriptionKey())));
		}

		@Override
		public void extractContent(final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY, final boolean hovered, final float partialTick) {
			// Re-evaluated every frame because turning a feature off does not rebuild the list;
			// this greys out its options at once.
			this.widget.active = VHConfig.isEnabled(this.feature) && this.feature.availableNow();
			final int widgetX = VHFeatureList.this.scrollBarX() - this.widget.getWidth() - 10;
			this.widget.setPosition(widgetX, this.getContentY() - 1);
			this.widget.extractRenderState(graphics, mouseX, mouseY, partialTick);
			// Shifted right by OPTION_INDENT and drawn in grey to mark it as a sub-option of the
			// row above.
			graphics.text(VHFeatureList.this.minecraft.font, this.name,
					this.getContentX() + OPTION_INDENT, this.getContentYMiddle() - 4, OPTION_NAME_COLOR);
		}

		@Override
		public List<? extends GuiEventListener> children() {
			return List.of(this.widget);
		}

		@Override
		public List<? extends NarratableEntry> narratables() {
			return List.of(this.widget);
		}
	}
}
