/*
 * Returns the Strategy held in a volatile static field, which starts as the shared StrategyStub
 * DEFAULT.
 */
package app.network;

public final class StrategyProvider {
    private static final Strategy DEFAULT = new StrategyStub();

    private static volatile Strategy instance = DEFAULT;

    public static Strategy get() {
        Strategy result = instance;
        return result;
    }
}
