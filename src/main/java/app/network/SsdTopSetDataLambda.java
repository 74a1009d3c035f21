/*
 * Captures a TypedValue2 and a SomeOrderSSDDetailTopOfTopViewHolder so that a Function2 of
 * (Composer, Integer) can later run the view holder's static setDataOnView lambda body with them.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailTopOfTopViewHolder;

public final class SsdTopSetDataLambda implements Function2 {

    private SomeOrderSSDDetailTopOfTopViewHolder viewHolder;
    private TypedValue2 clickedItem;

    public SsdTopSetDataLambda(
            TypedValue2 clickedItem,
            SomeOrderSSDDetailTopOfTopViewHolder viewHolder
    ) {
        this.clickedItem = clickedItem;
        this.viewHolder = viewHolder;
    }



    @Override
    public Object invoke(Object p1, Object p2) {

        // The captured values are passed as clickedItem then viewHolder. p1 must be a Composer and
        // p2 a boxed Integer, or a cast fails before the call.
        return SomeOrderSSDDetailTopOfTopViewHolder.setDataOnView$lambda$0(
                this.clickedItem,
                this.viewHolder,
                (Composer) p1,
                ((Integer) p2).intValue()
        );
    }
}
