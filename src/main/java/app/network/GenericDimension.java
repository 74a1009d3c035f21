/*
 * Parcelable pair of ints, major and minor, ordered first by major and then by minor. equals and
 * hashCode follow that same ordering, and writeToParcel stores the pair as fields 1 and 2 for
 * GenericDimensionCreator.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends SafeParcelBase implements Comparable {
    public static final Parcelable.Creator<GenericDimension> CREATOR = new GenericDimensionCreator();
    public final int major;
    public final int minor;

    public GenericDimension(int i, int i2) {
        this.major = i;
        this.minor = i2;
    }

    /**
     * Compares lexicographically: (1, 9) against (2, 0) gives -1 from major alone, and (3, 2)
     * against (3, 7) gives -1 from minor. Explicit comparisons avoid the overflow that subtracting
     * ints could cause.
     */
    public final int compareWith(GenericDimension genericDimension) {
        int i = this.major;
        int i2 = genericDimension.major;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        int i3 = this.minor;
        int i4 = genericDimension.minor;
        if (i3 < i4) {
            return -1;
        }
        if (i3 > i4) {
            return 1;
        }
        return 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareWith((GenericDimension) obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equal exactly when compareWith returns 0, which keeps equals consistent with compareTo.
        return (obj instanceof GenericDimension) && compareWith((GenericDimension) obj) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal pairs give equal hashes; for example, (2, 3) hashes to 65.
        return (this.major * 31) + this.minor;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.major;
        int length = String.valueOf(i).length();
        int i2 = this.minor;
        // The capacity fits the result exactly: 19 covers "GenericDimension(" plus ", " and 1
        // covers ")", so (10, 2) reserves 23 characters.
        StringBuilder sb = new StringBuilder(length + 19 + String.valueOf(i2).length() + 1);
        sb.append("GenericDimension(");
        sb.append(i);
        sb.append(", ");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.major;
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, i2);
        ParcelWriter.writeInt(parcel, 2, this.minor);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
