/*
 * Tests, against the stubbed game classes, that pets of MoCreatures-style and modded types work
 * with the Shared Pets collar, Pet Compass ownership checks and PetOwnershipAdapter. Each test
 * builds entities with random UUIDs and then posts EntityInteract events on the shared NeoForge
 * bus through use. It reads the outcome from the event's cancellation state and from the messages
 * that the stub players record. Shared Pets ownership data sits in the PetOwnershipManager
 * singleton, keyed by entity UUID. Data added through PetDataHelper is therefore seen by any later
 * lookup with the same UUID, including a copy loaded from a saved tag.
 */
package MelviTec.pet_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.petcompass.util.PetUtils;

import drzhark.mocreatures.entity.MoCEntityTameableAnimal;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteract;

import org.junit.jupiter.api.Test;

import tomokisan.sharedpets.neoforge.handler.PetDataHelper;
import tomokisan.sharedpets.neoforge.registry.ModItemsRef;

class PetCompatibilityTest {
    static {
        // In the stubs, Main.main only constructs Pet_compatibility. Doing it in a static block
        // makes that happen once, before the first test posts an event.
        Main.main(new String[0]);
    }

    /**
     * ItemStack.is compares items by identity, so tests must pass this exact shared instance to
     * count as the collar; a fresh new Item() is any other item.
     */
    private final Item collar = ModItemsRef.getSharedCollar();
    /**
     * JUnit creates a new test-class instance for each test method, so each test gets fresh
     * players with new random UUIDs.
     */
    private final ServerPlayer owner = new ServerPlayer();
    private final ServerPlayer other = new ServerPlayer();

    /**
     * The id needs a colon, because parse splits it into namespace and path.
     */
    private static EntityType<?> type(String id) {
        return new EntityType<>(ResourceLocation.parse(id));
    }

    private MoCEntityTameableAnimal tamedMoc(String id) {
        var pet = new MoCEntityTameableAnimal(type(id));
        pet.setTamed(true);
        pet.setOwnerUUID(owner.getUUID());
        return pet;
    }

    /**
     * Gives the cancellation result followed by the player's received list, for example SUCCESS
     * [owner GUI <pet uuid>], or "passed on" when nothing cancels the event. The received list is
     * never cleared, so a player used twice would show both entries.
     */
    private static String use(boolean clientSide, ServerPlayer player, Item item, Entity pet) {
        EntityInteract event = NeoForge.EVENT_BUS.post(new EntityInteract(new Level(clientSide), player, new ItemStack(item), pet));
        return event.isCanceled() ? event.getCancellationResult() + " " + player.received : "passed on";
    }

    @Test
    void collarOpensGuiForOwnerAndCoOwnerOnly() {
        Entity pet = tamedMoc("bigdans_mocreatures:bear");
        var coOwner = new ServerPlayer();
        assertEquals("SUCCESS [owner GUI " + pet.getUUID() + "]", use(false, owner, collar, pet));
        // This changes the cached data object kept for this pet's UUID, so no save call is needed
        // before the co-owner clicks.
        PetDataHelper.getOrCreateOwnershipData(pet).getCoOwners().add(coOwner.getUUID());
        assertEquals("SUCCESS [co-owner GUI " + pet.getUUID() + "]", use(false, coOwner, collar, pet));
        // "FAIL []" means the click was cancelled and nothing was sent to the stranger.
        assertEquals("FAIL []", use(false, other, collar, pet));
    }

    @Test
    void collarFailsOnUntamedPetAndPassesOtherClicksOn() {
        Entity pet = tamedMoc("alexsmobs:bear");
        assertEquals("FAIL []", use(false, owner, collar, new TamableAnimal(type("alexsmobs:elephant"))));
        assertEquals("passed on", use(false, owner, new Item(), pet));
        // A client-side level must be left alone; only server-side clicks are acted on.
        assertEquals("passed on", use(true, owner, collar, pet));
        assertEquals("passed on", use(false, owner, collar, new Wolf(type("alexsmobs:wolf"))));
        assertEquals("passed on", use(false, owner, collar, tamedMoc("minecraft:parrot")));
    }

    @Test
    void transferMovesTheOwnerThatPetCompassAndAReloadSee() {
        var pet = tamedMoc("mocreatures:bigcat");
        // MoCEntityTameableAnimal is not a TamableAnimal, so the plain PetUtils checks would
        // reject it. The assertion expects the tamed MoC pet to count while the
        // minecraft-namespaced horse is left out.
        assertEquals(List.of(pet), PetUtils.getTamedPets(List.of(pet, tamedMoc("minecraft:horse")), owner.getUUID()));
        var data = PetDataHelper.getOrCreateOwnershipData(pet);
        data.setOwnerUuid(other.getUUID());
        PetDataHelper.saveOwnershipData(pet, data);
        assertTrue(PetUtils.isOwnedByPlayer(pet, other.getUUID()));
        var copy = new MoCEntityTameableAnimal(pet.getType());
        // The stub tag carries only the UUID, so the copy shares the pet's UUID but none of its
        // fields. Ownership must survive through data tied to that UUID or tag.
        copy.load(pet.saveWithoutId(new CompoundTag()));
        assertTrue(PetOwnershipAdapter.isOwnedBy(copy, other.getUUID()));
    }

    @Test
    void adapterIgnoresUntamedHorsesAndNullOwners() {
        var horse = new AbstractHorse(type("mocreatures:horse"));
        horse.setOwnerUUID(owner.getUUID());
        // The stub horse can never be tamed, so an owner UUID alone must not count as ownership.
        assertFalse(PetOwnershipAdapter.isOwnedBy(horse, owner.getUUID()));
        var pet = new TamableAnimal(type("alexsmobs:elephant"));
        PetOwnershipAdapter.setOwnerUuid(pet, owner.getUUID());
        // A null owner is expected to be ignored, and setting an owner is not expected to tame the
        // animal.
        PetOwnershipAdapter.setOwnerUuid(pet, null);
        assertEquals(owner.getUUID(), pet.getOwnerUUID());
        assertFalse(pet.isTame());
    }
}
