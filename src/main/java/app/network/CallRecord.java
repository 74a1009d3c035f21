/*
 * Immutable record of one named call with its origin, parameter bundle and start and end times. It
 * converts to and from ParcelPayload, where the parameters travel as a StringMap.
 */
package app.network;

import android.os.Bundle;

public final class CallRecord
{

    public final String name;
    public final String origin;
    public final Bundle params;
    public final long startTime;
    public final long endTime;

    public static CallRecord from(ParcelPayload parcelablelog)
    {
        String s = parcelablelog.name;
        String s1 = parcelablelog.origin;
        StringMap stringmap = parcelablelog.params;
        return new CallRecord(s, s1, stringmap.toBundle(), parcelablelog.startTime, parcelablelog.endTime);
    }

    public final ParcelPayload toPayload()
    {
        // A copy of params is wrapped, so the payload gets its own Bundle mapping rather than this
        // record's.
        StringMap stringmap = new StringMap(new Bundle(params));
        String s = origin;
        long l = startTime;
        return new ParcelPayload(name, stringmap, s, l, endTime);
    }

    @Override
    public final String toString()
    {
        String s = origin;
        String obj = params.toString();
        // The capacity covers the fixed labels: "origin=" and ",name=" give 13 characters, and
        // ",params=" gives 8.
        return (new StringBuilder(String.valueOf(s).length() + 13 + String.valueOf(name).length() + 8 + obj.length())).append("origin=").append(s).append(",name=").append(name).append(",params=").append(obj).toString();
    }

    public CallRecord(String s, String s1, Bundle bundle, long l, long l1)
    {
        name = s;
        origin = s1;
        params = bundle;
        startTime = l;
        endTime = l1;
    }
}
