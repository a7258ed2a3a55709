/*
 * Exercises the compass mod on one server with an overworld and a nether level, with the mod
 * loaded once through the example host. Each test gets a fresh compass in Alex's main hand while
 * Steve is online in the nether. It then drives the compass through the game event bus, the item's
 * use, interact and tooltip methods, and the nav table target kept in its components.
 */
package dev.levi.playertrackingcompass;

import static dev.levi.playertrackingcompass.content.PlayerTrackingCompassItem.*;
import static example.HostExample.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import dev.levi.playertrackingcompass.index.*;
import dev.simulated_team.simulated.content.blocks.nav_table.NavTableBlockEntity;
import dev.simulated_team.simulated.content.blocks.nav_table.navigation_target.NavigationTarget;
import dev.simulated_team.simulated.index.SimDataComponents;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.*;
import org.junit.jupiter.api.Test;

class PlayerTrackingCompassTest {
    static final MinecraftServer SERVER = new MinecraftServer();
    static final Level WORLD = new Level(Level.OVERWORLD, SERVER);
    static final Level NETHER = new Level(Level.NETHER, SERVER);
    /**
     * Static order matters: the server precedes its levels, and the mod loads before instance
     * fields fetch the item.
     */
    static final IEventBus MOD_BUS = load();

    final ItemStack stack = new ItemStack(ModItems.PLAYER_TRACKING_COMPASS.get());
    /**
     * Comes from the compass's default components, which are filled when load posts
     * ModifyDefaultComponentsEvent.
     */
    final NavigationTarget target = stack.get(SimDataComponents.TARGET);
    final NavTableBlockEntity table = new NavTableBlockEntity(WORLD);
    final ServerPlayer alex = join(SERVER, WORLD, "Alex", new Vec3(0, 64, 0));
    /**
     * Steve's block position floors to (10, 70, -5), the last known position checked after
     * binding.
     */
    final ServerPlayer steve = join(SERVER, NETHER, "Steve", new Vec3(10.3, 70, -4.6));

    {
        // JUnit makes a new instance per test, so each test starts with an unbound compass in
        // hand.
        alex.setItemInHand(MAIN_HAND, stack);
    }

    @Test
    void loadsAsNeoForgeLoadsIt() {
        assertSame(ModNavigationTargets.PLAYER_TRACKING_COMPASS.get(), target);
        assertEquals(List.of(stack.getItem()), MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)).getEntries());
        assertEquals(List.of(), MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)).getEntries());
    }

    @Test
    void clickOnPlayerBindsOnServerOnly() {
        // A level without a server counts as client side: the specific click reports SUCCESS there
        // but must not bind.
        alex.moveTo(new Level(Level.OVERWORLD, null), null);
        assertEquals(SUCCESS, EVENT_BUS.post(new EntityInteractSpecific(alex, steve)).getCancellationResult());
        assertFalse(isBound(stack));
        alex.moveTo(WORLD, null);
        // Back on the server, the plain click is cancelled with CONSUME and stores Steve's UUID,
        // his block position and a bound message naming him.
        var click = EVENT_BUS.post(new EntityInteract(alex, steve));
        assertTrue(click.isCanceled());
        assertEquals(CONSUME, click.getCancellationResult());
        assertEquals(steve.getUUID(), getTrackedPlayerUuid(stack));
        assertEquals(GlobalPos.of(Level.NETHER, new BlockPos(10, 70, -5)), getLastKnownPosition(stack));
        assertEquals("message.playertrackingcompass.bound[Steve]", alex.lastMessage().getString());
        assertFalse(EVENT_BUS.post(new EntityInteract(alex, new LivingEntity("Cow"))).isCanceled());
        alex.setItemInHand(MAIN_HAND, new ItemStack(new Item(new Item.Properties())));
        assertFalse(EVENT_BUS.post(new EntityInteractSpecific(alex, steve)).isCanceled());
        // The item's own interact path matches the event: PASS for a cow, CONSUME and a binding
        // for a player.
        assertEquals(PASS, stack.getItem().interactLivingEntity(stack, alex, new LivingEntity("Cow"), MAIN_HAND));
        clearTracking(stack);
        assertEquals(CONSUME, stack.getItem().interactLivingEntity(stack, alex, steve, MAIN_HAND));
        assertEquals(steve.getUUID(), getTrackedPlayerUuid(stack));
    }

    @Test
    void sneakUseClearsOnlyABoundCompass() {
        // Sneak-use on an unbound compass passes, and so does plain use on a bound one; only
        // sneaking on a bound one clears it.
        alex.setShiftKeyDown(true);
        assertEquals(PASS, stack.getItem().use(WORLD, alex, MAIN_HAND).result());
        bindToPlayer(stack, steve);
        alex.setShiftKeyDown(false);
        assertEquals(PASS, stack.getItem().use(WORLD, alex, MAIN_HAND).result());
        alex.setShiftKeyDown(true);
        assertEquals(CONSUME, stack.getItem().use(WORLD, alex, MAIN_HAND).result());
        assertFalse(isBound(stack));
        assertNull(getLastKnownPosition(stack));
        assertEquals("message.playertrackingcompass.cleared", alex.lastMessage().getString());
        assertEquals(List.of("tooltip.playertrackingcompass.unbound"), tooltip(stack));
    }

    @Test
    void tooltipNamesTheTrackedPlayerUnlessTheNameIsMissing() {
        bindToPlayer(stack, steve);
        assertEquals(List.of("tooltip.playertrackingcompass.bound[Steve]", "tooltip.playertrackingcompass.clear"), tooltip(stack));
        stack.remove(ModDataComponents.TRACKED_PLAYER_NAME);
        assertEquals(List.of("tooltip.playertrackingcompass.unbound"), tooltip(stack));
    }

    @Test
    void targetFollowsTheOnlinePlayerAndFallsBackToTheLastKnownBlock() {
        bindToPlayer(stack, steve);
        assertNull(target.getTarget(new NavTableBlockEntity(null), stack));
        steve.moveTo(NETHER, new Vec3(-1.5, 40, 2));
        // A table in another dimension gives no target, yet his last known block is refreshed to
        // the floor of (-1.5, 40, 2), which is (-2, 40, 2).
        assertNull(target.getTarget(table, stack));
        assertEquals(GlobalPos.of(Level.NETHER, new BlockPos(-2, 40, 2)), getLastKnownPosition(stack));
        steve.moveTo(WORLD, steve.position());
        // He is online and in the table's dimension, so the target is his position lifted by 0.9F;
        // widened to double, 0.9F is not exactly 0.9, so 40.9 would not match.
        assertEquals(new Vec3(-1.5, 40d + 0.9F, 2), target.getTarget(table, stack));
        SERVER.getPlayerList().remove(steve);
        steve.moveTo(NETHER, null);
        // Offline, he is tracked by the center of his last known block, which the previous call
        // refreshed to the overworld: (-2, 40, 2) gives (-1.5, 40.5, 2.5), and a nether table gets
        // null.
        assertEquals(new Vec3(-1.5, 40.5, 2.5), target.getTarget(table, stack));
        assertNull(target.getTarget(new NavTableBlockEntity(NETHER), stack));
    }

    @Test
    void insertingBindsOnlyAnUnboundCompass() {
        // Inserting with no player leaves the compass unbound; the first player binds it, and
        // later inserts keep Alex.
        target.onInsert(stack, table, null);
        assertFalse(isBound(stack));
        target.onInsert(stack, table, alex);
        target.onInsert(stack, table, steve);
        assertEquals(alex.getUUID(), getTrackedPlayerUuid(stack));
    }
}
