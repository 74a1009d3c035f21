/*
 * Carries a name, six boolean flags and an Android Context in the field-tagged safe-parcel layout.
 * writeToParcel tags each value with a field id. ContextParcelCreator reads the same ids back and
 * passes them to the package-private constructor.
 */
package app.network;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ContextParcel extends SafeParcelBase {
  public static final Parcelable.Creator<ContextParcel> CREATOR = new ContextParcelCreator();

  private final String name;
  private final boolean flagAtId2;
  private final boolean flagAtId3;
  private final Context context;
  private final boolean flagAtId5;
  private final boolean flagAtId6;
  private final boolean flagAtId8;

  ContextParcel(String name, boolean flagAtId2, boolean flagAtId3, IBinder contextBinder, boolean flagAtId5, boolean flagAtId6,
      boolean flagAtId8) {
    this.name = name;
    this.flagAtId2 = flagAtId2;
    this.flagAtId3 = flagAtId3;
    // The binder read from field 4 is unwrapped back into the Context that writeToParcel wrapped.
    this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(contextBinder));
    this.flagAtId5 = flagAtId5;
    this.flagAtId6 = flagAtId6;
    this.flagAtId8 = flagAtId8;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    String name = this.name;
    // The returned position must be passed to finishObjectHeader after the last field so the
    // object's total length can be recorded.
    int headerStart = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 1, name, false);
    ParcelWriter.writeBoolean(parcel, 2, this.flagAtId2);
    ParcelWriter.writeBoolean(parcel, 3, this.flagAtId3);
    // The context travels as a wrapped binder.
    ParcelWriter.writeIBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(this.context), false);
    ParcelWriter.writeBoolean(parcel, 5, this.flagAtId5);
    ParcelWriter.writeBoolean(parcel, 6, this.flagAtId6);
    // Field id 7 is never written; the ids need not be contiguous because each value carries its
    // own id.
    ParcelWriter.writeBoolean(parcel, 8, this.flagAtId8);
    ParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
