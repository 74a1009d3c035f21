/*
 * Forwards two boxed ints to GoodsListBuildingActivity.handleIntPair for the captured activity and
 * returns its result; null or non-Integer arguments throw.
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class HostIntIntLambda implements Function2 {
    private GoodsListBuildingActivity activity;

    public HostIntIntLambda(GoodsListBuildingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1Obj, Object p2Obj) {
        return GoodsListBuildingActivity.handleIntPair(this.activity, ((Integer) p1Obj).intValue(), ((Integer) p2Obj).intValue());
    }
}
