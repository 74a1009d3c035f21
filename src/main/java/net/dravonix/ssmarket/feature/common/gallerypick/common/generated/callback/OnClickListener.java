/*
 * Adapts View.OnClickListener to a single Listener callback. Each click is forwarded with the
 * sourceId fixed at construction, so one Listener can tell several clickable views apart by that
 * number.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View v) {
        this.mListener._internalCallbackOnClick(mSourceId, v);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
