/*
 * Holds the full argument set of one screen composable so that a restart can replay the call. That
 * set is two texts with their change callbacks, six flags, a locale, two listeners and nine
 * actions, plus three changed ints and a defaults int. The constructor only copies each value into
 * a field, and invoke passes all of them in constructor order to LambdaBodies.restartScreen
 * together with the composer. No field is written after construction, so every restart sees the
 * values captured when the lambda was created.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnTransactComposableLambda implements Function2 {
    private boolean firstFlag;
    private String firstText;
    private Function1 onFirstTextChange;
    private String secondText;
    private Function1 onSecondTextChange;
    private boolean secondFlag;
    private boolean thirdFlag;
    private boolean fourthFlag;
    private Function1 firstListener;
    private Locale locale;
    private boolean fifthFlag;
    private boolean sixthFlag;
    private Function0 firstAction;
    private Function0 secondAction;
    private Function0 thirdAction;
    private Function0 fourthAction;
    private Function0 fifthAction;
    private Function1 secondListener;
    private Function0 sixthAction;
    private Function0 seventhAction;
    private Function0 eighthAction;
    private Function0 ninthAction;
    /**
     * The three changed ints and defaults are captured at creation and passed through untouched,
     * so restartScreen always receives these stored values and never the changedFlags given to
     * invoke.
     */
    private int changed;
    private int changed1;
    private int changed2;
    private int defaults;

    /**
     * The parameter order must match restartScreen's, because invoke forwards the fields by
     * position. Reordering either side would still compile but would silently swap values of the
     * same type, such as the six booleans or the nine actions.
     */
    public OnTransactComposableLambda(boolean firstFlag, String firstText, Function1 onFirstTextChange, String secondText, Function1 onSecondTextChange, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function1 firstListener, Locale locale, boolean fifthFlag, boolean sixthFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function1 secondListener, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, int changed, int changed1, int changed2, int defaults) {
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.onFirstTextChange = onFirstTextChange;
        this.secondText = secondText;
        this.onSecondTextChange = onSecondTextChange;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.firstListener = firstListener;
        this.locale = locale;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.secondListener = secondListener;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Only the composer is taken from the invoke arguments, cast to Composer, so a first
        // argument of another type throws ClassCastException; changedFlags is not read.
        return LambdaBodies.restartScreen(this.firstFlag, this.firstText, this.onFirstTextChange, this.secondText, this.onSecondTextChange, this.secondFlag, this.thirdFlag, this.fourthFlag, this.firstListener, this.locale, this.fifthFlag, this.sixthFlag, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.secondListener, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.changed, this.changed1, this.changed2, this.defaults, (Composer) composer);
    }
}
