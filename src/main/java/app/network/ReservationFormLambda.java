/*
 * Captures the inputs of one form row (four strings, a nullable Integer, two flags and three
 * callbacks) plus a changed flag word. Invoking it with a Composer draws the row through
 * ItemComposeKt3.formItem with those same values, and the call always returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReservationFormLambda implements Function2 {
    private String firstText;
    private String secondText;
    /**
     * Boxed Integer, so null is carried through to formItem as is rather than turned into zero.
     */
    private Integer number;
    private boolean firstFlag;
    private boolean secondFlag;
    private String thirdText;
    private String fourthText;
    private Function0 firstAction;
    private Function0 secondAction;
    private Function0 thirdAction;
    /**
     * Flag word for the Compose runtime; it is adjusted on every invoke and never stored back, so
     * repeated calls start from the same value.
     */
    private int changed;

    public ReservationFormLambda(String firstText, String secondText, Integer number, boolean firstFlag, boolean secondFlag, String thirdText, String fourthText, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.number = number;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies each field into a local first; the values passed are the ones held at the start
        // of this call.
        String str = this.firstText;
        String str2 = this.secondText;
        Integer num = this.number;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        String str3 = this.thirdText;
        String str4 = this.fourthText;
        Function0 function0 = this.firstAction;
        Function0 function02 = this.secondAction;
        Function0 function03 = this.thirdAction;
        // The argument order must match formItem's parameter order exactly, since several
        // neighbours share a type and a swap would still compile. For example, changed 2 becomes 3
        // before updateChangedFlags, and the second argument is ignored.
        ItemComposeKt3.formItem(str, str2, num, firstFlag, secondFlag, str3, str4, function0, function02, function03, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
