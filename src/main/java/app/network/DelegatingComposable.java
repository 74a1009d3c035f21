/*
 * Passes a stored fragment, a changed value and the given Composer to
 * DomeOrderListStoreOrderFragment.renderContent and returns its result; the second argument is
 * unused, and changed is passed without setting its low bit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    private DomeOrderListStoreOrderFragment fragment;
    private int changed;

    public DelegatingComposable(DomeOrderListStoreOrderFragment fragment, int changed) {
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return DomeOrderListStoreOrderFragment.renderContent(this.fragment, this.changed, (Composer) composer);
    }
}
