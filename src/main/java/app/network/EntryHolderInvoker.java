/*
 * Binds a DomeSomeInfoActivity and a change mask. Invoking with a Composer calls
 * DomeSomeInfoActivity.renderContent and returns its result. The second argument is ignored and
 * the mask is forwarded unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EntryHolderInvoker implements Function2 {
    private DomeSomeInfoActivity activity;
    private int changed;

    public EntryHolderInvoker(DomeSomeInfoActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return DomeSomeInfoActivity.renderContent(
                this.activity,
                this.changed,
                (Composer) p1
        );
    }
}
