/*
 * Forwards an activity result, together with the stored activity, to
 * AdditionalPayActivity.dispatch. Four values are read from IntSource.next() and passed with two
 * fixed literals.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultCallbackA implements ActivityResultCallback {
    private AdditionalPayActivity activity;

    public ResultCallbackA(AdditionalPayActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // A result that is not an ActivityResult throws ClassCastException here, before any
        // IntSource value is consumed.
        Object[] args = {this.activity, (ActivityResult) obj};
        int first = IntSource.next();
        int second = IntSource.next();
        int third = IntSource.next();
        // The fourth draw is read last but passed first, and the draws go out as fourth, second,
        // first, then third, so reordering the lines changes which value reaches which parameter.
        AdditionalPayActivity.dispatch(IntSource.next(), second, first, 1034443166, args, third, -1034443164);
    }
}
