// Stand-in for Shared Pets.
package tomokisan.sharedpets.common.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import tomokisan.sharedpets.common.data.PetOwnershipData;

public class PetOwnershipManager {
    private static final PetOwnershipManager INSTANCE = new PetOwnershipManager();
    private final Map<UUID, PetOwnershipData> cached = new HashMap<>();

    public static PetOwnershipManager getInstance() { return INSTANCE; }
    public PetOwnershipData getCached(UUID pet) { return cached.get(pet); }
    public void cache(UUID pet, PetOwnershipData data) { cached.put(pet, data); }
}
