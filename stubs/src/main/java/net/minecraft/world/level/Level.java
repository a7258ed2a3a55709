// Stand-in for Minecraft's Level: client-side when it has no server.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;

public record Level(ResourceKey<Level> dimension, MinecraftServer getServer) {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("minecraft", "overworld");
    public static final ResourceKey<Level> NETHER = new ResourceKey<>("minecraft", "the_nether");

    public boolean isClientSide() {
        return getServer == null;
    }
}
