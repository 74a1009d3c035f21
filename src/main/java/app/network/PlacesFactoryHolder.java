/*
 * Message builder whose base starts from the LocationSettingsMessage default instance.
 */
package app.network;

public final class PlacesFactoryHolder extends GeneratedMessageBuilder {

    PlacesFactoryHolder(byte arg) {
        super(LocationSettingsMessage.DEFAULT);
    }
}
