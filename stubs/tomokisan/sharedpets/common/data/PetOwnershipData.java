// Stand-in for Shared Pets.
package tomokisan.sharedpets.common.data;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PetOwnershipData {
    private final Set<UUID> coOwners = new HashSet<>();
    private UUID ownerUuid;

    public UUID getOwnerUuid() { return ownerUuid; }
    public void setOwnerUuid(UUID ownerUuid) { this.ownerUuid = ownerUuid; }
    public Set<UUID> getCoOwners() { return coOwners; }
    public boolean isOwner(UUID player) { return player.equals(ownerUuid); }
    public boolean isCoOwner(UUID player) { return coOwners.contains(player); }
}
