// Stand-in for Minecraft's player list (stubs/).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

import org.jspecify.annotations.Nullable;

public final class PlayerList {
    public final List<ServerPlayer> players = new ArrayList<>();

    public @Nullable ServerPlayer getPlayer(UUID uuid) {
        // Scans the list for the first match, where Minecraft looks the UUID up in a map.
        return players.stream().filter(player -> player.getUUID().equals(uuid)).findFirst().orElse(null);
    }
}
