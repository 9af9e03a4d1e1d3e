// Stand-in for Forge net.minecraftforge.common.util.LazyOptional: a lazily made, invalidatable capability value.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Unlike Forge's LazyOptional, there is no invalidate or invalidation listener, so once made it
 * stays present and keeps its value.
 */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private synchronized T getValue() {
        if (supplier == null) return null;
        if (value == null) {
            value = supplier.get();
            if (value == null) throw new IllegalStateException("Supplier should not return null value");
        }
        return value;
    }

    public boolean isPresent() {
        return supplier != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T v = getValue();
        if (v != null) consumer.accept(v);
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(getValue());
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        T v = getValue();
        if (v == null) throw exceptionSupplier.get();
        return v;
    }
}
