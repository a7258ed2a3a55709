// Stand-in for Minecraft's GlobalPos.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record GlobalPos(ResourceKey<Level> dimension, BlockPos pos) {
    /**
     * Encodes nothing here, unlike Minecraft's codec.
     */
    public static final Codec<GlobalPos> CODEC = new Codec<>() {
    };

    public static GlobalPos of(ResourceKey<Level> dimension, BlockPos pos) {
        return new GlobalPos(dimension, pos);
    }
}
