/*
 * Casts its input to ResourceUri and returns its toString(). A null input throws
 * NullPointerException inside describe, and any other type throws ClassCastException.
 */
package app.network;

public final class DateFormatter implements TextFormatter {
    @Override
    public final String format(Object obj, ImageOptions2 options) {
        return describe((ResourceUri) obj);
    }

    private static String describe(ResourceUri resourceUri) {
        return resourceUri.toString();
    }
}
