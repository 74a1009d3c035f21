/*
 * Composable lambda that unboxes the runtime's change flags and hands them, together with the
 * Composer and the captured activity, to SomeZzimListActivity.composeLambda, returning its result
 * unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public final class ZzimListComposeLambda implements Function2 {
    private SomeZzimListActivity activity;

    public ZzimListComposeLambda(SomeZzimListActivity someZzimListActivity) {
        this.activity = someZzimListActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SomeZzimListActivity someZzimListActivity = this.activity;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        return SomeZzimListActivity.composeLambda(someZzimListActivity, composer, changed);
    }
}
