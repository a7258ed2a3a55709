// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private Level level;
    private Vec3 position;

    public Entity(String name) {
        this.name = name;
    }

    /**
     * Also switches the level, which Minecraft's moveTo never does; a null position makes
     * blockPosition throw.
     */
    public void moveTo(Level level, Vec3 position) {
        this.level = level;
        this.position = position;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Component getName() {
        return Component.literal(name);
    }

    public Component getDisplayName() {
        return getName();
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
    }
}
