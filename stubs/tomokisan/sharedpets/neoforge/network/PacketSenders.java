// Stand-in for Shared Pets.
package tomokisan.sharedpets.neoforge.network;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

import tomokisan.sharedpets.common.data.PetOwnershipData;

public class PacketSenders {
    public static void sendOpenOwnerGui(ServerPlayer player, UUID pet, PetOwnershipData data, Class<?> type) { player.received.add("owner GUI " + pet); }
    public static void sendOpenCoOwnerGui(ServerPlayer player, UUID pet, PetOwnershipData data, Class<?> type) { player.received.add("co-owner GUI " + pet); }
}
