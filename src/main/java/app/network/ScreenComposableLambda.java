/*
 * A Function2 over a Composer and a boxed Integer. It calls
 * LensPromotionAlertDialog.composeContent with the dialog and flags captured at construction and
 * returns that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    private LensPromotionAlertDialog dialog;

    private int flags;

    public ScreenComposableLambda(LensPromotionAlertDialog lensPromotionAlertDialog, int flags) {
        dialog = lensPromotionAlertDialog;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LensPromotionAlertDialog dialog = this.dialog;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        // The incoming Integer is cast, so a non-Integer argument throws, but only the captured
        // flags reach composeContent.
        Integer changed = (Integer) obj2;
        return LensPromotionAlertDialog.composeContent(dialog, flags, composer);
    }
}
