// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

public class LivingFallEvent extends LivingEvent {}
