// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.goal.GoalSelector (SRG names): runs goals by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> entries = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        int i = 0;
        while (i < entries.size() && entries.get(i).priority <= priority) i++;
        entries.add(i, new Entry(priority, goal));
    }

    public void m_25363_(Goal goal) {
        entries.removeIf(e -> {
            if (e.goal != goal) return false;
            if (e.running) stop(e);
            return true;
        });
    }

    public void m_25373_() {
        for (Entry e : entries) if (e.running && !e.goal.m_8045_()) stop(e);
        for (Entry e : entries) {
            // No disabled flags are checked here; vanilla also skips goals whose flags are
            // disabled.
            if (e.running || !canReplaceLocks(e) || !e.goal.m_8036_()) continue;
            for (Goal.Flag f : e.goal.m_7684_()) {
                Entry old = locks.get(f);
                if (old != null && old.running) stop(old);
                locks.put(f, e);
            }
            e.running = true;
            e.goal.m_8056_();
        }
        for (Entry e : entries) if (e.running) e.goal.m_8037_();
    }

    private boolean canReplaceLocks(Entry e) {
        for (Goal.Flag f : e.goal.m_7684_()) {
            Entry old = locks.get(f);
            if (old != null && old.running && (old.priority <= e.priority || !old.goal.m_6767_())) return false;
        }
        return true;
    }

    private void stop(Entry e) {
        e.running = false;
        e.goal.m_8041_();
        locks.values().removeIf(x -> x == e);
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
