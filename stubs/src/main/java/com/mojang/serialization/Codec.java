// Stand-in for Mojang DataFixerUpper Codec: the serialiser of a feature's configuration; here it only supplies the one value.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
    static <A> Codec<A> unit(Supplier<A> value) { return new Codec<>() {}; }
}
