package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Its invoke ignores its value; the static nextSeed shares counter and seed across all callers
 * without synchronization.
 */
public final class SeedGenerator implements Function1 {
    public static int seed;
    public static int counter;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }

    // Refreshes the cached value from the runtime's total memory once every 7167218 calls.
    public static int nextSeed() {
        // Remainder is taken before the increment, so the very first call, with counter 0, fills
        // seed.
        int i = counter % 7167218;
        counter++;
        if (i == 0) {
            // totalMemory is a long, so the cast keeps only its low 32 bits.
            seed = (int)Runtime.getRuntime().totalMemory();
        }
        return seed;
    }

    public static int next() {
        return nextSeed();
    }
}
