// Stand-in for Minecraft's DataComponentType, its own builder.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.network.codec.StreamCodec;

public final class DataComponentType<T> {
    public static <T> DataComponentType<T> builder() {
        return new DataComponentType<>();
    }

    /**
     * Ignores the codec; Minecraft's builder keeps it for saving.
     */
    public DataComponentType<T> persistent(Codec<T> codec) {
        return this;
    }

    public DataComponentType<T> networkSynchronized(StreamCodec<?, T> codec) {
        return this;
    }

    public DataComponentType<T> build() {
        return this;
    }
}
