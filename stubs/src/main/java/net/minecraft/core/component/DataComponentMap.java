// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.Map;

public interface DataComponentMap {
    record Builder(Map<DataComponentType<?>, Object> values) {
        /**
         * Writes straight into the backing map, unlike the game's builder, which collects values
         * until build() makes a map.
         */
        public <T> Builder set(DataComponentType<T> type, T value) {
            values.put(type, value);
            return this;
        }
    }
}
