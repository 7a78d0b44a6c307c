// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
  public final Map<ResourceLocation, Object> registered = new HashMap<>();
  /**
   * Key ignored; Forge skips unmatched registry keys.
   */
  public <T> void register(String key, Consumer<RegisterHelper<T>> consumer) { consumer.accept(registered::put); }
  public interface RegisterHelper<T> { void register(ResourceLocation name, T value); }
}
