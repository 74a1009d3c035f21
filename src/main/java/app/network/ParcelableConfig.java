/*
 * A SafeParcel-serializable config holding an enabled flag, a name, a type, a mode and a timeout.
 * The constructor converts type and mode into stored indexes, the getters convert them back, and
 * writeToParcel writes the stored indexes.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends SafeParcelBase {

    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableConfigCreator();
    private final boolean enabled;
    private final String name;
    private final int typeIndex;
    private final int modeIndex;
    private final long timeout;

    ParcelableConfig(boolean enabled, String name, int type, int mode, long timeout) {
        this.enabled = enabled;
        this.name = name;
        // toValue maps 0 to 5 to the index plus one, and anything else to 1. So typeIndex equals
        // type for 0 to 5 and is 0 otherwise; for example, type 3 gives 4 minus 1, which is 3, and
        // type 9 gives 0.
        this.typeIndex = ValueMapper2.toValue(type) - 1;
        this.modeIndex = ValueMatcher.indexOf(mode) - 1;
        this.timeout = timeout;
    }

    public final int getType() {
        // Returns typeIndex plus one for stored indexes 0 to 5, so a stored 3 reads back as 4.
        return ValueMapper2.toValue(this.typeIndex);
    }

    public final int getMode() {
        return ValueMatcher.indexOf(this.modeIndex);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 5 fix the layout on the wire, so the reading side must use the same ids.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, this.enabled);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeInt(parcel, 3, this.typeIndex);
        ParcelWriter.writeInt(parcel, 4, this.modeIndex);
        ParcelWriter.writeLong(parcel, 5, this.timeout);
        // Writes the object's final length at the header position recorded above.
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimeout() {
        return this.timeout;
    }
}
