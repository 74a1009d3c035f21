/*
 * Function2 that, when invoked, packs the captured texts, flags, action and change value together
 * with the composer into an array and passes it to SelectGoodsInquiryStockScreenKt.dispatch along
 * with four RuntimeReader values and two fixed ints. The second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyContentLambda implements Function2 {
    private String firstText;
    private String secondText;
    private boolean firstFlag;
    private boolean secondFlag;
    private Function0 action;
    private int changed;

    public LazyContentLambda(String firstText, String secondText, boolean firstFlag, boolean secondFlag, Function0 action, int changed) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object changedFlags) {
        // Both flags and the change value are boxed because the array holds Objects; their
        // positions in the array follow the constructor's parameter order.
        Object[] args = {this.firstText, this.secondText, Boolean.valueOf(this.firstFlag), Boolean.valueOf(this.secondFlag), this.action, Integer.valueOf(this.changed), (Composer) composer};
        int first = RuntimeReader.nextValue();
        int second = RuntimeReader.nextValue();
        int third = RuntimeReader.nextValue();
        // Reads happen first to fourth, but the values go to dispatch in reverse order around the
        // two constants.
        return (Unit) SelectGoodsInquiryStockScreenKt.dispatch(args, RuntimeReader.nextValue(), third, -201938738, 201938740, second, first);
    }
}
