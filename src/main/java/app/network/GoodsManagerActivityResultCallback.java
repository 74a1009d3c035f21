/*
 * Hands an incoming activity result, together with the bound activity, to
 * DomeHomeGoodsManagerActivity.dispatch. Whatever dispatch returns is dropped because this
 * callback returns void.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * GoodsManagerActivityResultCallback - ActivityResultCallback for DomeHomeGoodsManagerActivity
 * Dispatches to DomeHomeGoodsManagerActivity.dispatch.
 */
public final class GoodsManagerActivityResultCallback implements ActivityResultCallback {
    private DomeHomeGoodsManagerActivity activity;

    public GoodsManagerActivityResultCallback(DomeHomeGoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast accepts an ActivityResult or null; any other type throws ClassCastException
        // before dispatch is reached.
        Object[] args = new Object[] { activity, (ActivityResult) result };
        // Dispatch's first argument is drawn last, inline, so it receives the fourth nextId value,
        // followed by the first, second and third.
        int id = DispatchSeed.nextId();
        int id1 = DispatchSeed.nextId();
        int id2 = DispatchSeed.nextId();
        DomeHomeGoodsManagerActivity.dispatch(
                DispatchSeed.nextId(),
                id,
                id1,
                id2,
                args,
                -1765973271,
                1765973278
        );
    }
}
