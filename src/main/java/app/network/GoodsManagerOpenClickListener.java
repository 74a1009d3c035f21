/*
 * Click listener bound to one activity. It wraps that activity in an array and passes it to
 * DomeHomeGoodsManagerActivity.dispatch with four DispatchSeed.nextId values and two fixed
 * integers, ignoring the View.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * GoodsManagerOpenClickListener - OnClickListener for DomeHomeGoodsManagerActivity
 * Dispatches to DomeHomeGoodsManagerActivity.dispatch.
 */
public final class GoodsManagerOpenClickListener implements View.OnClickListener {
    private DomeHomeGoodsManagerActivity activity;

    public GoodsManagerOpenClickListener(DomeHomeGoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object[] args = new Object[] { activity };
        // The inline nextId in the first argument is evaluated after these locals, so it supplies
        // the fourth value drawn, ahead of the first three.
        int id = DispatchSeed.nextId();
        int id1 = DispatchSeed.nextId();
        int id2 = DispatchSeed.nextId();
        DomeHomeGoodsManagerActivity.dispatch(
                DispatchSeed.nextId(),
                id,
                id1,
                id2,
                args,
                -1894336553,
                1894336561
        );
    }
}
