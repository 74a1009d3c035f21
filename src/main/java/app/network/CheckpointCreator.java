/*
 * Rebuilds a Checkpoint from a Parcel by reading tagged fields up to the object's end offset,
 * mapping id 1 to position, 2 to count and 3 to length. Other ids are skipped, and an id that
 * never appears leaves its value at 0.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CheckpointCreator implements Parcelable.Creator
{
	public final Object createFromParcel(final Parcel parcel)
	{
		final int end = SafeParcelReader.validateObjectHeader(parcel);
		int count = 0;
		long position = 0L;
		long length = 0L;
		// Fields may arrive in any order, and a repeated id overwrites the earlier value;
		// ensureAtEnd then checks that reading stopped exactly at end.
		while (parcel.dataPosition() < end) {
			final int header = SafeParcelReader.readHeader(parcel);
			final int fieldId = SafeParcelReader.getFieldId(header);
			if (fieldId != 1) {
				if (fieldId != 2) {
					if (fieldId != 3) {
						SafeParcelReader.skipUnknownField(parcel, header);
					}
					else {
						length = SafeParcelReader.readLong(parcel, header);
					}
				}
				else {
					count = SafeParcelReader.readInt(parcel, header);
				}
			}
			else {
				position = SafeParcelReader.readLong(parcel, header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new Checkpoint(position, count, length);
	}

	public final Object[] newArray(final int n)
	{
		return new Checkpoint[n];
	}
}
