// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    public static ResourceLocation parse(String id) {
        // An id without a colon throws here, while Minecraft puts it in the minecraft namespace.
        String[] parts = id.split(":", 2);
        return new ResourceLocation(parts[0], parts[1]);
    }
}
