/*
 * Forwards a click to the static SomeSinsangCashHistoryActivity.onBackClick with the activity
 * captured at construction; which view was clicked is not passed on.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity;

public final class SomeHistoryBackClickListener implements View.OnClickListener {
    private final SomeSinsangCashHistoryActivity activity;
    
    @Override
    public final void onClick(final View p0) {
        SomeSinsangCashHistoryActivity.onBackClick(this.activity);
    }
    
    public SomeHistoryBackClickListener(final SomeSinsangCashHistoryActivity activity) {
        super();
        this.activity = activity;
    }
}
