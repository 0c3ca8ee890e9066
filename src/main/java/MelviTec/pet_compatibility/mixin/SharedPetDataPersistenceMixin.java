/*
 * Persists shared-pets ownership data in the saved data of target entities that are not
 * TamableAnimal. save writes the cached record into the tag. load reads it back into the ownership
 * manager's cache and reapplies the owner to the entity.
 */
package MelviTec.pet_compatibility.mixin;

import MelviTec.pet_compatibility.PetOwnershipAdapter;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tomokisan.sharedpets.common.data.PetOwnershipData;
import tomokisan.sharedpets.common.manager.PetOwnershipManager;
import tomokisan.sharedpets.neoforge.storage.NeoForgePetDataStorage;

@Mixin(Entity.class)
public abstract class SharedPetDataPersistenceMixin {
    @Inject(method = "saveWithoutId", at = @At("RETURN"))
    private void save(CompoundTag tag, CallbackInfoReturnable<CompoundTag> cir) {
        // The mixin class is not statically an Entity, so the cast goes through Object.
        Entity self = (Entity) (Object) this;
        // TamableAnimal subclasses are skipped here, as are entities outside the target
        // namespaces.
        if (self instanceof TamableAnimal || !PetOwnershipAdapter.isTargetPet(self)) {
            return;
        }

        // Only a record already in the manager's cache is written. A pet with no cached record
        // adds nothing to the tag.
        PetOwnershipData data = PetOwnershipManager.getInstance().getCached(self.getUUID());
        if (data != null) {
            NeoForgePetDataStorage.getInstance().saveToEntity(tag, data);
        }
    }

    /**
     * Running at RETURN means the entity's UUID has already been read from the tag, so the cache
     * key matches the UUID the data was saved under.
     */
    @Inject(method = "load", at = @At("RETURN"))
    private void load(CompoundTag tag, CallbackInfo ci) {
        Entity self = (Entity) (Object) this;
        if (self instanceof TamableAnimal || !PetOwnershipAdapter.isTargetPet(self)) {
            return;
        }

        NeoForgePetDataStorage storage = NeoForgePetDataStorage.getInstance();
        if (storage.hasOwnershipData(tag)) {
            PetOwnershipData data = storage.loadFromEntity(tag);
            PetOwnershipManager.getInstance().cache(self.getUUID(), data);
            // Also restores the owner on the entity's own taming data; a record with a null owner
            // leaves it unchanged.
            PetOwnershipAdapter.setOwnerUuid(self, data.getOwnerUuid());
        }
    }
}
