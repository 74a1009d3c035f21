package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;

/**
 * GoodsManagerActionLambda - Function0 lambda for DomeHomeGoodsManagerActivity
 * Dispatches to DomeHomeGoodsManagerActivity.dispatch.
 */
public final class GoodsManagerActionLambda implements Function0 {
    /**
     * Activity passed to dispatch as the only argument.
     */
    private DomeHomeGoodsManagerActivity activity;

    public GoodsManagerActionLambda(DomeHomeGoodsManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Result is cast to Unit; ids are drawn in a fixed order and passed out of order, so the calls
     * must not be reordered.
     */
    @Override
    public final Object invoke() {
        Object[] args = new Object[] { activity };
        int id = IdGenerator.nextId();
        int id1 = IdGenerator.nextId();
        int id2 = IdGenerator.nextId();
        return (Unit) DomeHomeGoodsManagerActivity.dispatch(
                IdGenerator.nextId(),
                id,
                id1,
                id2,
                args,
                -1625710895,
                1625710904
        );
    }
}
