/*
 * Stores every argument of a SkeletonKt.SkeletonRobust call, from modifier, size array and
 * gradient color to corner radius, size limit, corner ratio and interpolator. invoke replays the
 * call with the Composer it receives, ignores its second argument, and returns Unit.
 */
package app.network;

import android.view.animation.Interpolator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonLambda implements Function2 {
    private int $$changed;
    private int $$default;
    private long $cornerRadius;
    private float $cornerXRadiusRatio;
    private long $gradientColor;
    private Interpolator $interpolator;
    private Modifier $modifier;
    private long $sizeLimit;
    private Dp[] $sizes;

    /**
     * The sizes array is stored by reference, so changes the caller makes to it later show up in
     * replayed calls.
     */
    public SkeletonLambda(Modifier modifier, Dp[] sizes, long gradientColor, long cornerRadius, long sizeLimit, float cornerXRadiusRatio, Interpolator interpolator, int changed, int defaults) {
        this.$modifier = modifier;
        this.$sizes = sizes;
        this.$gradientColor = gradientColor;
        this.$cornerRadius = cornerRadius;
        this.$sizeLimit = sizeLimit;
        this.$cornerXRadiusRatio = cornerXRadiusRatio;
        this.$interpolator = interpolator;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SkeletonKt.SkeletonRobust(
                this.$modifier, this.$sizes,
                this.$gradientColor, this.$cornerRadius,
                this.$sizeLimit, this.$cornerXRadiusRatio,
                this.$interpolator, (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }
}
