/*
 * On every click, calls the detail activity's static handleClick with the activity captured at
 * construction; the clicked view is not passed on.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailActivity;

public final class DetailActivityClickListener implements View.OnClickListener {
    private DomeInquiryStockDetailActivity activity;

    public DetailActivityClickListener(DomeInquiryStockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DomeInquiryStockDetailActivity.handleClick(activity);
    }
}
