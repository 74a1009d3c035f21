/*
 * Supplies a module's connection callback, image loader, widget event sink and photo resource.
 */
package app.network;

public interface OpeningHoursState {
    ConnectionCallback getConnectionCallback();

    GlideImageLoader getImageLoader();

    WidgetEventSink getEventSink();

    PhotoResource getPhotoResource();
}
