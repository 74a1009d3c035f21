/*
 * Carries one session's settings (ids, a token, event values, timing values, an active flag, a
 * label and three payloads) and writes them to a Parcel as tagged fields 2 through 12.
 * SessionConfigCreator reads them back by the same ids and calls the full constructor. The copy
 * constructor assigns references, so the source and the copy share the same EventValues and
 * ParcelPayload objects.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionConfig3 extends SafeParcelBase
{
	public static final Parcelable.Creator<SessionConfig3> CREATOR;
	public String sessionId;
	public String token;
	public EventValues values;
	public long startedAt;
	public boolean active;
	public String label;
	/**
	 * payload, expiresAt and extra are final, while the other fields can be reassigned after
	 * construction.
	 */
	public final ParcelPayload payload;
	public long timeout;
	public ParcelPayload nextPayload;
	public final long expiresAt;
	public final ParcelPayload extra;

	/**
	 * Checks the source through checkNotNull before reading any field, then takes each field value
	 * from the source as is.
	 */
	SessionConfig3(final SessionConfig3 sessionConfig3)
	{
		AnalyticsServiceProvider.checkNotNull(sessionConfig3);
		this.sessionId = sessionConfig3.sessionId;
		this.token = sessionConfig3.token;
		this.values = sessionConfig3.values;
		this.startedAt = sessionConfig3.startedAt;
		this.active = sessionConfig3.active;
		this.label = sessionConfig3.label;
		this.payload = sessionConfig3.payload;
		this.timeout = sessionConfig3.timeout;
		this.nextPayload = sessionConfig3.nextPayload;
		this.expiresAt = sessionConfig3.expiresAt;
		this.extra = sessionConfig3.extra;
	}

	static {
		CREATOR = new SessionConfigCreator();
	}

	SessionConfig3(final String sessionId, final String token, final EventValues values, final long startedAt, final boolean active, final String label, final ParcelPayload payload, final long timeout, final ParcelPayload nextPayload, final long expiresAt, final ParcelPayload extra) {
		this.sessionId = sessionId;
		this.token = token;
		this.values = values;
		this.startedAt = startedAt;
		this.active = active;
		this.label = label;
		this.payload = payload;
		this.timeout = timeout;
		this.nextPayload = nextPayload;
		this.expiresAt = expiresAt;
		this.extra = extra;
	}

	/**
	 * Field ids run from 2 to 12, and no id 1 is written. Each id must match a case label in
	 * SessionConfigCreator; otherwise the value read back is dropped by skipUnknownField or lands
	 * in the wrong field.
	 */
	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int header = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeString(parcel, 2, sessionId, false);
		ParcelWriter.writeString(parcel, 3, this.token, false);
		ParcelWriter.writeParcelable(parcel, 4, this.values, flags, false);
		ParcelWriter.writeLong(parcel, 5, this.startedAt);
		ParcelWriter.writeBoolean(parcel, 6, this.active);
		ParcelWriter.writeString(parcel, 7, this.label, false);
		ParcelWriter.writeParcelable(parcel, 8, this.payload, flags, false);
		ParcelWriter.writeLong(parcel, 9, this.timeout);
		ParcelWriter.writeParcelable(parcel, 10, this.nextPayload, flags, false);
		ParcelWriter.writeLong(parcel, 11, this.expiresAt);
		ParcelWriter.writeParcelable(parcel, 12, this.extra, flags, false);
		ParcelWriter.finishObjectHeader(parcel, header);
	}
}
