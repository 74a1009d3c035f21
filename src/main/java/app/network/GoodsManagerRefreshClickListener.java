/*
 * Ignores the clicked View and forwards the bound activity, in a one-element array, to
 * DomeHomeGoodsManagerActivity.dispatch along with four DispatchSeed ids and two fixed integers.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * GoodsManagerRefreshClickListener - OnClickListener for DomeHomeGoodsManagerActivity
 * Dispatches to DomeHomeGoodsManagerActivity.dispatch.
 */
public final class GoodsManagerRefreshClickListener implements View.OnClickListener {
    private DomeHomeGoodsManagerActivity activity;

    public GoodsManagerRefreshClickListener(DomeHomeGoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object[] args = new Object[] { activity };
        // Dispatch's first argument is the last of four draws, since it is computed inline after
        // these three assignments.
        int id = DispatchSeed.nextId();
        int id1 = DispatchSeed.nextId();
        int id2 = DispatchSeed.nextId();
        DomeHomeGoodsManagerActivity.dispatch(
                DispatchSeed.nextId(),
                id,
                id1,
                id2,
                args,
                -1826596058,
                1826596071
        );
    }
}
