/*
 * Rebuilds a ContextParcel from a Parcel by reading tagged fields, in any order, until the
 * object's end position, then checks that the read ended exactly there.
 */
package app.network;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContextParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String name = null;
    // Checks the object header and returns the position where this object's data ends, which
    // bounds the loop below.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Any field absent from the parcel keeps its default here: false for flags, null for the name
    // and the binder.
    boolean flagAtId2 = false;
    boolean flagAtId3 = false;
    boolean flagAtId5 = false;
    boolean flagAtId6 = false;
    boolean flagAtId8 = false;
    IBinder contextBinder = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // The id in each header selects the target variable; if an id repeats, the later value
      // overwrites the earlier one.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          name = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          flagAtId2 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          flagAtId3 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          contextBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 5:
          flagAtId5 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          flagAtId6 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 8:
          flagAtId8 = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          // Ids with no case, such as 7, are skipped using the size in their header, so reading
          // resumes at the next field.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if the read position is not exactly at end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ContextParcel(name, flagAtId2, flagAtId3, contextBinder, flagAtId5, flagAtId6, flagAtId8);
  }

  @Override
  public final Object[] newArray(int i) {
    // Elements start as null.
    return new ContextParcel[i];
  }
}
