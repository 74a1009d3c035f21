/*
 * Holds four color longs, a modifier and the Compose flags of one GradientColors call. When
 * invoked with a composer, it calls OptionContainerKt3.GradientColors again in the same argument
 * order and returns Unit. The second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 익명 람다
public final class GradientColorsLambda implements Function2 {
    /**
     * The four colors are stored and passed in the order color1 to color4; changing that order
     * changes which position each color takes in the GradientColors call.
     */
    private long color1;
    private long color2;
    private long color3;
    private long color4;
    private Modifier modifier;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        long sanitizedAmount = color1;
        long adapterName = color2;
        long titleColor = color3;
        long titleSecond = color4;
        Modifier amountUnit = modifier;
        int arrow = changed;
        int flags = defaultFlags;
        // changed | 1 sets the force bit before updateChangedFlags runs, and defaultFlags is
        // passed as stored.
        OptionContainerKt3.GradientColors(sanitizedAmount, adapterName, titleColor, titleSecond, amountUnit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(arrow | 1), flags);
        return Unit.INSTANCE;
    }

    public GradientColorsLambda(long color1, long color2, long color3, long color4, Modifier modifier, int changed, int defaultFlags) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
