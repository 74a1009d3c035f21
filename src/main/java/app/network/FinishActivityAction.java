/*
 * Callback that finishes the captured activity when invoked.
 */
package app.network;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {


    public FinishActivityAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        FinishActivityAction link = this;
        Activity act = link.activity;
        // A null activity makes the call a no-op instead of throwing; Unit is returned either way.
        if (act != null) {
            act.finish();
        }
        return Unit.INSTANCE;
    }

    private Activity activity;
}
