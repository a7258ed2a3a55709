/*
 * Turns a compass's tracked player into a point for a nav table. It prefers the live player from
 * the server's player list and refreshes the stack's stored position on each lookup. When the
 * player is offline, it falls back to the last stored position. A target in a different dimension
 * from the table gives null either way. Inserting an unbound compass binds it to the player who
 * inserted it.
 */
package dev.levi.playertrackingcompass.content;

import dev.simulated_team.simulated.content.blocks.nav_table.NavTableBlockEntity;
import dev.simulated_team.simulated.content.blocks.nav_table.navigation_target.NavigationTarget;

import java.util.UUID;

import net.minecraft.core.GlobalPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class PlayerTrackingNavigationTarget implements NavigationTarget {
    @Override
    public @Nullable Vec3 getTarget(NavTableBlockEntity navBE, ItemStack self) {
        UUID trackedPlayer = PlayerTrackingCompassItem.getTrackedPlayerUuid(self);
        Level level = navBE.getLevel();
        if (trackedPlayer == null || level == null) {
            return null;
        }

        ServerPlayer onlineTarget = findOnlinePlayer(level, trackedPlayer);
        if (onlineTarget != null) {
            // The refresh runs before the dimension check, so the stored position follows the
            // player into another dimension even when no point is returned.
            PlayerTrackingCompassItem.updateLastKnownPosition(self, onlineTarget);
            if (!onlineTarget.level().dimension().equals(level.dimension())) {
                return null;
            }
            // Aims at the body's middle, e.g. feet at y 64 with height 1.8 gives y 64.9.
            return onlineTarget.position().add(0.0, onlineTarget.getBbHeight() * 0.5, 0.0);
        }

        GlobalPos lastKnown = PlayerTrackingCompassItem.getLastKnownPosition(self);
        if (lastKnown == null || !lastKnown.dimension().equals(level.dimension())) {
            return null;
        }

        // Block centre, e.g. stored (10, 64, -4) gives (10.5, 64.5, -3.5).
        return lastKnown.pos().getCenter();
    }

    @Override
    public void onInsert(ItemStack itemStack, NavTableBlockEntity be, @Nullable Player player) {
        // An existing binding is kept; a null player, such as a non-player insert, leaves the
        // stack unbound.
        if (!PlayerTrackingCompassItem.isBound(itemStack) && player != null) {
            PlayerTrackingCompassItem.bindToPlayer(itemStack, player);
        }
    }

    @Override
    public float getDeadzone() {
        return 1.5F;
    }

    @Override
    public float getModulatingRange() {
        return 512.0F;
    }

    private static @Nullable ServerPlayer findOnlinePlayer(Level level, UUID playerId) {
        // On a client level getServer() is null, so lookups there fall back to the stored
        // position.
        MinecraftServer server = level.getServer();
        if (server == null) {
            return null;
        }
        return server.getPlayerList().getPlayer(playerId);
    }
}
