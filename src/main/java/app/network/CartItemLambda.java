/*
 * Packs six captured cart item values and the current Composer into an array and hands them to
 * PriceSummary.Row, together with keys drawn from OptionClickAction.nextKey.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartItemLambda implements Function2 {
    private String itemId;
    private String name;
    private String price;
    private String option;
    private boolean selected;
    private int quantity;

    public CartItemLambda(String itemId, String name, String price, String option, boolean selected, int quantity) {
        this.itemId = itemId;
        this.name = name;
        this.price = price;
        this.option = option;
        this.selected = selected;
        this.quantity = quantity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The slot order here is the order in which Row receives the values. Slot 6 is the
        // Composer taken from the first argument, and the second argument is unused.
        Object[] args = new Object[7];
        args[0] = this.itemId;
        args[1] = this.name;
        args[2] = this.price;
        args[3] = this.option;
        args[4] = this.selected;
        args[5] = this.quantity;
        args[6] = (Composer) o;

        // nextKey is called four times. Three results are kept and passed in the order key3, key1,
        // key2. The fourth call is made inline as Row's first argument after these, so the call
        // order fixes which key lands where.
        int key1 = OptionClickAction.nextKey();
        int key2 = OptionClickAction.nextKey();
        int key3 = OptionClickAction.nextKey();

        return (Unit) PriceSummary.Row(
            OptionClickAction.nextKey(),
            -1999996278,
            1999996278,
            key3,
            key1,
            key2,
            args
        );
    }
}
