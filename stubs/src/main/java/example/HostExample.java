// Example host: NeoForge's, the game's and the nav table's part, using each of the mod's jobs.
package example;

import dev.levi.playertrackingcompass.PlayerTrackingCompass;
import dev.levi.playertrackingcompass.index.ModItems;
import dev.simulated_team.simulated.content.blocks.nav_table.NavTableBlockEntity;
import dev.simulated_team.simulated.index.SimDataComponents;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

public final class HostExample {
    public static void main(String[] args) {
        var tab = load().post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES));
        System.out.println("1. tab: " + tab.getEntries());

        var server = new MinecraftServer();
        var world = new Level(Level.OVERWORLD, server);
        var alex = join(server, world, args.length > 0 ? args[0] : "Alex", new Vec3(0, 64, 0));
        var steve = join(server, world, args.length > 1 ? args[1] : "Steve", new Vec3(120.3, 70, -45.7));
        var compass = new ItemStack(ModItems.PLAYER_TRACKING_COMPASS.get());
        alex.setItemInHand(MAIN_HAND, compass);
        var specific = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(alex, steve));
        // Only the two interact events and then the item's handler run here, whereas the game also
        // lets the clicked entity handle the click before falling back to the item.
        var click = specific.isCanceled() ? specific : NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(alex, steve));
        var result = click.isCanceled() ? click.getCancellationResult() : compass.getItem().interactLivingEntity(compass, alex, steve, MAIN_HAND);
        System.out.println("2. cancelled " + click.isCanceled() + ", " + result + ", " + alex.lastMessage().getString());
        System.out.println("3. " + tooltip(compass));

        var table = new NavTableBlockEntity(world);
        var target = compass.get(SimDataComponents.TARGET);
        System.out.println("4. online: " + target.getTarget(table, compass));
        steve.moveTo(world, new Vec3(-30.2, 65, 8.9));
        server.getPlayerList().remove(steve);
        System.out.println("   moved, offline: " + target.getTarget(table, compass) + ", deadzone "
                + target.getDeadzone() + ", range " + target.getModulatingRange());

        var fresh = new ItemStack(ModItems.PLAYER_TRACKING_COMPASS.get());
        target.onInsert(fresh, table, alex);
        System.out.println("5. inserted: " + tooltip(fresh));

        alex.setShiftKeyDown(true);
        var use = compass.getItem().use(world, alex, MAIN_HAND).result();
        System.out.println("6. sneak-use " + use + ", " + alex.lastMessage().getString() + ", " + tooltip(compass));
    }

    public static IEventBus load() {
        IEventBus modBus = BusBuilder.builder().build();
        new PlayerTrackingCompass(modBus, new ModContainer());
        modBus.post(new ModifyDefaultComponentsEvent());
        return modBus;
    }

    public static ServerPlayer join(MinecraftServer server, Level level, String name, Vec3 position) {
        ServerPlayer player = new ServerPlayer(name);
        player.moveTo(level, position);
        server.getPlayerList().add(player);
        return player;
    }

    public static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Null context and flag are passed here, while the game supplies real ones when it builds
        // a tooltip.
        stack.getItem().appendHoverText(stack, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }
}
