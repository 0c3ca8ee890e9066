// Stand-in for the game server: loads the mod as NeoForge does.
package net.minecraft.server;

import MelviTec.pet_compatibility.Pet_compatibility;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;

public class Main {
    public static void main(String[] args) {
        new Pet_compatibility(BusBuilder.builder().build(), new ModContainer());
    }
}
