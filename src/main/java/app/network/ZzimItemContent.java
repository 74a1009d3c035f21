/*
 * Compose content lambda for one list position: invoke ignores the change-flags argument and
 * delegates to JoinStep3Activity.content with the stored activity, the fixed index and the cast
 * Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ZzimItemContent implements Function2 {

    private JoinStep3Activity activity;

    private int index;

    public ZzimItemContent(JoinStep3Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        JoinStep3Activity activity = this.activity;
        int index = this.index;
        // The first argument must be a Composer or null; any other type throws ClassCastException
        // here.
        return JoinStep3Activity.content(activity, index, (Composer) composerObject);
    }
}
