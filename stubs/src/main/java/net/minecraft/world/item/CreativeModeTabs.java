// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public interface CreativeModeTabs {
    ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = new ResourceKey<>("minecraft", "tools_and_utilities");
    ResourceKey<CreativeModeTab> COMBAT = new ResourceKey<>("minecraft", "combat");
}
