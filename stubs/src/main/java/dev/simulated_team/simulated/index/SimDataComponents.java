// Stand-in for the Simulated mod's SimDataComponents.
package dev.simulated_team.simulated.index;

import dev.simulated_team.simulated.content.blocks.nav_table.navigation_target.NavigationTarget;

import net.minecraft.core.component.DataComponentType;

public interface SimDataComponents {
    DataComponentType<NavigationTarget> TARGET = DataComponentType.<NavigationTarget>builder().build();
}
