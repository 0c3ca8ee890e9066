/*
 * Reads and writes pet ownership for entities whose entity-type registry namespace is in a fixed
 * set, choosing the accessor by which taming type the entity implements. isTargetPet gates
 * everything. isTamed builds on it, getOwnerUuid on isTamed, and isOwnedBy on getOwnerUuid, so an
 * entity outside the set is never reported as tamed or owned. setOwnerUuid writes back through the
 * same type checks.
 */
package MelviTec.pet_compatibility;

import drzhark.mocreatures.entity.IMoCTameable;

import java.util.Set;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;

public final class PetOwnershipAdapter {
    /**
     * Compared against the namespace half of the entity type's registry key, so every entity type
     * under one of these namespaces counts as a target.
     */
    private static final Set<String> TARGET_NAMESPACES = Set.of(
            "alexsmobs",
            "bigdans_mocreatures",
            "mocreatures"
    );

    private PetOwnershipAdapter() {
    }

    public static boolean isTargetPet(Entity entity) {
        return TARGET_NAMESPACES.contains(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).getNamespace());
    }

    public static boolean isTamed(Entity entity) {
        if (!isTargetPet(entity)) {
            return false;
        }

        // The first matching type decides. For an entity that is only an OwnableEntity, having any
        // non-null owner UUID counts as tamed.
        if (entity instanceof TamableAnimal pet) {
            return pet.isTame();
        }
        if (entity instanceof AbstractHorse horse) {
            return horse.isTamed();
        }
        if (entity instanceof IMoCTameable mocPet) {
            return mocPet.isTamed();
        }
        return entity instanceof OwnableEntity ownable && ownable.getOwnerUUID() != null;
    }

    public static UUID getOwnerUuid(Entity entity) {
        if (!isTamed(entity)) {
            return null;
        }

        if (entity instanceof TamableAnimal pet) {
            return pet.getOwnerUUID();
        }
        if (entity instanceof AbstractHorse horse) {
            return horse.getOwnerUUID();
        }
        if (entity instanceof IMoCTameable mocPet) {
            return mocPet.getOwnerUUID();
        }
        if (entity instanceof OwnableEntity ownable) {
            return ownable.getOwnerUUID();
        }
        return null;
    }

    public static boolean isOwnedBy(Entity entity, UUID playerUuid) {
        UUID owner = getOwnerUuid(entity);
        // Returns false for untamed or unowned pets, and also when playerUuid is null.
        return owner != null && owner.equals(playerUuid);
    }

    /**
     * A null owner returns early, so an existing owner is never cleared.
     */
    public static void setOwnerUuid(Entity entity, UUID ownerUuid) {
        if (!isTargetPet(entity) || ownerUuid == null) {
            return;
        }

        // Entities that match none of the three types are left unchanged, even if they are
        // OwnableEntity.
        if (entity instanceof TamableAnimal pet) {
            pet.setOwnerUUID(ownerUuid);
        } else if (entity instanceof AbstractHorse horse) {
            horse.setOwnerUUID(ownerUuid);
        } else if (entity instanceof IMoCTameable mocPet) {
            mocPet.setOwnerUUID(ownerUuid);
            // Only the IMoCTameable path also flags the pet as tamed, so assigning an owner is
            // enough to make it tamed.
            mocPet.setTamed(true);
        }
    }
}
