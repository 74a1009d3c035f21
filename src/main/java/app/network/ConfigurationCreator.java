/*
 * Decodes a Configuration2 from a Parcel by reading field headers until the object's end. Fields 2
 * through 7 become the name, tag, flag array, stack-trace-hash switch, extra tag bytes and version
 * code, and all six go to the constructor in that order. A field missing from the parcel keeps the
 * default set before the loop.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigurationCreator implements Parcelable.Creator {
  
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    String tag = null;
    ConfigurationFlag[] flags = null;
    // Absent fields stay null, false or 0, so a parcel that lacks some fields still decodes.
    boolean appendStackTraceHash = false;
    byte[] additionalTagData = null;
    long versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          name = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          tag = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          // Each array element is rebuilt through ConfigurationFlag.CREATOR.
          flags = SafeParcelReader.createTypedArray(parcel, header, ConfigurationFlag.CREATOR);
          break;
        case 5:
          appendStackTraceHash = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          additionalTagData = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 7:
          versionCode = SafeParcelReader.readLong(parcel, header);
          break;
        default:
          // Unknown field ids are skipped by their encoded length, so extra fields do not break
          // decoding.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Configuration2(name, tag, flags, appendStackTraceHash, additionalTagData, versionCode);
  }

  
  public final Object[] newArray(int size) {
    return new Configuration2[size];
  }
}
