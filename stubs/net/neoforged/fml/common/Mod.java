// Stand-in for NeoForge's FML.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
