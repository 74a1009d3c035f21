/*
 * Function2 that re-runs CropBottomButtonComposeKt.CropBottomButtons with the cancel and confirm
 * callbacks and the two ints stored at construction. Only the Composer is taken from the call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    private Function0 onCancel;
    private Function0 onConfirm;
    private int changed;
    private int key;

    public ScreenContentLambda4(Function0 pOnCancel, Function0 pOnConfirm, int pChanged, int pKey){
        onCancel = pOnCancel;
        onConfirm = pOnConfirm;
        changed = pChanged;
        key = pKey;
    }

    @Override
    public final Object invoke(Object pComposer, Object pInt) {
        Function0 mOnCancel = onCancel;
        Function0 mOnConfirm = onConfirm;
        int mChanged = changed;
        int mKey = key;
        Composer composer =  (Composer) pComposer;
        Integer changed = (Integer) pInt;
        // changed OR 1 sets the lowest bit before updateChangedFlags, so a stored 0 enters as 1.
        // The stored key goes in the last slot unchanged.
        CropBottomButtonComposeKt.CropBottomButtons(mOnCancel, mOnConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(mChanged | 1), mKey);
        return Unit.INSTANCE;
    }
}
