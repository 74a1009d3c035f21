/*
 * Builder whose setters write directly into the PairMessage3 held in RemoteActionCompatParcelizer,
 * flagging each field in its bitField.
 */
package app.network;

import app.network.aMo;

public final class PairMessageBuilder
extends aMo {
    public final PairMessageBuilder setKey(LatLng2 keyBytes) {
        // Every setter calls onConnectionFailed before it casts and writes.
        this.onConnectionFailed();
        PairMessage3 pairMessage3 = (PairMessage3)this.RemoteActionCompatParcelizer;
        pairMessage3.keyBytes = keyBytes;
        // Sets bit value 1; after setValue also adds 2, bitField reads 3. Each setter returns this
        // so calls can be chained.
        pairMessage3.bitField |= 1;
        return this;
    }

    public final PairMessageBuilder setValue(LatLng2 valueBytes) {
        this.onConnectionFailed();
        PairMessage3 pairMessage3 = (PairMessage3)this.RemoteActionCompatParcelizer;
        pairMessage3.valueBytes = valueBytes;
        pairMessage3.bitField |= 2;
        return this;
    }

    private PairMessageBuilder() {
        super(null);
        throw null;
    }

    PairMessageBuilder(byte b) {
        super(PairMessage3.DEFAULT_INSTANCE);
    }
}
