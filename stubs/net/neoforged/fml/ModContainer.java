// Stand-in for NeoForge's FML.
package net.neoforged.fml;

public class ModContainer {
}
