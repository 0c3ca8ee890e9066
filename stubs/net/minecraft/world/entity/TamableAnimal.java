// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

public class TamableAnimal extends Entity {
    /**
     * Nothing here sets tame, so every stub instance stays untamed; Minecraft's class has setTame.
     */
    private boolean tame;
    private UUID owner;

    public TamableAnimal(EntityType<?> type) { super(type); }
    public boolean isTame() { return tame; }
    public UUID getOwnerUUID() { return owner; }
    public void setOwnerUUID(UUID owner) { this.owner = owner; }
}
