/*
 * Composable lambda that forwards the captured activity, the Composer and the unboxed change flags
 * to SomeZzimListActivity.footerLambda, and returns that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public final class ZzimListFooterLambda implements Function2 {
    private SomeZzimListActivity activity;

    public ZzimListFooterLambda(SomeZzimListActivity someZzimListActivity) {
        this.activity = someZzimListActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SomeZzimListActivity someZzimListActivity = this.activity;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        return SomeZzimListActivity.footerLambda(someZzimListActivity, composer, changed);
    }
}
