/*
 * On invoke, casts the first argument to Composer and returns the result of
 * DomeUploadSearchMaterialActivity.UploadHost for the captured activity and int flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class UploadHostLambda implements Function2 {
    private DomeUploadSearchMaterialActivity activity;
    private int flags;

    public UploadHostLambda(DomeUploadSearchMaterialActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        DomeUploadSearchMaterialActivity act = this.activity;
        int f = this.flags;
        Composer comp = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // Unlike most lambdas here, the captured flags go through without the bit-0 and
        // updateChangedFlags step.
        return DomeUploadSearchMaterialActivity.UploadHost(act, f, comp);
    }
}
