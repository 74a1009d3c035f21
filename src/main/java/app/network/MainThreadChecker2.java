/*
 * Tells whether the calling thread runs the main Looper; the Context argument is ignored.
 */
package app.network;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker2
{
	public static final boolean isMainThread()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}

	MainThreadChecker2(final Context context) {
	}
}
