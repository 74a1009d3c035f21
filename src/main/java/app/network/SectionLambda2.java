/*
 * Captures a boolean flag, one action and both changed masks for noSurveyAlert, so the alert can
 * be rerun when its recompose scope restarts; invoke takes the Composer from its first argument
 * and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda2 implements Function2 {
    private boolean flag;
    private Function0 action;
    private int changed;
    private int changedAux;

    public SectionLambda2(boolean flag, Function0 action, int changed, int changedAux) {
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the primary mask gets the lowest bit set and passes through updateChangedFlags;
        // changedAux goes through as stored.
        UnsubscribeNoSurveyAlertKt.noSurveyAlert(this.flag, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedAux);
        return Unit.INSTANCE;
    }
}
