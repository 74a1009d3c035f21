/*
 * Click listener that ignores the clicked View and calls the activity's static handleClick with
 * the activity captured at construction. It keeps that activity reference for as long as it stays
 * attached to a view.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * ConnectionCallbackClickListener - OnClickListener that forwards clicks to DomeHomeGoodsManagerActivity.
 */
public final class ConnectionCallbackClickListener implements View.OnClickListener {
    private DomeHomeGoodsManagerActivity activity;

    public ConnectionCallbackClickListener(DomeHomeGoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DomeHomeGoodsManagerActivity.handleClick(activity);
    }
}
