// Stand-in for the Simulated mod's SimRegistries.
package dev.simulated_team.simulated.index;

import dev.simulated_team.simulated.content.blocks.nav_table.navigation_target.NavigationTarget;

import net.minecraft.resources.ResourceKey;

public interface SimRegistries {
    interface Keys {
        ResourceKey<NavigationTarget> NAVIGATION_TARGET = new ResourceKey<>("simulated", "navigation_target");
    }
}
