/*
 * Replays ChoiceItemKt.ChoiceItem with two texts, three flags, a modifier and an action each time
 * the Composer invokes this object, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringModifierContent2 implements Function2 {

    private String firstText;
    private String secondText;
    /**
     * The three booleans keep their constructor order and land in the third, fourth and fifth
     * ChoiceItem arguments.
     */
    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;
    private Modifier modifier;
    private Function0 action;
    private int changed;
    private int defaults;

    public StringModifierContent2(String firstText, String secondText, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Modifier modifier, Function0 action, int changed, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed word has bit 0 set before updateChangedFlags, so 2 becomes
        // updateChangedFlags(3). defaults and the modifier are forwarded untouched, and the second
        // invoke argument is ignored.
        ChoiceItemKt.ChoiceItem(this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.thirdFlag, this.modifier, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
