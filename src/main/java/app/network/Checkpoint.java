/*
 * Holds an immutable position, count and length and writes them into a Parcel as tagged fields 1,
 * 2 and 3, framed by an object header that ParcelWriter opens and closes. CheckpointCreator reads
 * the same ids back, so ids on both sides must stay matched.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class Checkpoint extends SafeParcelBase
{
	public static final Parcelable.Creator<Checkpoint> CREATOR;
	public final long position;
	public final int count;
	public final long length;

	Checkpoint(final long position, final int count, final long length)
	{
		this.position = position;
		this.count = count;
		this.length = length;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags)
	{
		final long position = this.position;
		final int header = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeLong(parcel, 1, position);
		ParcelWriter.writeInt(parcel, 2, this.count);
		ParcelWriter.writeLong(parcel, 3, this.length);
		ParcelWriter.finishObjectHeader(parcel, header);
	}

	static {
		CREATOR = new CheckpointCreator();
	}
}
