/*
 * Zero-argument counterpart of the Composer-taking dispatch lambda. invoke wraps only the stored
 * activity in a one-element array and hands it to SomeCsReturnApplyActivity.dispatch with two
 * fixed constants and four nextInt results, returning the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component.ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyActivity;

public final class ActivityNoArgLambda implements Function0 {
    private SomeCsReturnApplyActivity activity;

    @Override
    public final Object invoke() {
        Object[] args = {activity};
        // The call order of nextInt() matters: the first two results go last.
        int first = ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.nextInt();
        int second = ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.nextInt();
        // Java evaluates these arguments left to right, so the third nextInt call fills dispatch's
        // first argument and the fourth fills its fifth.
        return (Unit) SomeCsReturnApplyActivity.dispatch(ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.nextInt(),
                -1616107925, 1616107927, args, ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.nextInt(),
                second, first);
    }

    public ActivityNoArgLambda(SomeCsReturnApplyActivity activity) {
        super();
        this.activity = activity;
    }
}
