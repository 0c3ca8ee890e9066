// Stand-in for Shared Pets.
package tomokisan.sharedpets.neoforge.storage;

import net.minecraft.nbt.CompoundTag;

import tomokisan.sharedpets.common.data.PetOwnershipData;

public class NeoForgePetDataStorage {
    private static final NeoForgePetDataStorage INSTANCE = new NeoForgePetDataStorage();

    public static NeoForgePetDataStorage getInstance() { return INSTANCE; }
    public void saveToEntity(CompoundTag tag, PetOwnershipData data) { tag.put("SharedPets", data); }
    public boolean hasOwnershipData(CompoundTag tag) { return tag.containsKey("SharedPets"); }
    public PetOwnershipData loadFromEntity(CompoundTag tag) { return (PetOwnershipData) tag.get("SharedPets"); }
}
