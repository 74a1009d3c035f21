/*
 * Re-invokes BottomButtonComposeKt.BottomButton with the stored texts, two flags and two actions
 * each time the Composer calls it, always returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringStateContent implements Function2 {

    private String firstText;
    private String secondText;
    private boolean firstFlag;
    private boolean secondFlag;
    /**
     * firstAction and secondAction go to BottomButton in this order, right after the two flags.
     * Swapping them swaps the parameter each one lands in.
     */
    private Function0 firstAction;
    private Function0 secondAction;
    private int changed;
    private int defaults;

    public StringStateContent(String firstText, String secondText, boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the stored flag words are used. changed has bit 0 set before updateChangedFlags, so
        // 8 becomes updateChangedFlags(9), and defaults is forwarded as is.
        BottomButtonComposeKt.BottomButton(this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
