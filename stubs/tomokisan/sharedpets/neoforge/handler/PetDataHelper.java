// Stand-in for Shared Pets.
package tomokisan.sharedpets.neoforge.handler;

import net.minecraft.world.entity.Entity;

import tomokisan.sharedpets.common.data.PetOwnershipData;
import tomokisan.sharedpets.common.manager.PetOwnershipManager;

public class PetDataHelper {
    public static PetOwnershipData getOrCreateOwnershipData(Entity entity) {
        PetOwnershipData data = PetOwnershipManager.getInstance().getCached(entity.getUUID());
        if (data == null) {
            data = new PetOwnershipData();
            saveOwnershipData(entity, data);
        }
        return data;
    }

    public static void saveOwnershipData(Entity entity, PetOwnershipData data) { PetOwnershipManager.getInstance().cache(entity.getUUID(), data); }
}
