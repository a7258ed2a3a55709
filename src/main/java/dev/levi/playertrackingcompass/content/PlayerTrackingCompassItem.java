/*
 * An item that remembers one player through three data components on its stack: UUID, name and
 * last known position. Right-clicking a player binds the stack, and sneak-using a bound stack
 * clears it. Both actions change the stack only on the server and return a sided success. The
 * static helpers are the read and write API that the navigation target also uses. Refreshing the
 * position also rewrites the name, so the tooltip follows name changes.
 */
package dev.levi.playertrackingcompass.content;

import dev.levi.playertrackingcompass.index.ModDataComponents;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class PlayerTrackingCompassItem extends Item {
    public PlayerTrackingCompassItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (target instanceof Player targetPlayer) {
            if (!player.level().isClientSide()) {
                bindToPlayer(stack, targetPlayer);
                player.displayClientMessage(Component.translatable("message.playertrackingcompass.bound", targetPlayer.getDisplayName()), true);
            }
            return InteractionResult.sidedSuccess(player.level().isClientSide());
        }
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Acts only when sneaking and bound; otherwise it passes, so a normal use or an unbound
        // compass does nothing here.
        if (player.isShiftKeyDown() && isBound(stack)) {
            if (!level.isClientSide()) {
                clearTracking(stack);
                player.displayClientMessage(Component.translatable("message.playertrackingcompass.cleared"), true);
            }
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }
        return InteractionResultHolder.pass(stack);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The tooltip judges bound state by the name component while isBound checks the UUID; the
        // methods below set and remove both together, so they agree.
        String trackedName = stack.get(ModDataComponents.TRACKED_PLAYER_NAME);
        if (trackedName == null || trackedName.isBlank()) {
            tooltip.add(Component.translatable("tooltip.playertrackingcompass.unbound").withStyle(ChatFormatting.GRAY));
            return;
        }

        tooltip.add(Component.translatable("tooltip.playertrackingcompass.bound", trackedName).withStyle(ChatFormatting.AQUA));
        tooltip.add(Component.translatable("tooltip.playertrackingcompass.clear").withStyle(ChatFormatting.DARK_GRAY));
    }

    public static boolean isBound(ItemStack stack) {
        return stack.has(ModDataComponents.TRACKED_PLAYER_UUID);
    }

    /**
     * Null when the stack is unbound.
     */
    public static UUID getTrackedPlayerUuid(ItemStack stack) {
        return stack.get(ModDataComponents.TRACKED_PLAYER_UUID);
    }

    public static GlobalPos getLastKnownPosition(ItemStack stack) {
        return stack.get(ModDataComponents.LAST_KNOWN_POSITION);
    }

    /**
     * Overwrites any earlier binding, so rebinding replaces all three components.
     */
    public static void bindToPlayer(ItemStack stack, Player target) {
        stack.set(ModDataComponents.TRACKED_PLAYER_UUID, target.getUUID());
        stack.set(ModDataComponents.TRACKED_PLAYER_NAME, target.getName().getString());
        updateLastKnownPosition(stack, target);
    }

    public static void updateLastKnownPosition(ItemStack stack, Player target) {
        // Stores dimension plus floored block position, e.g. a player in the nether at (10.7,
        // 64.0, -3.2) is stored as nether (10, 64, -4).
        stack.set(ModDataComponents.LAST_KNOWN_POSITION, GlobalPos.of(target.level().dimension(), target.blockPosition()));
        stack.set(ModDataComponents.TRACKED_PLAYER_NAME, target.getName().getString());
    }

    /**
     * Removes all three components, so isBound, the tooltip and the navigation target all see an
     * unbound stack afterward.
     */
    public static void clearTracking(ItemStack stack) {
        stack.remove(ModDataComponents.TRACKED_PLAYER_UUID);
        stack.remove(ModDataComponents.TRACKED_PLAYER_NAME);
        stack.remove(ModDataComponents.LAST_KNOWN_POSITION);
    }
}
