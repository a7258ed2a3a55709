/*
 * Declares the three per-stack data component types that hold a compass's binding, through a
 * deferred register that must be attached to the mod bus. All three are persistent with codecs, so
 * a binding is saved with the stack. Only the name also declares a network codec.
 */
package dev.levi.playertrackingcompass.index;

import com.mojang.serialization.Codec;

import dev.levi.playertrackingcompass.PlayerTrackingCompass;

import java.util.UUID;

import net.minecraft.core.GlobalPos;
import net.minecraft.core.UUIDUtil;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {
    private static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.create(
            Registries.DATA_COMPONENT_TYPE,
            PlayerTrackingCompass.MOD_ID
    );

    /**
     * Presence of this component is the test for whether a stack is bound.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<UUID>> TRACKED_PLAYER_UUID = COMPONENTS.register(
            "tracked_player_uuid",
            () -> DataComponentType.<UUID>builder().persistent(UUIDUtil.CODEC).build()
    );

    /**
     * Gets a UTF-8 network codec on top of its save codec.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<String>> TRACKED_PLAYER_NAME = COMPONENTS.register(
            "tracked_player_name",
            () -> DataComponentType.<String>builder().persistent(Codec.STRING)
                    .networkSynchronized(ByteBufCodecs.STRING_UTF8)
                    .build()
    );

    /**
     * The GlobalPos codec saves the dimension along with the block position, so the fallback can
     * reject other dimensions.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<GlobalPos>> LAST_KNOWN_POSITION = COMPONENTS.register(
            "last_known_position",
            () -> DataComponentType.<GlobalPos>builder().persistent(GlobalPos.CODEC).build()
    );

    private ModDataComponents() {
    }

    /**
     * Must run from the mod constructor, before registry events fire.
     */
    public static void register(IEventBus modBus) {
        COMPONENTS.register(modBus);
    }
}
