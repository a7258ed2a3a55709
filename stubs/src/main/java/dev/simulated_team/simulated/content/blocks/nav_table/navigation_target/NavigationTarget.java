// Stand-in for the Simulated mod's NavigationTarget.
package dev.simulated_team.simulated.content.blocks.nav_table.navigation_target;

import dev.simulated_team.simulated.content.blocks.nav_table.NavTableBlockEntity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public interface NavigationTarget {
    Vec3 getTarget(NavTableBlockEntity navBE, ItemStack self);

    void onInsert(ItemStack itemStack, NavTableBlockEntity be, Player player);

    float getDeadzone();

    float getModulatingRange();
}
