/*
 * Sends the bound activity, in a one-element array, through DomeHomeGoodsManagerActivity.dispatch
 * together with four DispatchSeed.nextId values and two fixed integers, and returns the result
 * cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * GoodsManagerActionLambda - Function0 lambda for DomeHomeGoodsManagerActivity
 * Dispatches to DomeHomeGoodsManagerActivity.dispatch.
 */
public final class GoodsManagerActionLambda implements Function0 {
    private DomeHomeGoodsManagerActivity activity;

    public GoodsManagerActionLambda(DomeHomeGoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[] { activity };
        // The inline nextId in the first argument runs after these three, so dispatch receives the
        // fourth draw first, then the first, second and third draws in order.
        int id = DispatchSeed.nextId();
        int id1 = DispatchSeed.nextId();
        int id2 = DispatchSeed.nextId();
        return (Unit) DomeHomeGoodsManagerActivity.dispatch(
                DispatchSeed.nextId(),
                id,
                id1,
                id2,
                args,
                -1625710895,
                1625710904
        );
    }
}
