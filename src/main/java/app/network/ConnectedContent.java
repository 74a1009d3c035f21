/*
 * Keeps the UI state, two flags, an event SharedFlow, fourteen callbacks and three int masks. On
 * invoke it passes them unchanged, with the Composer, to MyMbsMainCompose.myMbsContent and returns
 * its result. The second invoke argument is never read.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharedFlow;

public final class ConnectedContent implements Function2 {
    /**
     * This field is filled from the constructor's eventFlow parameter, and that same flow instance
     * is passed on every myMbsContent call.
     */
    private SharedFlow $events;
    private Function0 action1;
    private Function0 action10;
    private Function0 action11;
    private Function0 action12;
    private Function0 action13;
    private Function0 action14;
    private Function0 action2;
    private Function0 action3;
    private Function0 action4;
    private Function0 action5;
    private Function0 action6;
    private Function1 action7;
    private Function0 action8;
    private Function0 action9;
    /**
     * changed, changed1 and forcedModifier reach myMbsContent exactly as stored. Unlike the
     * labeled-row and plan-section lambdas, no bit is ORed in and updateChangedFlags is not
     * applied.
     */
    private int changed;
    private int changed1;
    private boolean flag;
    private boolean flag2;
    private int forcedModifier;
    private MyMbsUiState state;

    /**
     * The callbacks come after the flow in action1 to action14 order, followed by the three ints.
     * invoke must keep that order, because myMbsContent receives them by position.
     */
    public ConnectedContent(MyMbsUiState myMbsUiState, boolean z, boolean z2, SharedFlow eventFlow, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function1 function1, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, int i, int i2, int i3) {
        this.state = myMbsUiState;
        this.flag = z;
        this.flag2 = z2;
        this.$events = eventFlow;
        this.action1 = function0;
        this.action2 = function02;
        this.action3 = function03;
        this.action4 = function04;
        this.action5 = function05;
        this.action6 = function06;
        this.action7 = function1;
        this.action8 = function07;
        this.action9 = function08;
        this.action10 = function09;
        this.action11 = function010;
        this.action12 = function011;
        this.action13 = function012;
        this.action14 = function013;
        this.changed = i;
        this.changed1 = i2;
        this.forcedModifier = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // Casting o to Composer throws ClassCastException for any other argument type.
        return MyMbsMainCompose.myMbsContent(this.state, this.flag, this.flag2, this.$events, this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, this.action11, this.action12, this.action13, this.action14, this.changed, this.changed1, this.forcedModifier, (Composer) o);
    }
}
