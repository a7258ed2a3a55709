// Stand-in for Minecraft's PlayerList: the players online.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final Map<UUID, ServerPlayer> players = new HashMap<>();

    public ServerPlayer getPlayer(UUID id) {
        return players.get(id);
    }

    /**
     * The game joins players through placeNewPlayer instead.
     */
    public void add(ServerPlayer player) {
        players.put(player.getUUID(), player);
    }

    public void remove(ServerPlayer player) {
        players.remove(player.getUUID());
    }
}
