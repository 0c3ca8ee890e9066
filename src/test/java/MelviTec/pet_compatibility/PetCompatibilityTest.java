package MelviTec.pet_compatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.Test;

import tomokisan.sharedpets.neoforge.handler.PetDataHelper;
import tomokisan.sharedpets.neoforge.registry.ModItemsRef;

class PetCompatibilityTest {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private final Item collar = ModItemsRef.getSharedCollar();
    private final ServerPlayer owner = new ServerPlayer();
    private final Entity pet = Main.spawn("tamable=alexsmobs:elephant", owner);

    static {
        PrintStream console = System.out;
        System.setOut(new PrintStream(OUT));
        Main.main(new String[] {"moc=mocreatures:bigcat", "tamable=minecraft:parrot"});
        System.setOut(console);
    }

    @Test
    void startLoadsTheModAndEveryPartFollowsTheSharedPetsRecord() {
        assertEquals("""
                moc=mocreatures:bigcat: second player's collar: FAIL
                moc=mocreatures:bigcat: owner's collar: SUCCESS [owner GUI]
                moc=mocreatures:bigcat: found by Pet Compass: true
                moc=mocreatures:bigcat: given away: true
                moc=mocreatures:bigcat: given away after a reload: true
                tamable=minecraft:parrot: second player's collar: passed on
                tamable=minecraft:parrot: owner's collar: passed on []
                tamable=minecraft:parrot: found by Pet Compass: true
                tamable=minecraft:parrot: given away: false
                """, OUT.toString().replaceAll(" [-0-9a-f]{36}", ""));
    }

    @Test
    void collarOpensCoOwnerGuiFailsOnUntamedPetAndPassesOtherClicksOn() {
        ServerPlayer coOwner = new ServerPlayer();
        PetDataHelper.getOrCreateOwnershipData(pet).getCoOwners().add(coOwner.getUUID());
        assertEquals(InteractionResult.SUCCESS, Main.use(false, coOwner, collar, pet));
        assertEquals(List.of("co-owner GUI " + pet.getUUID()), coOwner.received);
        assertEquals(InteractionResult.FAIL, Main.use(false, owner, collar, new TamableAnimal(pet.getType())));
        Wolf wolf = new Wolf(pet.getType());
        wolf.setTame(true);
        assertEquals("passed on", Main.use(false, owner, collar, wolf));
        assertEquals("passed on", Main.use(false, owner, new Item(), pet));
        assertEquals("passed on", Main.use(true, owner, collar, pet));
    }

    @Test
    void adapterIgnoresUntamedHorsesNullPlayersAndNullOwners() {
        AbstractHorse horse = new AbstractHorse(pet.getType());
        horse.setOwnerUUID(owner.getUUID());
        assertEquals(null, PetOwnershipAdapter.getOwnerUuid(horse));
        assertEquals(false, PetOwnershipAdapter.isOwnedBy(pet, null));
        TamableAnimal untamed = new TamableAnimal(pet.getType());
        PetOwnershipAdapter.setOwnerUuid(untamed, owner.getUUID());
        PetOwnershipAdapter.setOwnerUuid(untamed, null);
        assertEquals(owner.getUUID(), untamed.getOwnerUUID());
        assertEquals(false, untamed.isTame());
    }
}
