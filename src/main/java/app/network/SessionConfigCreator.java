/*
 * Rebuilds a SessionConfig3 from a Parcel. After validating the object header, it reads tagged
 * fields up to the end offset, dispatches on each field id, and passes all eleven values to the
 * constructor. Nested EventValues and ParcelPayload values are built through their own CREATORs.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionConfigCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel parcel) {
		// Despite its name, extra holds the end offset of this object's data; it bounds the loop
		// and is checked again by ensureAtEnd.
		final int extra = SafeParcelReader.validateObjectHeader(parcel);
		String sessionId = null;
		String token = null;
		EventValues eventValues = null;
		String label = null;
		ParcelPayload payload = null;
		ParcelPayload nextPayload = null;
		ParcelPayload extraPayload = null;
		long expiresAt = 0L;
		long startedAt = 0L;
		long timeout = 0L;
		boolean active = false;
		// Ids may come in any order. An id that never appears leaves its value null, 0 or false,
		// and a repeated id keeps the last value read.
		while (parcel.dataPosition() < extra) {
			final int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2: {
					sessionId = SafeParcelReader.createString(parcel, header);
					break;
				}
				case 3: {
					token = SafeParcelReader.createString(parcel, header);
					break;
				}
				case 4: {
					eventValues = SafeParcelReader.createParcelable(parcel, header, EventValues.CREATOR);
					break;
				}
				case 5: {
					startedAt = SafeParcelReader.readLong(parcel, header);
					break;
				}
				case 6: {
					active = SafeParcelReader.readBoolean(parcel, header);
					break;
				}
				case 7: {
					label = SafeParcelReader.createString(parcel, header);
					break;
				}
				case 8: {
					payload = SafeParcelReader.createParcelable(parcel, header, ParcelPayload.CREATOR);
					break;
				}
				case 9: {
					timeout = SafeParcelReader.readLong(parcel, header);
					break;
				}
				case 10: {
					nextPayload = SafeParcelReader.createParcelable(parcel, header, ParcelPayload.CREATOR);
					break;
				}
				case 11: {
					expiresAt = SafeParcelReader.readLong(parcel, header);
					break;
				}
				case 12: {
					extraPayload = SafeParcelReader.createParcelable(parcel, header, ParcelPayload.CREATOR);
					break;
				}
				// Unknown ids, including 1, are skipped by their encoded size, so the fields after
				// them stay aligned.
				default: {
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
				}
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, extra);
		// The argument order must follow the constructor's parameters: startedAt comes before
		// active, and timeout sits between payload and nextPayload, unlike the order the locals
		// are declared in.
		return new app.network.SessionConfig3(sessionId, token, eventValues, startedAt, active, label, payload, timeout, nextPayload, expiresAt, extraPayload);
	}

	@Override
	public final Object[] newArray(final int n) {
		return new app.network.SessionConfig3[n];
	}
}
