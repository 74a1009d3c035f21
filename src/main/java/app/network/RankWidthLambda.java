/*
 * Computes the width each item gets when the container is split evenly after subtracting the gaps
 * between items, returned as a boxed Dp.
 */
package app.network;

public final class RankWidthLambda implements kotlin.jvm.functions.Function0 {
    private RankItemList items;

    private androidx.compose.ui.unit.Density density;

    private androidx.compose.runtime.MutableIntState containerWidth;

    private int spacing;

    @Override
    public final java.lang.Object invoke() {
        float width;
        // An unmeasured container (width 0) or an empty list gives 0 dp, which also keeps the
        // division from running with a zero divisor.
        if (((androidx.compose.runtime.IntState) (containerWidth)).getIntValue() != 0 && !items.isEmpty()) {
            // Example: width 300 px, spacing 10, 3 items gives (300 - 20) / 3 = 93 px after
            // integer truncation, which density then converts to dp.
            int size = items.size();
            // Width left after the gaps between items, split evenly (integer pixels)
            width = density.toDp_u2uoSUM((((androidx.compose.runtime.IntState) (containerWidth)).getIntValue() - spacing * (size - 1)) / items.size());
        } else {
            width = androidx.compose.ui.unit.Dp.constructor_impl(0.0F);
        }
        // Boxed because Function0 returns an Object.
        return androidx.compose.ui.unit.Dp.box_impl(width);
    }

    public RankWidthLambda(RankItemList items, androidx.compose.ui.unit.Density density, androidx.compose.runtime.MutableIntState containerWidth, int spacing) {
        super();
        this.items = items;
        this.density = density;
        this.containerWidth = containerWidth;
        this.spacing = spacing;
    }
}
