// Stand-in for Forge net.minecraftforge.common.ForgeConfigSpec: config values with defaults and ranges, read from a loaded TOML config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private UnmodifiableConfig config;

    public void setConfig(UnmodifiableConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * The comment is dropped here; Forge keeps it for the next value and writes it to the
         * config file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > currentPath.size()) throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
            for (int i = 0; i < count; i++) currentPath.remove(currentPath.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        private List<String> path(String name) {
            List<String> p = new ArrayList<>(currentPath);
            p.addAll(Arrays.asList(name.split("\\.")));
            return p;
        }

        @SuppressWarnings("unchecked")
        public <T> ConfigValue<T> define(String path, T defaultValue) {
            Class<?> type = defaultValue.getClass();
            return add(new ConfigValue<>(path(path), defaultValue, raw -> type.isInstance(raw) ? (T) raw : null));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path(path), defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path(path), defaultValue,
                    raw -> raw instanceof Number n && n.longValue() >= min && n.longValue() <= max ? n.intValue() : null));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(path), defaultValue,
                    raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null));
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec();
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Function<Object, T> reader;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, Function<Object, T> reader) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.reader = reader;
        }

        @Override
        public T get() {
            // Read fresh on each call, falling back to the default before build, with no config,
            // or on a missing or rejected entry; Forge fails on an unbuilt spec and caches reads.
            UnmodifiableConfig config = spec == null ? null : spec.config;
            Object raw = config == null ? null : config.get(path);
            T value = raw == null ? null : reader.apply(raw);
            return value == null ? defaultValue : value;
        }

        public void set(T value) {
            // Creates an in-memory config when none is set, where Forge refuses to set a value
            // without one.
            if (spec.config == null) spec.config = Config.inMemory();
            ((Config) spec.config).set(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) {
            super(path, defaultValue, raw -> raw instanceof Boolean b ? b : null);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, Function<Object, Integer> reader) {
            super(path, defaultValue, reader);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double defaultValue, Function<Object, Double> reader) {
            super(path, defaultValue, reader);
        }
    }
}
