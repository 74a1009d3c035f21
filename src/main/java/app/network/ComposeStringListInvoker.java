/*
 * Replays DetailSizeTextField with a stored text, item list and two-argument listener, using the
 * composer passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStringListInvoker implements Function2 {
    private String text;
    private List items;
    /**
     * The listener is only forwarded and is never called here.
     */
    private Function2 listener;
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        List items = this.items;
        Function2 listener = this.listener;
        int changed = this.changed;
        Composer composer = (Composer)composerArg;
        DomeUploadDetailSizeComposeKt.DetailSizeTextField((String)text, (List)items, listener, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)));
        return Unit.INSTANCE;
    }

    public ComposeStringListInvoker(String text, List items, Function2 listener, int changed) {
        this.text = text;
        this.items = items;
        this.listener = listener;
        this.changed = changed;
    }
}
