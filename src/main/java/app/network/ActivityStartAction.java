/*
 * Wraps an Intent, an Activity and a request code. start launches the Intent for a result from
 * that Activity, and does nothing when the Intent is null.
 */
package app.network;

import android.app.Activity;
import android.content.Intent;

final class ActivityStartAction extends StartAction {
    final Intent intent;
    final Activity activity;
    final int requestCode;

    @Override
    public final void start() {
        Intent intent = this.intent;
        // With a null Intent, start returns without calling the Activity.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }

    ActivityStartAction(Intent intent, Activity activity, int i) {
        super();
        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }
}
