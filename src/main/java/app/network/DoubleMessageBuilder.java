/*
 * Fills in the DoubleMessage held in the inherited RemoteActionCompatParcelizer field. Each setter
 * calls onConnectionFailed() before touching that message and returns this, so calls can be
 * chained.
 */
package app.network;

import com.google.android.libraries.places.internal.zzbly;

public final class DoubleMessageBuilder extends GeneratedBuilder {
    DoubleMessageBuilder(byte marker) {
        super(DoubleMessage.DEFAULT_INSTANCE);
    }

    public final DoubleMessageBuilder setPoint(LatLngBuilder builder) {
        onConnectionFailed();
        DoubleMessage message = (DoubleMessage) RemoteActionCompatParcelizer;
        GeneratedMessageLite value = builder.onTransact();
        // Throws zzbly when s_() is false, which leaves both point and bitField unchanged.
        if (!value.s_()) {
            throw new zzbly();
        }
        message.point = (LatLng2) value;
        message.bitField |= 1;
        return this;
    }

    public final DoubleMessageBuilder setWeight(double value) {
        onConnectionFailed();
        DoubleMessage message = (DoubleMessage) RemoteActionCompatParcelizer;
        // Unlike setPoint, this setter leaves bitField untouched.
        message.weight = value;
        return this;
    }
}
