/*
 * Parcelable wrapper around a list of Flag objects, written as SafeParcel field 2 and read back by
 * FlagOverridesCreator. Both equality and the string form come from the list.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FlagOverrides extends SafeParcelBase {
    public static final Parcelable.Creator<FlagOverrides> CREATOR = new FlagOverridesCreator();
    public final List flags;

    public FlagOverrides(List list) {
        this.flags = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagOverrides)) {
            return false;
        }
        // Two instances are equal when their lists hold equal elements in the same order, as
        // List.equals defines.
        return this.flags.equals(((FlagOverrides) obj).flags);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlagOverrides(");
        // z marks the first element so the separator appears only between flags: two flags give
        // "FlagOverrides(a, b)" and an empty list gives "FlagOverrides()".
        boolean z = true;
        for (Flag flag : (List<Flag>) this.flags) {
            if (!z) {
                sb.append(", ");
            }
            flag.appendTo(sb);
            z = false;
        }
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        List list = this.flags;
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field id 2 must match the id that FlagOverridesCreator reads.
        ParcelWriter.writeTypedList(parcel, 2, list, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
