// Stand-in for the game server: loads the mod and plays with the pets given as kind=namespace:path.
package net.minecraft.server;

import MelviTec.pet_compatibility.PetOwnershipAdapter;
import MelviTec.pet_compatibility.Pet_compatibility;

import com.petcompass.util.PetUtils;

import drzhark.mocreatures.entity.MoCEntityTameableAnimal;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteract;

import tomokisan.sharedpets.neoforge.handler.PetDataHelper;
import tomokisan.sharedpets.neoforge.registry.ModItemsRef;

public final class Main {
    public static void main(String[] args) {
        new Pet_compatibility(BusBuilder.builder().build(), new ModContainer());
        Item collar = ModItemsRef.getSharedCollar();
        for (String arg : args) {
            ServerPlayer owner = new ServerPlayer();
            ServerPlayer other = new ServerPlayer();
            Entity pet = spawn(arg, owner);
            System.out.println(arg + ": second player's collar: " + use(false, other, collar, pet));
            System.out.println(arg + ": owner's collar: " + use(false, owner, collar, pet) + " " + owner.received);
            System.out.println(arg + ": found by Pet Compass: " + PetUtils.getTamedPets(List.of(pet), owner.getUUID()).contains(pet));
            var data = PetDataHelper.getOrCreateOwnershipData(pet);
            data.setOwnerUuid(other.getUUID());
            PetDataHelper.saveOwnershipData(pet, data);
            System.out.println(arg + ": given away: " + PetUtils.isOwnedByPlayer(pet, other.getUUID()));
            if (pet instanceof MoCEntityTameableAnimal) {
                Entity copy = new MoCEntityTameableAnimal(pet.getType());
                copy.load(pet.saveWithoutId(new CompoundTag()));
                System.out.println(arg + ": given away after a reload: " + PetOwnershipAdapter.isOwnedBy(copy, other.getUUID()));
            }
        }
    }

    public static Entity spawn(String arg, ServerPlayer owner) {
        EntityType<?> type = new EntityType<>(ResourceLocation.parse(arg.split("=")[1]));
        if (arg.startsWith("tamable=")) {
            TamableAnimal animal = new TamableAnimal(type);
            animal.setTame(true);
            animal.setOwnerUUID(owner.getUUID());
            return animal;
        }
        if (arg.startsWith("horse=")) {
            AbstractHorse horse = new AbstractHorse(type);
            horse.setTamed(true);
            horse.setOwnerUUID(owner.getUUID());
            return horse;
        }
        MoCEntityTameableAnimal creature = new MoCEntityTameableAnimal(type);
        creature.setTamed(true);
        creature.setOwnerUUID(owner.getUUID());
        return creature;
    }

    public static Object use(boolean clientSide, ServerPlayer player, Item item, Entity pet) {
        var event = NeoForge.EVENT_BUS.post(new EntityInteract(new Level(clientSide), player, new ItemStack(item), pet));
        return event.isCanceled() ? event.getCancellationResult() : "passed on";
    }
}
