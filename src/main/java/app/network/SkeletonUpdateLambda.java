/*
 * Stores the restart callback registered by the radius overload of SkeletonKt.Skeleton. It holds
 * every argument after defaults were resolved, plus the original flags, and re-enters that
 * overload when its recompose scope is invalidated.
 */
package app.network;

import android.view.animation.Interpolator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonUpdateLambda implements Function2 {
    private float $radius;
    private Modifier $modifier;
    private long $durationMillis;
    /**
     * These two hold the values passed as baseColor and highlightColor, in that order.
     */
    private long $loadingBackgroundColor;
    private long $loadingHighlightColor;
    private float $height;
    private Interpolator $interpolator;
    private int $$changed;
    private int $$default;

    public SkeletonUpdateLambda(float radius, Modifier modifier, long durationMillis, long loadingBackgroundColor, long loadingHighlightColor, float height, Interpolator interpolator, int changed, int defaults) {
        this.$radius = radius;
        this.$modifier = modifier;
        this.$durationMillis = durationMillis;
        this.$loadingBackgroundColor = loadingBackgroundColor;
        this.$loadingHighlightColor = loadingHighlightColor;
        this.$height = height;
        this.$interpolator = interpolator;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The changed flags gain bit 0 so the body runs instead of skipping. The saved defaults
        // bits let the defaults block decide whether the captured values can be kept.
        SkeletonKt.Skeleton(this.$radius, this.$modifier, this.$durationMillis, this.$loadingBackgroundColor, this.$loadingHighlightColor, this.$height, this.$interpolator, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
