/*
 * Registers the player-tracking navigation target in the nav table's target registry under this
 * mod's namespace; the compass's default target component refers to this holder.
 */
package dev.levi.playertrackingcompass.index;

import dev.levi.playertrackingcompass.PlayerTrackingCompass;
import dev.levi.playertrackingcompass.content.PlayerTrackingNavigationTarget;
import dev.simulated_team.simulated.content.blocks.nav_table.navigation_target.NavigationTarget;
import dev.simulated_team.simulated.index.SimRegistries;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModNavigationTargets {
    private static final DeferredRegister<NavigationTarget> NAVIGATION_TARGETS = DeferredRegister.create(
            SimRegistries.Keys.NAVIGATION_TARGET,
            PlayerTrackingCompass.MOD_ID
    );

    /**
     * One shared instance with no fields of its own; each compass's state lives in its stack's
     * components, so the instance serves every compass.
     */
    public static final DeferredHolder<NavigationTarget, PlayerTrackingNavigationTarget> PLAYER_TRACKING_COMPASS =
            NAVIGATION_TARGETS.register("player_tracking_compass", PlayerTrackingNavigationTarget::new);

    private ModNavigationTargets() {
    }

    /**
     * Called from the mod constructor, alongside the other registers.
     */
    public static void register(IEventBus modBus) {
        NAVIGATION_TARGETS.register(modBus);
    }
}
