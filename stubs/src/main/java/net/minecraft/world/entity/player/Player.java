// Stand-in for Minecraft's Player, keeping the last message shown to it.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private ItemStack held;
    private boolean sneaking;
    private Component lastMessage;

    public Player(String name) {
        super(name);
    }

    /**
     * Fixed at 1.8 here, while Minecraft's height shrinks with pose, such as sneaking.
     */
    public float getBbHeight() {
        return 1.8F;
    }

    /**
     * Ignores the hand argument.
     */
    public ItemStack getItemInHand(InteractionHand hand) {
        return held;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        held = stack;
    }

    public boolean isShiftKeyDown() {
        return sneaking;
    }

    public void setShiftKeyDown(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        lastMessage = message;
    }

    public Component lastMessage() {
        return lastMessage;
    }
}
