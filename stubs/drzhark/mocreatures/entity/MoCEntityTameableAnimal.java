// Stand-in for MoCreatures.
package drzhark.mocreatures.entity;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class MoCEntityTameableAnimal extends Entity implements IMoCTameable {
    private boolean tamed;
    private UUID owner;

    public MoCEntityTameableAnimal(EntityType<?> type) { super(type); }
    public boolean isTamed() { return tamed; }
    public void setTamed(boolean tamed) { this.tamed = tamed; }
    public UUID getOwnerUUID() { return owner; }
    public void setOwnerUUID(UUID owner) { this.owner = owner; }
}
