// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
  private final Map<String, Object> tags = new HashMap<>();
  /**
   * Reads only stored ints; Minecraft converts any numeric tag.
   */
  public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
  public void m_128405_(String key, int value) { tags.put(key, value); }
  public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }
  public void m_128379_(String key, boolean value) { tags.put(key, value); }
  public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
  public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
}
