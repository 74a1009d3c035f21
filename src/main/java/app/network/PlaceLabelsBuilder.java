/*
 * Builder for PlaceLabels that starts from its shared default instance and adds no setters.
 */
package app.network;

public final class PlaceLabelsBuilder extends GeneratedBuilder {
    PlaceLabelsBuilder(byte b) {
        super(PlaceLabels.instance);
    }
}
