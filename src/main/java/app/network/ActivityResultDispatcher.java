/*
 * Receives an activity result and hands it to SomeMyPageFragment.handleActivityResult. It packs
 * the stored fragment and the result into a two-element argument array.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.messaging.MessagingKt;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    private SomeMyPageFragment screen;

    public ActivityResultDispatcher(SomeMyPageFragment screen) {
        this.screen = screen;
    }

    public final void onActivityResult(final Object result) {
        // The array order is fixed: the fragment comes first, then the result. The cast throws
        // ClassCastException if the result is not an ActivityResult.
        Object[] args = new Object[]{this.screen, (ActivityResult) result};
        // Four values are fetched from MessagingKt.asBinder in this order. They are passed on in a
        // different order: second, first, fourth, then third.
        int first = MessagingKt.asBinder();
        int second = MessagingKt.asBinder();
        int third = MessagingKt.asBinder();
        int fourth = MessagingKt.asBinder();
        // Forwards the result to the fragment's dispatcher, keyed by the constant pair.
        SomeMyPageFragment.handleActivityResult(
                -1548811616, second, first, fourth,
                args, 1548811617, third);
    }
}
