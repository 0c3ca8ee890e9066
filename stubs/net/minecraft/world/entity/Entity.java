// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

public class Entity {
    private final EntityType<?> type;
    private UUID uuid = UUID.randomUUID();

    public Entity(EntityType<?> type) { this.type = type; }
    public EntityType<?> getType() { return type; }
    public UUID getUUID() { return uuid; }

    /**
     * Only the UUID is saved and loaded here; Minecraft's Entity writes and reads its full state.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("UUID", uuid);
        return tag;
    }

    public void load(CompoundTag tag) { uuid = (UUID) tag.get("UUID"); }
}
