// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class AbstractHorse extends Entity {
    /**
     * This stub has no setter, so isTamed is always false; Minecraft's AbstractHorse has setTamed.
     */
    private boolean tamed;
    private UUID owner;

    public AbstractHorse(EntityType<?> type) { super(type); }
    public boolean isTamed() { return tamed; }
    public UUID getOwnerUUID() { return owner; }
    public void setOwnerUUID(UUID owner) { this.owner = owner; }
}
