// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import java.util.List;
import net.minecraft.world.entity.Entity;

public record DamageSource(String m_19385_, Entity m_7639_, String... tags) {
  public boolean m_269533_(String tag) { return List.of(tags).contains(tag); }
}
