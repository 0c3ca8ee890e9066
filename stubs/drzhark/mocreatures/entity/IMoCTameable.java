// Stand-in for MoCreatures.
package drzhark.mocreatures.entity;

import java.util.UUID;

public interface IMoCTameable {
    boolean isTamed();

    void setTamed(boolean tamed);

    UUID getOwnerUUID();

    void setOwnerUUID(UUID owner);
}
