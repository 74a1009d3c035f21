/*
 * Builder for PlaceWidgetInfo, seeded with its shared default instance; the byte constructor only
 * delegates.
 */
package app.network;

public final class PlaceWidgetBuilder extends GeneratedBuilder {
    private PlaceWidgetBuilder() {
        super(PlaceWidgetInfo.defaultInstance);
    }

    PlaceWidgetBuilder(byte unused) {
        this();
    }
}
