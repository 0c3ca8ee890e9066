/*
 * After the shared-pets library saves a pet's ownership record, pushes that record's owner onto
 * the entity's native taming data. This keeps the two owner values in step.
 */
package MelviTec.pet_compatibility.mixin;

import MelviTec.pet_compatibility.PetOwnershipAdapter;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tomokisan.sharedpets.common.data.PetOwnershipData;
import tomokisan.sharedpets.neoforge.handler.PetDataHelper;

@Mixin(value = PetDataHelper.class, remap = false)
public abstract class PetDataHelperMixin {
    /**
     * Runs at RETURN, so the record is already saved. setOwnerUuid ignores non-target entities and
     * a null owner.
     */
    @Inject(method = "saveOwnershipData", at = @At("RETURN"), remap = false)
    private static void sync(Entity entity, PetOwnershipData data, CallbackInfo ci) {
        PetOwnershipAdapter.setOwnerUuid(entity, data.getOwnerUuid());
    }
}
