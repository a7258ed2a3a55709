// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public interface Registries {
    ResourceKey<DataComponentType<?>> DATA_COMPONENT_TYPE = new ResourceKey<>("minecraft", "data_component_type");
    ResourceKey<Item> ITEM = new ResourceKey<>("minecraft", "item");
}
