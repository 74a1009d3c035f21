/*
 * Exposes IntMapper.map as a Kotlin Function1; the input must be a non-null Integer, or the cast
 * or the unboxing throws.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IntegerToResultFunction implements Function1 {
    @Override
    public final Object invoke(Object input) {
        return IntMapper.map(((Integer) input).intValue());
    }
}
