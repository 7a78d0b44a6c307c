// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.FishingHook;

public class Player extends LivingEntity {
  public FishingHook f_36083_;
  public boolean creative, spectator;
  private final Abilities abilities = new Abilities();
  public boolean m_7500_() { return creative; }
  public boolean m_5833_() { return spectator; }
  public Abilities m_150110_() { return abilities; }
  public void m_6885_() {}
}
