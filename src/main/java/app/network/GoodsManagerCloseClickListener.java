/*
 * Click listener that ignores the View and sends the bound activity, in a one-element array,
 * through DomeHomeGoodsManagerActivity.dispatch with four nextId values and two fixed integers;
 * the dispatch result is discarded.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * GoodsManagerCloseClickListener - OnClickListener for DomeHomeGoodsManagerActivity
 * Dispatches to DomeHomeGoodsManagerActivity.dispatch.
 */
public final class GoodsManagerCloseClickListener implements View.OnClickListener {
    private DomeHomeGoodsManagerActivity activity;

    public GoodsManagerCloseClickListener(DomeHomeGoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object[] args = new Object[] { activity };
        // Because the inline call runs last, dispatch gets the fourth drawn id as its first
        // argument and these three as its second to fourth.
        int id = DispatchSeed.nextId();
        int id1 = DispatchSeed.nextId();
        int id2 = DispatchSeed.nextId();
        DomeHomeGoodsManagerActivity.dispatch(
                DispatchSeed.nextId(),
                id,
                id1,
                id2,
                args,
                2128449433,
                -2128449419
        );
    }
}
