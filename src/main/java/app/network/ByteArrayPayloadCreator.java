/*
 * Rebuilds a ByteArrayPayload from a Parcel by walking field headers up to the object's end,
 * keeping field 2 as the bytes and skipping any other field.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ByteArrayPayloadCreator implements Parcelable.Creator {
  
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null when the parcel carries no field 2.
    byte[] bytes = null;
    while (true) {
      if (parcel.dataPosition() >= end) {
        break;
      }
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          bytes = SafeParcelReader.createByteArray(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end before the payload is built.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ByteArrayPayload(bytes);
  }

  
  public final Object[] newArray(int size) {
    return new ByteArrayPayload[size];
  }
}
