// Stand-in of Mojang's DataFixerUpper.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

/**
 * Encoding and decoding never fail here, unlike DataFixerUpper's DataResult-based Codec.
 */
public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {

    public Codec<List<A>> listOf() {
        return new Codec<>(list -> list.stream().map(encode).toList(), saved -> ((List<?>) saved).stream().map(decode).toList());
    }
}
