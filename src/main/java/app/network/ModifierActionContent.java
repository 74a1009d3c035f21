/*
 * Re-runs ChoiceSelectionBarKt.ChoiceSelectionBar with the captured choice data, modifier,
 * callback and four actions whenever the Composer invokes it, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierActionContent implements Function2 {

    private ChoiceData choiceData;
    private Modifier modifier;
    private Function0 firstAction;
    private Function1 callback;
    private Function0 secondAction;
    private Function0 thirdAction;
    private Function0 fourthAction;
    /**
     * changed is the flag word captured from the original call. defaults is forwarded exactly as
     * stored.
     */
    private int changed;
    private int defaults;

    public ModifierActionContent(ChoiceData choiceData, Modifier modifier, Function0 firstAction, Function1 callback, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed, int defaults) {
        this.choiceData = choiceData;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.callback = callback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed into changed before updateChangedFlags, so a stored 6 reaches
        // ChoiceSelectionBar as updateChangedFlags(7). The second invoke argument is not read.
        ChoiceSelectionBarKt.ChoiceSelectionBar(this.choiceData, this.modifier, this.firstAction, this.callback, this.secondAction, this.thirdAction, this.fourthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
