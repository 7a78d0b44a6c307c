// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
  private final double base;
  private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
  public AttributeInstance(double base) { this.base = base; }
  public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
  /**
   * A repeated id replaces the modifier; Minecraft throws.
   */
  public void m_22118_(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
  public void m_22120_(UUID id) { modifiers.remove(id); }
  public void m_22130_(AttributeModifier modifier) { modifiers.remove(modifier.id()); }
  public double m_22135_() { return modifiers.values().stream().mapToDouble(m -> 1.0D + m.amount()).reduce(base, (a, b) -> a * b); }
}
