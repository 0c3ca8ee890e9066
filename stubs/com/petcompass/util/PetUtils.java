// Stand-in for Pet Compass.
package com.petcompass.util;

import java.util.List;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class PetUtils {
    public static boolean isOwnedByPlayer(Entity entity, UUID uuid) {
        return entity instanceof TamableAnimal pet && pet.isTame() && uuid.equals(pet.getOwnerUUID());
    }

    public static List<Entity> getTamedPets(List<Entity> nearby, UUID uuid) {
        return nearby.stream().filter(entity -> entity instanceof TamableAnimal pet && pet.isTame() && uuid.equals(pet.getOwnerUUID())).toList();
    }
}
