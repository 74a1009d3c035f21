/*
 * Adapts a two-argument Compose call into a static call on SomeCsReturnApplyActivity.dispatch.
 * invoke packs the stored activity, the stored int key and the Composer into an array. It passes
 * that array with two fixed constants and four nextInt results, and returns the result cast to
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component.ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyActivity;

public final class ActivityComposeLambda implements Function2 {
    private SomeCsReturnApplyActivity activity;
    private int key;

    @Override
    public final Object invoke(final Object p, final Object p1) {
        // Slot order is activity, then key, then composer.
        Object[] args = new Object[3];
        args[0] = activity;
        int keyValue = key;
        Composer composer = (Composer) p;
        args[1] = keyValue;
        args[2] = composer;
        // The call order of nextInt() matters: the first two results go last.
        int first = ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.nextInt();
        int second = ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.nextInt();
        // Arguments are evaluated left to right, so the third nextInt result becomes dispatch's
        // first argument and the fourth becomes its fifth.
        return (Unit) SomeCsReturnApplyActivity.dispatch(ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.nextInt(),
                -1465197918, 1465197918, args, ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.nextInt(),
                second, first);
    }

    public ActivityComposeLambda(SomeCsReturnApplyActivity activity, int requestCode) {
        this.activity = activity;
        key = requestCode;
    }
}
