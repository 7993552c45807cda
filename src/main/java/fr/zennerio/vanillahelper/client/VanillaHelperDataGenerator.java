/*
 * Data-generation entry point: it creates one pack and adds the English and French language
 * providers to it, so a single generator run produces both.
 */
package fr.zennerio.vanillahelper.client;

import fr.zennerio.vanillahelper.client.datagen.lang.VHEnglishProvider;
import fr.zennerio.vanillahelper.client.datagen.lang.VHFrenchProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class VanillaHelperDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(VHEnglishProvider::new);
        pack.addProvider(VHFrenchProvider::new);
    }
}
