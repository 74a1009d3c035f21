/*
 * Re-invokes ChoiceContainerKt.ChoiceContainer with eighteen captured arguments whenever the
 * Composer runs it. These are the state, the choice data, a flag, ten actions, two callbacks and
 * three flag words. Its invoke copies every field to a local, makes one call with those copies
 * plus the Composer, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceLayoutWrapper implements Function2 {

    private AnnotatedTextState state;
    private ChoiceData choiceData;
    private boolean flag;
    private Function0 firstAction;
    /**
     * firstCallback and secondCallback are Function1 values, unlike the ten no-argument actions.
     * Each keeps its own position in the ChoiceContainer argument list.
     */
    private Function1 firstCallback;
    private Function0 secondAction;
    private Function0 thirdAction;
    private Function0 fourthAction;
    private Function0 fifthAction;
    private Function0 sixthAction;
    private Function0 seventhAction;
    private Function1 secondCallback;
    private Function0 eighthAction;
    private Function0 ninthAction;
    private Function0 tenthAction;
    /**
     * changed and changed1 are separate flag words passed to ChoiceContainer in that order.
     * defaults travels with them and is never altered.
     */
    private int changed;
    private int changed1;
    private int defaults;

    public ChoiceLayoutWrapper(AnnotatedTextState state, ChoiceData choiceData, boolean flag, Function0 firstAction, Function1 firstCallback, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function1 secondCallback, Function0 eighthAction, Function0 ninthAction, Function0 tenthAction, int changed, int changed1, int defaults) {
        this.state = state;
        this.choiceData = choiceData;
        this.flag = flag;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.secondCallback = secondCallback;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Each field is copied to a local of the same name before the call. The copies add no
        // logic, and the argument order below matches the constructor's order.
        AnnotatedTextState state = this.state;
        ChoiceData choiceData = this.choiceData;
        boolean flag = this.flag;
        Function0 firstAction = this.firstAction;
        Function1 firstCallback = this.firstCallback;
        Function0 secondAction = this.secondAction;
        Function0 thirdAction = this.thirdAction;
        Function0 fourthAction = this.fourthAction;
        Function0 fifthAction = this.fifthAction;
        Function0 sixthAction = this.sixthAction;
        Function0 seventhAction = this.seventhAction;
        Function1 secondCallback = this.secondCallback;
        Function0 eighthAction = this.eighthAction;
        Function0 ninthAction = this.ninthAction;
        Function0 tenthAction = this.tenthAction;
        int changed = this.changed;
        int changed1 = this.changed1;
        int defaults = this.defaults;
        // Only changed gets the low bit ORed in before updateChangedFlags. changed1 goes through
        // updateChangedFlags as stored, and defaults is passed raw. For example, changed 4 and
        // changed1 4 become updateChangedFlags(5) and updateChangedFlags(4).
        ChoiceContainerKt.ChoiceContainer(state, choiceData, flag, firstAction, firstCallback, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, secondCallback, eighthAction, ninthAction, tenthAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
