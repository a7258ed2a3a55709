// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends Event {
    private final Player player;
    private final Entity target;
    private InteractionResult cancellationResult = InteractionResult.PASS;

    /**
     * Takes no hand, unlike NeoForge's events, which record one.
     */
    PlayerInteractEvent(Player player, Entity target) {
        this.player = player;
        this.target = target;
    }

    public Player getEntity() {
        return player;
    }

    public Entity getTarget() {
        return target;
    }

    /**
     * Always reads the main hand; NeoForge's event uses the interacting hand.
     */
    public ItemStack getItemStack() {
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    public Level getLevel() {
        return player.level();
    }

    public InteractionResult getCancellationResult() {
        return cancellationResult;
    }

    public void setCancellationResult(InteractionResult result) {
        cancellationResult = result;
    }

    public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
        public EntityInteract(Player player, Entity target) {
            super(player, target);
        }
    }

    public static class EntityInteractSpecific extends PlayerInteractEvent implements ICancellableEvent {
        public EntityInteractSpecific(Player player, Entity target) {
            super(player, target);
        }
    }
}
