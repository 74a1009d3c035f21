/*
 * Stores the arguments of a content composable so that a restart can call
 * LambdaBodies.restartContent with them again. Those arguments are two texts with change
 * callbacks, five flags, a locale, two listeners and nine actions. Unlike
 * OnTransactComposableLambda it keeps no changed or defaults ints. Instead, invoke unboxes the
 * changedFlags it is given and passes that value on with the composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadComposableLambda implements Function2 {
    /**
     * Only the constructor writes these fields and only invoke reads them, so each restart replays
     * the values captured at creation.
     */
    private String firstText;
    private Function1 onFirstTextChange;
    private String secondText;
    private Function1 onSecondTextChange;
    private boolean firstFlag;
    private Locale locale;
    private boolean secondFlag;
    private Function0 firstAction;
    private Function0 secondAction;
    private Function0 thirdAction;
    private Function0 fourthAction;
    private Function0 fifthAction;
    private Function1 firstListener;
    private boolean thirdFlag;
    private boolean fourthFlag;
    private Function1 secondListener;
    private Function0 sixthAction;
    private Function0 seventhAction;
    private Function0 eighthAction;
    private boolean fifthFlag;
    private Function0 ninthAction;

    /**
     * The parameter order mirrors the leading parameters of restartContent, because invoke
     * forwards the fields by position. Many parameters share a type, so a swap would compile but
     * send values to the wrong slots.
     */
    public ReadComposableLambda(String firstText, Function1 onFirstTextChange, String secondText, Function1 onSecondTextChange, boolean firstFlag, Locale locale, boolean secondFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function1 firstListener, boolean thirdFlag, boolean fourthFlag, Function1 secondListener, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, boolean fifthFlag, Function0 ninthAction) {
        this.firstText = firstText;
        this.onFirstTextChange = onFirstTextChange;
        this.secondText = secondText;
        this.onSecondTextChange = onSecondTextChange;
        this.firstFlag = firstFlag;
        this.locale = locale;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.firstListener = firstListener;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.secondListener = secondListener;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.fifthFlag = fifthFlag;
        this.ninthAction = ninthAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // changedFlags must be a boxed Integer, because it is cast and unboxed: null throws
        // NullPointerException and any other type throws ClassCastException. The composer goes
        // through the same kind of cast.
        return LambdaBodies.restartContent(this.firstText, this.onFirstTextChange, this.secondText, this.onSecondTextChange, this.firstFlag, this.locale, this.secondFlag, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.firstListener, this.thirdFlag, this.fourthFlag, this.secondListener, this.sixthAction, this.seventhAction, this.eighthAction, this.fifthFlag, this.ninthAction, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
