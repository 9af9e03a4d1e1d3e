// Stand-in for Forge EventBus net.minecraftforge.eventbus.EventBus: priority-ordered dispatch to annotated handlers and listeners.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override
    public synchronized void register(Object target) {
        if (!registered.add(target)) return;
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
                if (s == null || Modifier.isStatic(m.getModifiers()) != statics || !seen.add(m.getName() + Arrays.toString(m.getParameterTypes())))
                    continue;
                Class<?>[] params = m.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                    throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
                m.setAccessible(true);
                Type filter = null;
                if (m.getGenericParameterTypes()[0] instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(params[0])) {
                    Type arg = p.getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType ap) arg = ap.getRawType();
                    if (!(arg instanceof WildcardType)) filter = arg;
                }
                Object receiver = statics ? null : target;
                add(new Listener(s.priority(), s.receiveCanceled(), params[0], filter, false, e -> invoke(m, receiver, e)));
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // Forge reads the event type from the consumer's generic signature and fails if it cannot;
        // here the listener is untyped, is offered every event, and learns per event class whether
        // the consumer accepts it.
        add(new Listener(EventPriority.NORMAL, false, Event.class, null, true, cast(consumer)));
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCancelled, eventType, null, false, cast(consumer)));
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (event.isCanceled() && !l.receiveCanceled || !l.type.isInstance(event)) continue;
            if (l.filter != null && !(event instanceof GenericEvent<?> g && l.filter.equals(g.getGenericType()))) continue;
            l.dispatch(event);
        }
        return event.isCancelable() && event.isCanceled();
    }

    private synchronized void add(Listener listener) {
        int i = 0;
        while (i < listeners.size() && listeners.get(i).priority.ordinal() <= listener.priority.ordinal()) i++;
        listeners.add(i, listener);
    }

    @SuppressWarnings("unchecked")
    private static Consumer<Event> cast(Consumer<?> consumer) {
        return (Consumer<Event>) consumer;
    }

    private static void invoke(Method m, Object receiver, Event event) {
        try {
            m.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            throw EventBus.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException rethrow(Throwable t) throws X {
        throw (X) t;
    }

    private static final class Listener {
        final EventPriority priority;
        final boolean receiveCanceled;
        final Class<?> type;
        final Type filter;
        final boolean untyped;
        final Consumer<Event> call;
        final Map<Class<?>, Boolean> fits = new ConcurrentHashMap<>();

        Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Type filter, boolean untyped, Consumer<Event> call) {
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.type = type;
            this.filter = filter;
            this.untyped = untyped;
            this.call = call;
        }

        void dispatch(Event event) {
            if (!untyped) {
                call.accept(event);
                return;
            }
            Boolean fit = fits.get(event.getClass());
            if (fit == Boolean.FALSE) return;
            if (fit != null) {
                call.accept(event);
                return;
            }
            // The first call for an event class is a trial: a ClassCastException raised at the
            // consumer's entry marks the class as not accepted and is swallowed, while one from
            // inside the handler marks it accepted and propagates.
            try {
                call.accept(event);
                fits.put(event.getClass(), true);
            } catch (ClassCastException e) {
                if (!rejectsArgument(e, event)) {
                    fits.put(event.getClass(), true);
                    throw e;
                }
                fits.put(event.getClass(), false);
            }
        }

        private boolean rejectsArgument(ClassCastException e, Event event) {
            StackTraceElement[] trace = e.getStackTrace();
            if (trace.length == 0) return true;
            String top = trace[0].getClassName();
            boolean atEntry = top.equals(Listener.class.getName()) || top.equals(call.getClass().getName());
            return atEntry && (e.getMessage() == null || e.getMessage().startsWith("class " + event.getClass().getName() + " cannot be cast"));
        }
    }
}
