/*
 * Click listener that sends a view click to the detail activity's static onBackClick.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailActivity;

public final class DetailBackClickListener implements View.OnClickListener {
    private SomeInquiryStockDetailActivity activity;

    public DetailBackClickListener(SomeInquiryStockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the activity captured at construction is passed on.
        SomeInquiryStockDetailActivity.onBackClick(this.activity);
    }
}
