/*
 * Holds one AttributionSource and hands it out through a getter; the class has no setter.
 */
package app.network;

import android.content.AttributionSource;

public final class AttributionHolder {
    private AttributionSource attributionSource;

    public final AttributionSource getAttributionSource() {
        return this.attributionSource;
    }
}
