/*
 * Receives an activity result and hands it to SomeMyPageFragment.handleActivityResult, with its
 * own pair of constants. The stored fragment and the result travel in a two-element argument
 * array.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.messaging.MessagingKt;

public final class ActivityResultDispatcherAlt implements ActivityResultCallback {
    private SomeMyPageFragment screen;

    public ActivityResultDispatcherAlt(SomeMyPageFragment screen) {
        this.screen = screen;
    }

    public final void onActivityResult(final Object result) {
        // The fragment comes first and the result second. The cast throws ClassCastException if
        // the result is not an ActivityResult.
        Object[] args = new Object[]{this.screen, (ActivityResult) result};
        // The four asBinder values are fetched in order but passed on as second, first, fourth,
        // third.
        int first = MessagingKt.asBinder();
        int second = MessagingKt.asBinder();
        int third = MessagingKt.asBinder();
        int fourth = MessagingKt.asBinder();
        // Forwards the result to the fragment's dispatcher, keyed by the constant pair.
        SomeMyPageFragment.handleActivityResult(
                -664183606, second, first, fourth,
                args,
                664183608, third);
    }
}
