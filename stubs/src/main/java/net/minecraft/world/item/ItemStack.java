// Stand-in for Minecraft's ItemStack: a copy of its item's components.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    private final Item item;
    private final Map<DataComponentType<?>, Object> components;

    public ItemStack(Item item) {
        this.item = item;
        this.components = new HashMap<>(item.components());
    }

    public Item getItem() {
        return item;
    }

    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public <T> T get(Supplier<? extends DataComponentType<T>> type) {
        return get(type.get());
    }

    public boolean has(Supplier<? extends DataComponentType<?>> type) {
        return components.containsKey(type.get());
    }

    /**
     * Returns nothing here; Minecraft's set returns the previous value.
     */
    public <T> void set(Supplier<? extends DataComponentType<T>> type, T value) {
        components.put(type.get(), value);
    }

    public void remove(Supplier<? extends DataComponentType<?>> type) {
        components.remove(type.get());
    }
}
