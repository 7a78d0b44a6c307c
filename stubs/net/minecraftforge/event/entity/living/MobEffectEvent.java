// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

public class MobEffectEvent {
  public static class Applicable extends LivingEvent {}
}
