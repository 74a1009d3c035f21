/*
 * Launches a stored Intent for a result through an ActivityHost, with request code 2 hard-coded in
 * start. A null Intent makes start a no-op.
 */
package app.network;

import android.content.Intent;

final class HostStartAction extends StartAction {
    final Intent intent;
    final ActivityHost host;

    @Override
    public final void start() {
        Intent intent = this.intent;
        if (intent != null) {
            // The request code sent here is always 2, whatever int was given to the constructor.
            this.host.startActivityForResult(intent, 2);
        }
    }

    HostStartAction(Intent intent, ActivityHost activityHost, int i) {
        super();
        this.intent = intent;
        this.host = activityHost;
    }
}
