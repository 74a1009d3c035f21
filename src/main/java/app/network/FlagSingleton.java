/*
 * Holds one shared instance; the private constructor stops others being created.
 */
package app.network;

final class FlagSingleton {
    static final FlagSingleton INSTANCE = new FlagSingleton();

    private FlagSingleton() {
    }
}
