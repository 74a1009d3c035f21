/*
 * Draws a loading placeholder: the area inside the padding is clipped to a rounded rectangle,
 * filled with a solid color, and crossed again and again from left to right by a vertical stroke.
 * The stroke's paint uses a horizontal gradient that runs transparent, then the shimmer color,
 * then transparent. Attributes read in init go through the property setters. The duration, color,
 * thickness and interpolator setters, like onMeasure, cancel the running animator and build a new
 * one. Its update listener moves the shared shimmerStart/shimmerEnd points, swaps the paint shader
 * and invalidates, and onDraw paints from that state.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import net.dravonix.designsystem.R
import app.network.SomeLensResources
import kotlin.math.roundToInt

/**
 * Skeleton View with a rounded rectangle and a shimmer effect.
 */
class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Radii in pixels, ordered top-left, top-right, bottom-right, bottom-left. The default is 6dp
     * rounded, so a density of 2.75 gives 16.5, which becomes 17 px.
     */
    var cornerRadii: IntArray = IntArray(4).apply {
        val defaultRadius = (6 * context.resources.displayMetrics.density).roundToInt()
        this[0] = defaultRadius
        this[1] = defaultRadius
        this[2] = defaultRadius
        this[3] = defaultRadius
    }
        set(value) {
            // onDraw reads indices 0 to 3, so any other size fails here with
            // IllegalArgumentException before the field changes.
            require(value.size == 4) { "cornerRadii must have 4 items: given=${value.size}" }
            field = value
            invalidate()
        }

    var shimmerDuration: Long = 1500L
        set(value) {
            if (value != field) {
                field = value
                // Duration is fixed when an animator is built, so a new value only takes effect
                // through a rebuilt animator, sized from the current width and height.
                shimmerAnimator = createShimmerAnimator(
                    height.toFloat(),
                    -shimmerThickness.toFloat(),
                    (width + shimmerThickness).toFloat()
                )
                shimmerAnimator.start()
            }
        }

    /**
     * Only invalidates: onDraw reads this field on every frame, so there is no animator to
     * rebuild.
     */
    var skeletonColor: Int = ContextCompat.getColor(context, SKELETON_COLOR_RES)
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }

    var shimmerColor: Int = ContextCompat.getColor(context, SHIMMER_COLOR_RES)
        set(value) {
            if (value != field) {
                field = value
                // The update listener reads shimmerGradientColors when it builds each frame's
                // shader, so the middle stop must be refreshed here.
                shimmerGradientColors = intArrayOf(
                    ContextCompat.getColor(context, R.color.transparent),
                    value,
                    ContextCompat.getColor(context, R.color.transparent)
                )
                shimmerAnimator = createShimmerAnimator(
                    height.toFloat(),
                    -shimmerThickness.toFloat(),
                    (width + shimmerThickness).toFloat()
                )
                shimmerAnimator.start()
            }
        }

    /**
     * The middle stop holds the shimmer color and the two ends are transparent, so the stroke
     * fades out toward both of its edges.
     */
    private var shimmerGradientColors: IntArray = intArrayOf(
        ContextCompat.getColor(context, R.color.transparent),
        shimmerColor,
        ContextCompat.getColor(context, R.color.transparent)
    )

    /**
     * Stroke width in pixels. -1 means no thickness has been set yet; the posted check in init
     * replaces it with half the content width.
     */
    var shimmerThickness: Int = -1
        set(value) {
            if (value != field) {
                field = value
                // The stroke width sets how wide the painted band is, and the animator range of
                // -thickness to width + thickness depends on it, so both are updated.
                shimmerPaint.strokeWidth = shimmerThickness.toFloat()
                shimmerAnimator = createShimmerAnimator(
                    height.toFloat(),
                    -shimmerThickness.toFloat(),
                    (width + shimmerThickness).toFloat()
                )
                shimmerAnimator.start()
                invalidate()
            }
        }

    /**
     * Like duration, the interpolator is copied into the animator when it is built, which is why
     * the setter rebuilds it.
     */
    var shimmerInterpolator: Interpolator = AccelerateDecelerateInterpolator()
        set(value) {
            if (value != field) {
                field = value
                shimmerAnimator = createShimmerAnimator(
                    height.toFloat(),
                    -shimmerThickness.toFloat(),
                    (width + shimmerThickness).toFloat()
                )
                shimmerAnimator.start()
            }
        }

    /**
     * Starts with a stroke width of -1, because shimmerThickness still holds its unset value when
     * this initializer runs.
     */
    private val shimmerPaint: Paint = Paint().apply {
        strokeWidth = shimmerThickness.toFloat()
    }

    private val clipPath: Path = Path()

    private val bounds: RectF = RectF()

    private val shimmerStart: PointF = PointF()

    private val shimmerEnd: PointF = PointF()

    /**
     * An empty animator with no values. onAttachedToWindow uses its null values to tell it apart
     * from a configured one.
     */
    private var shimmerAnimator: ValueAnimator = ValueAnimator()

    init {
        context.obtainStyledAttributes(
            attrs,
            SomeLensResources.StyleableIds.SkeletonView,
            0, 0
        ).run {
            // A single skeletonRadius applies to all four corners; each per-corner attribute is
            // read only when it is absent.
            if (this.hasValue(SomeLensResources.StyleableIds.SkeletonView_skeletonRadius)) {
                setCornerRadius(
                    this.getDimensionPixelSize(
                        SomeLensResources.StyleableIds.SkeletonView_skeletonRadius,
                        (6 * context.resources.displayMetrics.density).roundToInt()
                    )
                )
            } else {
                setCornerRadius(
                    this.getDimensionPixelSize(
                        SomeLensResources.StyleableIds.SkeletonView_skeletonRadiusTopLeft,
                        (6 * context.resources.displayMetrics.density).roundToInt()
                    ),
                    this.getDimensionPixelSize(
                        SomeLensResources.StyleableIds.SkeletonView_skeletonRadiusTopRight,
                        (6 * context.resources.displayMetrics.density).roundToInt()
                    ),
                    this.getDimensionPixelSize(
                        SomeLensResources.StyleableIds.SkeletonView_skeletonRadiusBottomRight,
                        (6 * context.resources.displayMetrics.density).roundToInt()
                    ),
                    this.getDimensionPixelSize(
                        SomeLensResources.StyleableIds.SkeletonView_skeletonRadiusBottomLeft,
                        (6 * context.resources.displayMetrics.density).roundToInt()
                    )
                )
            }

            // Each assignment goes through its setter, so any value that differs from the default
            // rebuilds the animator, still at size 0 until measure.
            shimmerDuration =
                this.getInt(SomeLensResources.StyleableIds.SkeletonView_shimmerDuration, 1500).toLong()
            skeletonColor = this.getColor(
                SomeLensResources.StyleableIds.SkeletonView_skeletonColor,
                ContextCompat.getColor(context, SKELETON_COLOR_RES)
            )
            shimmerColor = this.getColor(
                SomeLensResources.StyleableIds.SkeletonView_shimmerColor,
                ContextCompat.getColor(context, SHIMMER_COLOR_RES)
            )

            // An explicit pixel thickness takes priority. Otherwise a fraction of the content
            // width is used, posted until the width is known.
            if (this.hasValue(SomeLensResources.StyleableIds.SkeletonView_shimmerThickness))
                shimmerThickness = this.getDimensionPixelSize(
                    SomeLensResources.StyleableIds.SkeletonView_shimmerThickness,
                    -1
                )
            else
                setShimmerThicknessAsPercent(
                    this.getFloat(SomeLensResources.StyleableIds.SkeletonView_shimmerThicknessPercentage, 0.5f)
                )

            recycle()
        }

        // -1 marks "no thickness yet"; the percent form is posted, so this check is posted after
        // it and only falls back to 0.5 when no thickness was set.
        post {
            if (shimmerThickness == -1)
                setShimmerThicknessAsPercent(0.5f)
        }
    }

    fun setCornerRadius(radius: Int) {
        setCornerRadius(radius, radius, radius, radius)
    }

    /**
     * Arguments are in clockwise order starting at the top-left, matching the indices onDraw
     * reads.
     */
    fun setCornerRadius(
        radiusTopLeft: Int,
        radiusTopRight: Int,
        radiusBottomRight: Int,
        radiusBottomLeft: Int
    ) {
        cornerRadii = intArrayOf(
            radiusTopLeft,
            radiusTopRight,
            radiusBottomRight,
            radiusBottomLeft
        )
    }

    fun setSkeletonColorRes(@ColorRes skeletonColorRes: Int) {
        skeletonColor = ContextCompat.getColor(context, skeletonColorRes)
    }

    fun setShimmerColorRes(@ColorRes shimmerColorRes: Int) {
        shimmerColor = ContextCompat.getColor(context, shimmerColorRes)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setShimmerThicknessAsPercent(percent: Float) {
        // Posted so that the view's width is known
        post {
            // Uses the content width, not the full width. For a width of 200, padding of 10 on
            // each side and a percent of 0.5, this gives (200 - 20) * 0.5 = 90 px.
            shimmerThickness =
                ((width - paddingLeft - paddingRight) * percent).roundToInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec sizes as given whatever their mode, so the view fills whatever space it
        // is offered.
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Set the constraints
        bounds.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (measuredWidth - paddingRight).toFloat(),
            (measuredHeight - paddingBottom).toFloat()
        )

        // The range starts one thickness left of the view and ends one thickness past its right
        // edge, so the band enters and leaves fully hidden. For a width of 200 and a thickness of
        // 90, that is -90 to 290.
        shimmerAnimator = createShimmerAnimator(
            measuredHeight.toFloat(),
            -shimmerThickness.toFloat(),
            (measuredWidth + shimmerThickness).toFloat()
        )
        shimmerAnimator.start()

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Values are null only on the initial empty animator. The isStarted check keeps a running
        // animator from being restarted.
        if (shimmerAnimator.values != null && !shimmerAnimator.isStarted)
            shimmerAnimator.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite animator so that it no longer invalidates a view that is off screen.
        shimmerAnimator.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Recomputes bounds from the final laid-out size, which can differ from the spec sizes used in
     * onMeasure.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Update constraints
        bounds.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Update the clipPath (rounded rectangle)
        clipPath.reset()
        // Each corner radius is passed twice, as the x and y radii of that corner, so every corner
        // is circular.
        clipPath.addRoundRect(
            bounds,
            floatArrayOf(
                cornerRadii[0].toFloat(),
                cornerRadii[0].toFloat(),
                cornerRadii[1].toFloat(),
                cornerRadii[1].toFloat(),
                cornerRadii[2].toFloat(),
                cornerRadii[2].toFloat(),
                cornerRadii[3].toFloat(),
                cornerRadii[3].toFloat()
            ),
            Path.Direction.CW
        )

        // Clips first so that both the fill and the wide stroke are confined to the rounded shape.
        canvas.clipPath(clipPath)
        canvas.drawColor(skeletonColor)
        // The line is vertical at the animated x, and its stroke width spreads it shimmerThickness
        // wide around that x.
        canvas.drawLine(
            shimmerStart.x,
            shimmerStart.y,
            shimmerEnd.x,
            shimmerEnd.y,
            shimmerPaint
        )
    }

    private fun createShimmerAnimator(
        height: Float,
        start: Float,
        end: Float
    ): ValueAnimator {
        // Cancels whatever animator the caller is about to replace, so only one animator ever
        // drives the shared points.
        this.shimmerAnimator.cancel()

        return ValueAnimator.ofFloat(start, end).apply {
            duration = shimmerDuration
            // RESTART with INFINITE repeats jumps back to the left edge after each pass instead of
            // sweeping back.
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = shimmerInterpolator
            addUpdateListener {
                // The lambda's height parameter is the value captured at creation, not the view's
                // current height.
                val shimmerStartX = it.animatedValue as Float
                shimmerStart.set(shimmerStartX, paddingTop.toFloat())
                shimmerEnd.set(shimmerStartX, (height - paddingBottom).toFloat())

                // The gradient spans from x - thickness/2 to x + thickness/2 using integer
                // division, so a thickness of 90 gives x - 45 to x + 45. Both y values are equal,
                // so the gradient varies only horizontally.
                shimmerPaint.shader = LinearGradient(
                    shimmerStart.x - (shimmerThickness / 2),
                    shimmerStart.y / 2.0f,
                    shimmerStart.x + (shimmerThickness / 2),
                    shimmerStart.y / 2.0f,
                    shimmerGradientColors,
                    null,
                    Shader.TileMode.CLAMP
                )

                // Each frame requests a redraw, so onDraw picks up the moved points and the new
                // shader.
                invalidate()
            }
        }
    }

    /**
     * Resource ids of the fallback colors, used both as the property defaults and when the
     * attributes are absent.
     */
    companion object {
        @ColorRes
        private val SKELETON_COLOR_RES = R.color.b10

        @ColorRes
        private val SHIMMER_COLOR_RES = R.color.primary04
    }

}
