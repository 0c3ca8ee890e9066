// Stand-in for Shared Pets.
package tomokisan.sharedpets.neoforge.storage;

import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

import tomokisan.sharedpets.common.data.PetOwnershipData;

public class NeoForgePetDataStorage {
    private static final NeoForgePetDataStorage INSTANCE = new NeoForgePetDataStorage();

    public static NeoForgePetDataStorage getInstance() { return INSTANCE; }
    public boolean hasOwnershipData(CompoundTag tag) { return tag.containsKey("SharedPetsCoOwners"); }

    public void saveToEntity(CompoundTag tag, PetOwnershipData data) {
        tag.put("SharedPetsOwner", data.getOwnerUuid());
        tag.put("SharedPetsCoOwners", Set.copyOf(data.getCoOwners()));
    }

    @SuppressWarnings("unchecked")
    public PetOwnershipData loadFromEntity(CompoundTag tag) {
        PetOwnershipData data = new PetOwnershipData();
        data.setOwnerUuid((UUID) tag.get("SharedPetsOwner"));
        data.getCoOwners().addAll((Set<UUID>) tag.get("SharedPetsCoOwners"));
        return data;
    }
}
