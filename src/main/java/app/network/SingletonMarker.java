/*
 * Empty SingletonBase subclass; its private constructor makes INSTANCE its only instance.
 */
package app.network;

final class SingletonMarker extends SingletonBase {

    /** The singleton instance. */
    static final SingletonMarker INSTANCE = new SingletonMarker();

    private SingletonMarker() {}
}
