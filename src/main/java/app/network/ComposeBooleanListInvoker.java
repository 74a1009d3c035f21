/*
 * Captures the arguments of one DetailSizeSelector call and replays them when invoked with a
 * composer. This lets the selector be drawn again with the same flag, text, items and callbacks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBooleanListInvoker implements Function2 {
    private boolean flag;
    private String text;
    private List items;
    private Function2 listener;
    private Function0 action;
    /**
     * Changed mask captured at construction; invoke sets bit 0 on it before passing it through
     * updateChangedFlags.
     */
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean flag = this.flag;
        String text = this.text;
        List items = this.items;
        Function2 listener = this.listener;
        Function0 action = this.action;
        int changed = this.changed;
        Composer composer = (Composer)composerArg;
        DomeUploadDetailSizeComposeKt.DetailSizeSelector((boolean)flag, (String)text, (List)items, listener, action, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)));
        return Unit.INSTANCE;
    }

    public ComposeBooleanListInvoker(boolean flag, String text, List items, Function2 listener, Function0 action, int changed) {
        this.flag = flag;
        this.text = text;
        this.items = items;
        this.listener = listener;
        this.action = action;
        this.changed = changed;
    }
}
