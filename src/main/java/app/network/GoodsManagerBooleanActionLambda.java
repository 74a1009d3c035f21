/*
 * Takes two Boolean arguments and sends them, after the bound activity, in a three-element array
 * through DomeHomeGoodsManagerActivity.dispatch, returning the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * GoodsManagerBooleanActionLambda - Function2 lambda taking two booleans for DomeHomeGoodsManagerActivity
 * Dispatches to DomeHomeGoodsManagerActivity.dispatch.
 */
public final class GoodsManagerBooleanActionLambda implements Function2 {
    private DomeHomeGoodsManagerActivity activity;

    public GoodsManagerBooleanActionLambda(DomeHomeGoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Boolean; both values are boxed again when stored in args.
        boolean first = (Boolean) p1;
        boolean second = (Boolean) p2;
        Object[] args = new Object[] { activity, first, second };
        // The first dispatch argument comes from a fourth nextId call made after these three
        // locals.
        int id = DispatchSeed.nextId();
        int id1 = DispatchSeed.nextId();
        int id2 = DispatchSeed.nextId();
        return (Unit) DomeHomeGoodsManagerActivity.dispatch(
                DispatchSeed.nextId(),
                id,
                id1,
                id2,
                args,
                730699842,
                -730699842
        );
    }
}
