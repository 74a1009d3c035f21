/*
 * A Handler whose constructors each pass straight to the matching Handler constructor. The
 * mainLooper field records the main Looper for each instance.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    private final Looper mainLooper = Looper.getMainLooper();

    public MainThreadHandler() {
        super();
    }

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    public MainThreadHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
