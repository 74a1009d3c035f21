/*
 * Restart lambda that packs the two stored strings, the composer and the boxed changed flags into
 * a four-element array, then routes them through SomeGoodsDetailActivity.dispatch.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ChipSmallKt$$ExternalSyntheticLambda23;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public final class SomeParamsLambda implements Function2 {


    public SomeParamsLambda(String pg, String con) {
        this.pg = pg;
        this.con = con;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        SomeParamsLambda link = this;
        Composer composer = (Composer)p1;
        int index = ((Integer)p2).intValue();
        Object[] args = new Object[4];
        args[0] = link.pg;
        args[1] = link.con;
        args[2] = composer;
        // index is autoboxed to Integer here, so the array holds only objects.
        args[3] = index;
        int key = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        // Here the array is the second argument and the two constants come last. key, fetched
        // before the call, is the fifth argument. A result other than Unit or null makes the cast
        // throw.
        return (Unit)SomeGoodsDetailActivity.dispatch(ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey(), args, ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey(), ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey(), key, -1137459511, 1137459520);
    }

    private String pg;
    private String con;
}
