/*
 * Builder around PlaceSummary's default instance, returned by PlaceSummary dispatcher mode 5.
 */
package app.network;

public final class ExtraDetailsBuilder extends GeneratedBuilder {
    ExtraDetailsBuilder(byte unused) {
        super(PlaceSummary.defaultInstance);
    }
}
