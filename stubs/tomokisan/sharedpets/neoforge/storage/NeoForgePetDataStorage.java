// Stand-in for Shared Pets.
package tomokisan.sharedpets.neoforge.storage;

import net.minecraft.nbt.CompoundTag;

import tomokisan.sharedpets.common.data.PetOwnershipData;

public class NeoForgePetDataStorage {
    private static final NeoForgePetDataStorage INSTANCE = new NeoForgePetDataStorage();

    public static NeoForgePetDataStorage getInstance() { return INSTANCE; }
    public void saveToEntity(CompoundTag tag, PetOwnershipData data) { tag.put("SharedPets", copy(data)); }
    public boolean hasOwnershipData(CompoundTag tag) { return tag.containsKey("SharedPets"); }
    public PetOwnershipData loadFromEntity(CompoundTag tag) { return copy((PetOwnershipData) tag.get("SharedPets")); }

    private static PetOwnershipData copy(PetOwnershipData data) {
        PetOwnershipData copy = new PetOwnershipData();
        copy.setOwnerUuid(data.getOwnerUuid());
        copy.getCoOwners().addAll(data.getCoOwners());
        return copy;
    }
}
