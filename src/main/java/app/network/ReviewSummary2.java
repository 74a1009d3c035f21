/*
 * Parcelable record of a service option, three lists, an optional open-now flag and optional
 * opening and closing instants. writeToParcel writes them in constructor order, and
 * ReviewSummaryCreator in CREATOR must read them the same way.
 */
package app.network;

import android.os.Parcel;

import java.time.Instant;
import java.util.List;

final class ReviewSummary2 extends ReviewSummaryBase {

    ReviewSummary2(AddressComponent2.ServiceOption serviceOption,
                   List periods,
                   List specialDays,
                   List holidays,
                   Boolean openNow,
                   Instant openedAt,
                   Instant closedAt) {
        super(serviceOption, periods, specialDays, holidays, openNow, openedAt, closedAt);
    }

    public static final Creator<ReviewSummary2> CREATOR = new ReviewSummaryCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeParcelable and writeList record nulls themselves, so these four values take no
        // presence flag.
        parcel.writeParcelable(getServiceOption(), i);
        parcel.writeList(getPeriods());
        parcel.writeList(getSpecialDays());
        parcel.writeList(getHolidays());
        // Nullable values are preceded by 1 when absent and 0 when present.
        if (getOpenNow() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // The Boolean takes two ints: a 0 presence flag, then 1 for true or 0 for false.
            parcel.writeInt(getOpenNow() ? 1 : 0);
        }
        if (getOpenedAt() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // Instants go through Java serialization.
            parcel.writeSerializable(getOpenedAt());
        }
        if (getClosedAt() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeSerializable(getClosedAt());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }


}
