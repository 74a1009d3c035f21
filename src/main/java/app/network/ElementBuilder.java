/*
 * Builder for ElementMessage, seeded with its shared default instance; the byte constructor only
 * delegates to the private one.
 */
package app.network;

public final class ElementBuilder extends GeneratedBuilder {
    private ElementBuilder() {
        super(ElementMessage.defaultInstance);
    }

    ElementBuilder(byte unused) {
        this();
    }
}
