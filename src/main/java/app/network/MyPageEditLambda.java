/*
 * Composable callback that renders DomeMyPageEditActivity.MyPageEditContent for the captured
 * activity and index.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.DomeMyPageEditActivity;

public final class MyPageEditLambda implements Function2<Composer, Integer, Unit> {
    private DomeMyPageEditActivity activity;
    private int index;

    public MyPageEditLambda(DomeMyPageEditActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed flags received here are not used; only the stored activity, the index and
        // the composer are forwarded.
        Unit result = DomeMyPageEditActivity.MyPageEditContent(activity, index, composer);
        return result;
    }
}
