// Stand-in for Forge.
package net.minecraftforge.registries;

public final class ForgeRegistries {
  public static final class Keys {
    public static final String ITEMS = "minecraft:item";
  }
}
