/*
 * Captures a flag, a ReservationHomeUiState, six plain callbacks, two pair callbacks, one
 * single-value callback and two changed flag words. On each invocation it calls
 * ReservationComposeHost.sectionContent with all of these, in the same order, plus the supplied
 * Composer, and returns Unit. Nothing is cached between calls.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReservationSectionLambda implements Function2 {
    private boolean flag;
    private ReservationHomeUiState uiState;
    private Function0 firstAction;
    private Function0 secondAction;
    private Function0 thirdAction;
    private Function0 fourthAction;
    private Function0 fifthAction;
    private Function0 sixthAction;
    private Function2 firstPairAction;
    private Function1 valueAction;
    private Function2 secondPairAction;
    /**
     * Two flag words are kept because sectionContent receives two separate changed arguments.
     */
    private int changed;
    private int changed1;

    public ReservationSectionLambda(boolean flag, ReservationHomeUiState uiState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function2 firstPairAction, Function1 valueAction, Function2 secondPairAction, int changed, int changed1) {
        this.flag = flag;
        this.uiState = uiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.firstPairAction = firstPairAction;
        this.valueAction = valueAction;
        this.secondPairAction = secondPairAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals so that every value passed comes from a single read at the
        // start of this call.
        boolean flag = this.flag;
        ReservationHomeUiState reservationHomeUiState = this.uiState;
        Function0 function0 = this.firstAction;
        Function0 function02 = this.secondAction;
        Function0 function03 = this.thirdAction;
        Function0 function04 = this.fourthAction;
        Function0 function05 = this.fifthAction;
        Function0 function06 = this.sixthAction;
        Function2 function2 = this.firstPairAction;
        Function1 function1 = this.valueAction;
        Function2 function22 = this.secondPairAction;
        // Only changed gets the lowest bit ORed in; changed1 goes to updateChangedFlags as stored,
        // so changed 0 becomes 1 while changed1 0 stays 0. Several parameters share a type (six
        // Function0, two Function2), so swapping two of them would still compile, and the argument
        // order must match sectionContent exactly.
        ReservationComposeHost.sectionContent(flag, reservationHomeUiState, function0, function02, function03, function04, function05, function06, function2, function1, function22, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
