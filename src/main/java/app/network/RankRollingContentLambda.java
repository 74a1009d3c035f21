/*
 * Function2 that packs the captured dialog, the constructor's changed value and the composer into
 * an array. It passes that array, along with four values from BR.RemoteActionCompatParcelizer()
 * and fixed constants, to ListDialog.show and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.rankrolling.BR;

public final class RankRollingContentLambda implements Function2 {
    private ListDialog dialog;
    private int changed;

    public RankRollingContentLambda(ListDialog dialog, int changed) {
        this.dialog = dialog;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        // changed is autoboxed to Integer here. invoke's own second argument is not included in
        // the array.
        Object[] capturedValues = {dialog, changed, composer};
        // The four RemoteActionCompatParcelizer calls run in order: first, second, then the two in
        // the argument list. second is passed last, so reordering these lines changes the
        // arguments.
        int first = BR.RemoteActionCompatParcelizer();
        int second = BR.RemoteActionCompatParcelizer();

        return (Unit) ListDialog.show(
            first,
            -1400139688,
            capturedValues,
            BR.RemoteActionCompatParcelizer(),
            BR.RemoteActionCompatParcelizer(),
            1400139690,
            second
        );
    }
}
