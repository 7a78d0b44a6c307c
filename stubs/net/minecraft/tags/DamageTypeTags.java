// Stand-in for Minecraft.
package net.minecraft.tags;

public final class DamageTypeTags {
  public static final String f_268738_ = "bypasses_invulnerability";
}
