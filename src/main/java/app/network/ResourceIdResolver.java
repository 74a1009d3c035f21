/*
 * Forwards an int to Dimension2.Pixels.toPixels and returns that result unchanged.
 */
package app.network;

public final class ResourceIdResolver {
    public static final int toPixels(int $receiver) {
        return Dimension2.Pixels.toPixels($receiver);
    }
}
