/*
 * Compose content lambda that stores a click callback and a change-flag word, and on each
 * invocation with a Composer re-runs IntroductionSectionKt.ActionButton with those stored values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    private Function0 onClick;
    private int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Function0 clickAction = onClick;
        int changedFlags = changed;
        Composer composer = (Composer) composerObject;
        Integer changedInt = (Integer) changedObject;

        // Bit 0 is set on the stored flags before updateChangedFlags, so a stored value of 4
        // reaches it as 5; the Integer argument from the caller is not used for this.
        IntroductionSectionKt.ActionButton(
                clickAction,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ActionContent(Function0 onClick, int changed) {
        this.onClick = onClick;
        this.changed = changed;
    }
}
