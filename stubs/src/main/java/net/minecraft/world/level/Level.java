// Stand-in for Minecraft's level (stubs/): a dimension, its entities, the overworld clock and one biome.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;

import org.jspecify.annotations.Nullable;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create("overworld");
    public static final ResourceKey<Level> NETHER = ResourceKey.create("the_nether");

    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    private final List<Entity> entities = new ArrayList<>();
    private long overworldClockTime;
    public Holder<Biome> biome = new Holder<>(ResourceKey.create("plains"));

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.clientSide = clientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    /**
     * Ignores pos and returns the single biome field, while Minecraft looks up the biome at that
     * position.
     */
    public Holder<Biome> getBiome(BlockPos pos) {
        return biome;
    }

    public long getOverworldClockTime() {
        return overworldClockTime;
    }

    public void setOverworldClockTime(long time) {
        overworldClockTime = time;
    }

    public List<Entity> entities() {
        return entities;
    }

    /**
     * Always adds the entity and returns it, where Minecraft returns whether it was added.
     */
    public <T extends Entity> T addFreshEntity(T entity) {
        entities.add(entity);
        return entity;
    }

    public @Nullable Entity getEntity(int id) {
        for (Entity entity : entities) {
            if (entity.getId() == id) {
                return entity;
            }
        }
        return null;
    }

    public void tick() {
        overworldClockTime++;
        List.copyOf(entities).forEach(Entity::tick);
        entities.removeIf(Entity::isRemoved);
    }
}
