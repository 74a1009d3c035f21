/*
 * Compose content function that delegates to CreditOcrCropActivity.ManageContent, passing the
 * stored activity, the composer and the changed flags, and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreditManageContentLambda implements Function2<Composer, Integer, Unit>{
    private CreditOcrCropActivity activity;

    public CreditManageContentLambda(CreditOcrCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return CreditOcrCropActivity.ManageContent(this.activity, composer, changed);
    }
}
