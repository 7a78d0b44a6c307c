// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent {
  public static class Clone extends LivingEvent {}
}
