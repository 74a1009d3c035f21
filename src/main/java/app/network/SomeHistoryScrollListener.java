/*
 * Passes only p1, the new scrollX, together with the captured activity to the static
 * onScrollChanged. The view, the new scrollY and both previous positions (p2 to p4) are dropped.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity;

// Forwards the horizontal scroll position to the activity
public final class SomeHistoryScrollListener implements View.OnScrollChangeListener {
    private final SomeSinsangCashHistoryActivity activity;
    
    @Override
    public final void onScrollChange(final View p0, final int p1, final int p2, final int p3, final int p4) {
        SomeSinsangCashHistoryActivity.onScrollChanged(this.activity, p1);
    }
    
    public SomeHistoryScrollListener(final SomeSinsangCashHistoryActivity activity) {
        super();
        this.activity = activity;
    }
}
