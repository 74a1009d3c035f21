/*
 * Holds every argument of one Skeleton call and replays that call when it is invoked with a
 * composer, so the same skeleton content can be composed again without its caller. The constructor
 * only stores the values. Invoke copies them to locals, forwards them with the composer cast to
 * Composer, and returns Unit.
 */
package app.network;

import android.view.animation.Interpolator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonInternalLambda implements Function2 {
    private Modifier modifier;
    /**
     * The constructor keeps the caller's array reference itself, so any later changes to the array
     * show up on the next invoke.
     */
    private Dp[] sizes;
    private long firstColor;
    private long secondColor;
    private long thirdColor;
    private float firstDimension;
    private float secondDimension;
    private Interpolator interpolator;
    private int changed;
    private int defaults;

    /**
     * The changedArg parameter is not read, and the recomposition flags come from the stored field
     * instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changedArg) {
        Modifier modifier = this.modifier;
        Dp[] sizes = this.sizes;
        long firstColor = this.firstColor;
        long secondColor = this.secondColor;
        long thirdColor = this.thirdColor;
        float firstDimension = this.firstDimension;
        float secondDimension = this.secondDimension;
        Interpolator interpolator = this.interpolator;
        int changed = this.changed;
        int defaults = this.defaults;
        // OR with 1 sets the force bit, so the replayed Skeleton call is not skipped even when its
        // inputs are unchanged.
        SkeletonKt.Skeleton(modifier, sizes, firstColor, secondColor, thirdColor, firstDimension, secondDimension, interpolator, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public SkeletonInternalLambda(Modifier modifier, Dp[] sizes, long firstColor, long secondColor, long thirdColor, float firstDimension, float secondDimension, Interpolator interpolator, int changed, int defaults) {
        this.modifier = modifier;
        this.sizes = sizes;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.interpolator = interpolator;
        this.changed = changed;
        this.defaults = defaults;
    }
}
