// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
  public static final String f_22281_ = "generic.attack_damage";
}
