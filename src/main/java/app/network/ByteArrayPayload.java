/*
 * Wraps a single byte array and writes it into a Parcel as field 2 of a header-framed object, the
 * field ByteArrayPayloadCreator reads back.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayPayload extends SafeParcelBase {

  public static final Parcelable.Creator<ByteArrayPayload> CREATOR = new ByteArrayPayloadCreator();

  public final byte[] bytes;

  public ByteArrayPayload(byte[] bytes) {
    this.bytes = bytes;
  }

  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here must be handed to finishHeader after every field is written, so
    // the header can record the object's length.
    int headerStart = ParcelWriter.writeHeader(dest);
    byte[] data = this.bytes;
    ParcelWriter.writeByteArray(dest, 2, data, false);
    ParcelWriter.finishHeader(dest, headerStart);
  }
}
