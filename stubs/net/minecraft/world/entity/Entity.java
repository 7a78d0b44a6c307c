// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
  /**
   * Each entity owns a separate level whose client-side flag starts false.
   */
  private final Level level = new Level();
  private final CompoundTag persistentData = new CompoundTag();
  public boolean removed;
  public Level m_9236_() { return level; }
  public CompoundTag getPersistentData() { return persistentData; }
  public boolean m_213877_() { return removed; }
  public enum RemovalReason { KILLED, DISCARDED }
}
