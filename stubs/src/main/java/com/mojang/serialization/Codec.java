// Stand-in for DataFixerUpper's Codec (a marker).
package com.mojang.serialization;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {
    };
}
