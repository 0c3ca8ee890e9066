// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class ServerPlayer extends Entity {
    /**
     * Stub-only record of what was sent to this player; Minecraft's ServerPlayer has no such list.
     */
    public final List<String> received = new ArrayList<>();

    public ServerPlayer() { super(new EntityType<>(ResourceLocation.parse("minecraft:player"))); }
}
