/*
 * Stores the survey items, current text, two single-value callbacks, three actions and both
 * changed masks, so that surveyList can be called again on recomposition. invoke takes the
 * Composer from its first argument and ignores the second. It forwards the stored values in
 * surveyList's order and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda2 implements Function2 {
    private List items;
    private String text;
    private Function1 onTextChange;
    private Function1 onValueChange;
    private Function0 action1;
    private Function0 action2;
    private Function0 action3;
    private int changed;
    private int changedAux;

    public ListLambda2(List items, String text, Function1 onTextChange, Function1 onValueChange, Function0 action1, Function0 action2, Function0 action3, int changed, int changedAux) {
        this.items = items;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onValueChange = onValueChange;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // onTextChange and onValueChange are both Function1, and the three actions are all
        // Function0, so their order here must match surveyList's parameters by hand; changed | 1
        // sets the lowest mask bit before updateChangedFlags.
        UnsubscribeSurveyKt.surveyList(this.items, this.text, this.onTextChange, this.onValueChange, this.action1, this.action2, this.action3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedAux);
        return Unit.INSTANCE;
    }
}
