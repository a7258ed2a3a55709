/*
 * Registers the mod's one item, the player tracking compass, through a deferred register. The item
 * is created only after register hands that register to the mod event bus, so reading
 * PLAYER_TRACKING_COMPASS before that call fails.
 */
package dev.levi.playertrackingcompass.index;

import dev.levi.playertrackingcompass.PlayerTrackingCompass;
import dev.levi.playertrackingcompass.content.PlayerTrackingCompassItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, PlayerTrackingCompass.MOD_ID);

    public static final DeferredHolder<Item, PlayerTrackingCompassItem> PLAYER_TRACKING_COMPASS =
            ITEMS.register("player_tracking_compass", () -> new PlayerTrackingCompassItem(new Item.Properties()));

    private ModItems() {
    }

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
