// Stand-in for the Simulated mod's nav table: its level, null before it is placed.
package dev.simulated_team.simulated.content.blocks.nav_table;

import net.minecraft.world.level.Level;

public record NavTableBlockEntity(Level getLevel) {
}
