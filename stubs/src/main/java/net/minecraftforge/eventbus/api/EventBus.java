// Stand-in for Forge 43: a plain event bus dispatching by the event's type to @SubscribeEvent methods and listeners.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method m : type.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1
					|| !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				continue;
			Object receiver = isClass ? null : target;
			m.setAccessible(true);
			listeners.add(new Listener(m.getParameterTypes()[0], e -> {
				try {
					m.invoke(receiver, e);
				} catch (InvocationTargetException ex) {
					throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			}));
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		listeners.add(new Listener(type, e -> listener.accept((T) e)));
	}

	/**
	 * Listeners run in the order they were added; Forge orders them by priority and lets a
	 * listener opt in to receiving canceled events.
	 */
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners))
			if (l.type().isInstance(event) && !event.isCanceled())
				l.call().accept(event);
		return event.isCanceled();
	}
}
