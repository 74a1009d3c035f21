/*
 * Handles message code 1 by checking availability for the stored context and asking the checker to
 * resolve the result when it is user-resolvable; any other code is logged and dropped.
 */
package app.network;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class AvailabilityHandler extends MessageHandler {
    final AvailabilityChecker checker;
    private final Context context;

    public AvailabilityHandler(AvailabilityChecker availabilityChecker, Context context) {
        // A thread without a looper gets the main looper instead, since a handler needs one to
        // deliver messages.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.checker = availabilityChecker;
        // Keeping the application context avoids holding on to an activity between messages.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
            return;
        }
        AvailabilityChecker availabilityChecker = this.checker;
        Context context = this.context;
        int availability = availabilityChecker.getAvailability(context);
        if (availabilityChecker.isUserResolvable(availability)) {
            availabilityChecker.resolveError(context, availability);
        }
    }
}
