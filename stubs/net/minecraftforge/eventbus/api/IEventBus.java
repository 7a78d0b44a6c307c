// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class IEventBus {
  private final Set<Method> listeners = new LinkedHashSet<>();
  public void register(Class<?> type) {
    for (Method m : type.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(m);
  }
  public boolean post(Event event) {
    // Keeps calling listeners after a cancel; Forge skips them.
    for (Method m : listeners) {
      try { if (m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event); }
      catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }
    return event.canceled;
  }
}
