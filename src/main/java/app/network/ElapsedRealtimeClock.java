package app.network;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock
{
    // ----- Clock

    @Override
    public final long now()
    {
        return SystemClock.elapsedRealtime();
    }
}
