// Stand-in for Minecraft's ByteBufCodecs (a marker codec).
package net.minecraft.network.codec;

public interface ByteBufCodecs {
    StreamCodec<Object, String> STRING_UTF8 = new StreamCodec<>() {
    };
}
