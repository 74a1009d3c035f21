/*
 * Wraps a deferred call as a Kotlin no-argument function: invoke hands the stored session checker
 * and activity to SessionChecker.dispatch and returns its result as Unit.
 */
package app.network;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component.ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2;

public final class ActivityLaunchAction implements Function0<Unit> {
    private SessionChecker sessionChecker;
    private AppCompatActivity activity;

    public ActivityLaunchAction(SessionChecker sessionChecker, AppCompatActivity activity) {
        this.sessionChecker = sessionChecker;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Object[] args = {sessionChecker, activity};
        int routePlaceholder = ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.opaqueValue();
        // Java evaluates arguments left to right, so the opaqueValue call stored in
        // routePlaceholder runs before the three inline calls; the cast throws ClassCastException
        // if dispatch returns anything other than Unit or null.
        return (Unit) SessionChecker.dispatch(
                args,
                1903568473,
                ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.opaqueValue(),
                routePlaceholder,
                ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.opaqueValue(),
                -1903568469,
                ComposableSingletons$BottomBarKt$$ExternalSyntheticLambda2.opaqueValue()
        );
    }
}
