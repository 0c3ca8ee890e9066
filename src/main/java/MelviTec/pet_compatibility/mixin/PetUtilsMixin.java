/*
 * Overrides two ownership checks in PetUtils for target pets, answering them with
 * PetOwnershipAdapter.isOwnedBy. Other entities fall through to PetUtils' own logic.
 */
package MelviTec.pet_compatibility.mixin;

import MelviTec.pet_compatibility.PetOwnershipAdapter;

import com.petcompass.util.PetUtils;

import java.util.UUID;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = PetUtils.class, remap = false)
public abstract class PetUtilsMixin {
    /**
     * Injected at HEAD and cancellable. Setting a return value skips the original method entirely,
     * but only for target pets.
     */
    @Inject(method = "isOwnedByPlayer", at = @At("HEAD"), cancellable = true, remap = false)
    private static void recognizeAcrossDimensions(Entity entity, UUID uuid, CallbackInfoReturnable<Boolean> cir) {
        if (PetOwnershipAdapter.isTargetPet(entity)) {
            cir.setReturnValue(PetOwnershipAdapter.isOwnedBy(entity, uuid));
        }
    }

    /**
     * Hooks the lambda inside getTamedPets that takes the player UUID and an entity and returns a
     * boolean. For target pets, the adapter's ownership test replaces the lambda's own.
     */
    @Inject(method = "lambda$getTamedPets$0", at = @At("HEAD"), cancellable = true, remap = false)
    private static void recognizeNearby(UUID uuid, Entity entity, CallbackInfoReturnable<Boolean> cir) {
        if (PetOwnershipAdapter.isTargetPet(entity)) {
            cir.setReturnValue(PetOwnershipAdapter.isOwnedBy(entity, uuid));
        }
    }
}
