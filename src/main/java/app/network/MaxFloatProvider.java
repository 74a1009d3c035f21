/*
 * No-argument lambda that boxes its three stored floats and returns the largest as a Float.
 */
package app.network;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

// 세 값 중 가장 큰 값을 반환.
public final class MaxFloatProvider implements Function0 {
    private float valueFirst;
    private float valueSecond;
    private float valueThird;

    public MaxFloatProvider(float valueFirst, float valueSecond, float valueThird) {
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
    }

    @Override
    public final Object invoke() {
        Float[] values = new Float[]{valueFirst, valueSecond, valueThird};
        // The array always holds three elements, so maxOrThrow has something to compare; for
        // example, 1.5, 4.0 and 2.0 return 4.0.
        return ArraysKt.maxOrThrow(values);
    }
}
