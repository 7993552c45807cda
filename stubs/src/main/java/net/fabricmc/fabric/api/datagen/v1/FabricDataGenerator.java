// Stand-in for Fabric API's data generator (stubs/): runs each pack's providers into the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;

public final class FabricDataGenerator {
    private final FabricPackOutput output;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputDir, String modId) {
        this.output = new FabricPackOutput(outputDir, modId);
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public void run() throws IOException {
        for (Pack pack : packs) {
            for (FabricLanguageProvider provider : pack.providers) {
                provider.run();
            }
        }
    }

    public final class Pack {
        private final List<FabricLanguageProvider> providers = new ArrayList<>();

        public void addProvider(Factory factory) {
            // Each provider gets an already completed future holding a registry lookup with no
            // contents, unlike Fabric API, which supplies the game's registries.
            providers.add(factory.create(output, CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        }
    }

    @FunctionalInterface
    public interface Factory {
        FabricLanguageProvider create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
    }
}
