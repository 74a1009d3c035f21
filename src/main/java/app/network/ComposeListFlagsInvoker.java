/*
 * Keeps a list, two booleans and a listener, and when invoked redraws DetailSizeChips with them
 * and the given composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeListFlagsInvoker implements Function2 {
    private List items;
    /**
     * The two flags are booleans forwarded in constructor order, so their order must match the
     * parameters of DetailSizeChips.
     */
    private boolean firstFlag;
    private boolean secondFlag;
    private Function2 listener;
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        List items = this.items;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        Function2 listener = this.listener;
        int changed = this.changed;
        Composer composer = (Composer)composerArg;
        DomeUploadDetailSizeComposeKt.DetailSizeChips((List)items, (boolean)firstFlag, (boolean)secondFlag, listener, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)));
        return Unit.INSTANCE;
    }

    public ComposeListFlagsInvoker(List items, boolean firstFlag, boolean secondFlag, Function2 listener, int changed) {
        this.items = items;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.listener = listener;
        this.changed = changed;
    }
}
