/*
 * Acts as a (Context) -> SkeletonView function: each call builds a new SkeletonView that fills its
 * parent and applies the settings stored in the constructor. Compose colours are converted to ARGB
 * ints for the view setters. The two thickness options are applied only when their float value is
 * not NaN.
 */
package app.network

import android.content.Context
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component.SkeletonView

class SkeletonViewFactory(
        private val cornerRadii: IntArray?,
        private val shimmerDuration: Long,
        private val skeletonColor: Color,
        private val shimmerColor: Color,
        private val shimmerThickness: Float,
        private val shimmerThicknessInt: Int,
        private val shimmerThicknessAsPercent: Float,
        private val shimmerInterpolator: Interpolator,
) :
        Function1<Context, SkeletonView> {

    override fun invoke(context: Context): SkeletonView = SkeletonView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // cornerRadii is nullable and is handed to the view as is, with no check here.
        setCornerRadii(cornerRadii)
        setShimmerDuration(shimmerDuration)
        // The view's colour setters take ARGB ints, so the Compose Color values are converted with
        // toArgb.
        setSkeletonColor(skeletonColor.toArgb())
        setShimmerColor(shimmerColor.toArgb())
        // The float thickness only tells whether a thickness was given; the pixel value is applied
        if (!shimmerThickness.isNaN()) {
            setShimmerThickness(shimmerThicknessInt)
        }
        // A NaN percentage skips this call. If both thickness values are non-NaN, both setters
        // run, pixel thickness first.
        if (!shimmerThicknessAsPercent.isNaN()) {
            setShimmerThicknessAsPercent(shimmerThicknessAsPercent)
        }
        // The interpolator is applied on every build, with no NaN-style opt-out.
        setShimmerInterpolator(shimmerInterpolator)
    }
}
