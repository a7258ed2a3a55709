// Stand-in for NeoForge's ModifyDefaultComponentsEvent.
package net.neoforged.neoforge.event;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class ModifyDefaultComponentsEvent extends Event {
    public void modify(Item item, Consumer<DataComponentMap.Builder> patch) {
        // Edits the item's own map at once, while NeoForge hands out a patch builder.
        patch.accept(new DataComponentMap.Builder(item.components()));
    }
}
