/*
 * Adapts a LegacyClickListener to View.OnClickListener, so each click calls
 * BindingAdapters.dispatchClick with the stored listener and target.
 */
package app.network;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private LegacyClickListener listener;
    private View target;

    public ClickForwarder(LegacyClickListener legacyClickListener, View view) {
        this.listener = legacyClickListener;
        this.target = view;
    }

    /**
     * The view that was clicked is not passed on; the target fixed at construction is used
     * instead.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindingAdapters.dispatchClick(this.listener, this.target);
    }
}
