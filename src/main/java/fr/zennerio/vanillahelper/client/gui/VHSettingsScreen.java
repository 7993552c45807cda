/*
 * Settings screen that puts a search box in the header and a VHFeatureList in the content area,
 * passing each query to the list's setFilter. The OptionsSubScreen setup calls addTitle,
 * addContents and addOptions; addOptions stays empty because every row comes from the feature
 * list.
 */
package fr.zennerio.vanillahelper.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;

/**
 * The settings screen: a search box over a {@link VHFeatureList} listing
 * every feature with its toggle and sub-options.
 */
public class VHSettingsScreen extends OptionsSubScreen {
	private static final Component TITLE = Component.translatable("vanillahelper.screen.settings.title");

	/**
	 * Null until addContents runs; the search responder and repositionElements both check it.
	 */
	private VHFeatureList featureList;

	public VHSettingsScreen(final Screen lastScreen) {
		super(lastScreen, Minecraft.getInstance().options, TITLE);
	}

	@Override
	protected void addTitle() {
		super.addTitle();
		final EditBox searchBox = new EditBox(this.font, 0, 0, 220, 18,
				Component.translatable("vanillahelper.screen.settings.search_hint"));
		searchBox.setHint(Component.translatable("vanillahelper.screen.settings.search_hint")
				.setStyle(EditBox.SEARCH_HINT_STYLE));
		// Each edit of the search text refilters the list, once the list exists.
		searchBox.setResponder(query -> {
			if (this.featureList != null) {
				this.featureList.setFilter(query);
			}
		});
		this.layout.addToHeader(searchBox);
	}

	@Override
	protected void addContents() {
		this.featureList = this.layout.addToContents(new VHFeatureList(this, this.minecraft));
	}

	@Override
	protected void addOptions() {
	}

	@Override
	protected void repositionElements() {
		this.layout.arrangeElements();
		if (this.featureList != null) {
			// Resizes the list to the new width and the layout's content area after the layout has
			// been arranged.
			this.featureList.updateSize(this.width, this.layout);
		}
	}
}
