/*
 * Editor-action listener bound to one SomeDeliveryMemoActivity. It passes only the action id to
 * SomeDeliveryMemoActivity.handleEditorAction, ignoring the view and the key event.
 */
package app.network;

import android.view.KeyEvent;
import android.widget.TextView;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo.SomeDeliveryMemoActivity;

public final class SomeDeliveryMemoEditorActionListener implements TextView.OnEditorActionListener {

    private SomeDeliveryMemoActivity activity;

    public SomeDeliveryMemoEditorActionListener(SomeDeliveryMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The returned boolean tells the text view whether the action was consumed.
        return SomeDeliveryMemoActivity.handleEditorAction(activity, actionId);
    }
}
