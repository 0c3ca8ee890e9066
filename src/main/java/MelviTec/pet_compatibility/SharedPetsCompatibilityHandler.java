/*
 * On the server, intercepts a player using the shared collar item on a target pet and opens the
 * owner or co-owner screen that the shared-pets library provides. A pet that is not tamed is
 * refused. If the shared ownership record has no owner yet, it is first seeded from the pet's own
 * taming data. Every outcome past the item check cancels the event through finish.
 */
package MelviTec.pet_compatibility;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Wolf;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import tomokisan.sharedpets.common.data.PetOwnershipData;
import tomokisan.sharedpets.neoforge.handler.PetDataHelper;
import tomokisan.sharedpets.neoforge.network.PacketSenders;
import tomokisan.sharedpets.neoforge.registry.ModItemsRef;

public final class SharedPetsCompatibilityHandler {
    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Only server-side players are handled; client interactions pass through unchanged.
        if (event.getLevel().isClientSide() || !(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        Entity pet = event.getTarget();
        // Wolves and cats are excluded even if their namespace matched, and the event is left
        // untouched for them.
        if (pet instanceof Wolf || pet instanceof Cat) {
            return;
        }

        // Non-target entities and any item other than the shared collar fall through without
        // cancelling the event.
        if (!PetOwnershipAdapter.isTargetPet(pet) || !event.getItemStack().is(ModItemsRef.getSharedCollar())) {
            return;
        }

        if (!PetOwnershipAdapter.isTamed(pet)) {
            finish(event, InteractionResult.FAIL);
            return;
        }

        PetOwnershipData data = PetDataHelper.getOrCreateOwnershipData(pet);
        // Copies the pet's native owner into an empty shared record. The save also triggers
        // PetDataHelperMixin, which writes that same owner back onto the entity.
        if (data.getOwnerUuid() == null) {
            UUID owner = PetOwnershipAdapter.getOwnerUuid(pet);
            if (owner != null) {
                data.setOwnerUuid(owner);
                PetDataHelper.saveOwnershipData(pet, data);
            }
        }

        UUID playerUuid = player.getUUID();
        // The owner check comes first, so a player recorded as both owner and co-owner gets the
        // owner screen.
        if (data.isOwner(playerUuid)) {
            PacketSenders.sendOpenOwnerGui(player, pet.getUUID(), data, pet.getClass());
            finish(event, InteractionResult.SUCCESS);
        } else if (data.isCoOwner(playerUuid)) {
            PacketSenders.sendOpenCoOwnerGui(player, pet.getUUID(), data, pet.getClass());
            finish(event, InteractionResult.SUCCESS);
        } else {
            finish(event, InteractionResult.FAIL);
        }
    }

    /**
     * Cancelling stops the default entity interaction, and the cancellation result is what the
     * interaction reports back; this applies to FAIL as well as SUCCESS.
     */
    private static void finish(PlayerInteractEvent.EntityInteract event, InteractionResult result) {
        event.setCanceled(true);
        event.setCancellationResult(result);
    }
}
