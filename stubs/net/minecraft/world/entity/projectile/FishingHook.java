// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

public class FishingHook {}
