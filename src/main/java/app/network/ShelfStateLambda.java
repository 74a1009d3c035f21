/*
 * Function2 that calls the static EditReceiptActivity.Content with the captured activity, the
 * captured changed int and the received Composer, and returns the result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ShelfStateLambda implements Function2 {
    private EditReceiptActivity activity;
    private int changed;
    public ShelfStateLambda(EditReceiptActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }
    public final Object invoke(Object object0, Object object1) {
        EditReceiptActivity i0 = this.activity;
        int i = this.changed;
        Composer composer0 = (Composer)object0;
        // Only the type of the Integer is checked; its value is discarded.
        Integer integer = (Integer)object1;
        return EditReceiptActivity.Content(i0, i, composer0);
    }
}
