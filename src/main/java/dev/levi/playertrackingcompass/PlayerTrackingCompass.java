/*
 * Wires the compass mod into NeoForge when the loader constructs it. It attaches the deferred
 * registers for data components, the navigation target and the item to the mod bus, then adds
 * listeners. One mod-bus listener gives every compass stack a default nav-table target component
 * that points at the player-tracking target, and another adds the compass to the tools creative
 * tab. Two game-bus listeners catch right-clicks on other players while a compass is held. They
 * bind the stack on the server and cancel the event, so no other handling of that click runs.
 */
package dev.levi.playertrackingcompass;

import dev.levi.playertrackingcompass.content.PlayerTrackingCompassItem;
import dev.levi.playertrackingcompass.index.ModDataComponents;
import dev.levi.playertrackingcompass.index.ModItems;
import dev.levi.playertrackingcompass.index.ModNavigationTargets;
import dev.simulated_team.simulated.index.SimDataComponents;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@Mod("playertrackingcompass")
public final class PlayerTrackingCompass {
    public static final String MOD_ID = "playertrackingcompass";

    /**
     * Registers must be attached here, before registry events fire; the holders read later with
     * get() in the listeners below only receive values once their register has run.
     */
    public PlayerTrackingCompass(IEventBus modBus, ModContainer container) {
        ModDataComponents.register(modBus);
        ModNavigationTargets.register(modBus);
        ModItems.register(modBus);

        modBus.addListener(ModBusEvents::modifyDefaultComponents);
        modBus.addListener(ModBusEvents::buildCreativeTab);

        // Both interaction events send the click to the same tryBind, so the compass binds on
        // whichever path the game takes for that entity.
        NeoForge.EVENT_BUS.addListener(CommonEvents::entityInteract);
        NeoForge.EVENT_BUS.addListener(CommonEvents::entityInteractSpecific);
    }

    /**
     * Builds an id in this mod's namespace, e.g. id("x") gives playertrackingcompass:x.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    public static final class ModBusEvents {
        private ModBusEvents() {
        }

        /**
         * Setting the target as a default component means every new compass stack carries it with
         * no per-stack setup.
         */
        public static void modifyDefaultComponents(ModifyDefaultComponentsEvent event) {
            event.modify(ModItems.PLAYER_TRACKING_COMPASS.get(), builder -> builder.set(
                    SimDataComponents.TARGET,
                    ModNavigationTargets.PLAYER_TRACKING_COMPASS.get()
            ));
        }

        public static void buildCreativeTab(BuildCreativeModeTabContentsEvent event) {
            if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
                event.accept(ModItems.PLAYER_TRACKING_COMPASS.get());
            }
        }
    }

    public static final class CommonEvents {
        private CommonEvents() {
        }

        public static void entityInteract(PlayerInteractEvent.EntityInteract event) {
            if (tryBind(event.getEntity(), event.getTarget(), event.getItemStack())) {
                // sidedSuccess gives SUCCESS on the client and CONSUME on the server; cancelling
                // with it stops vanilla and the item's own handler from also processing the click.
                event.setCancellationResult(InteractionResult.sidedSuccess(event.getLevel().isClientSide()));
                event.setCanceled(true);
            }
        }

        public static void entityInteractSpecific(PlayerInteractEvent.EntityInteractSpecific event) {
            if (tryBind(event.getEntity(), event.getTarget(), event.getItemStack())) {
                event.setCancellationResult(InteractionResult.sidedSuccess(event.getLevel().isClientSide()));
                event.setCanceled(true);
            }
        }

        /**
         * Returns true on both sides, so the client also cancels and predicts success, but only
         * the server changes the stack and sends the action-bar message (the true flag).
         * Right-clicking a villager with the compass returns false, and the event goes on as
         * normal.
         */
        private static boolean tryBind(Player player, Entity target, ItemStack stack) {
            if (!(stack.getItem() instanceof PlayerTrackingCompassItem) || !(target instanceof Player targetPlayer)) {
                return false;
            }

            if (!player.level().isClientSide()) {
                PlayerTrackingCompassItem.bindToPlayer(stack, targetPlayer);
                player.displayClientMessage(Component.translatable("message.playertrackingcompass.bound", targetPlayer.getDisplayName()), true);
            }

            return true;
        }
    }
}
