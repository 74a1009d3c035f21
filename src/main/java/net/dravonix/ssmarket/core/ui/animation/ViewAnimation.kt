/*
 * Animates single views: expand and collapse rewrite layoutParams.height on every frame, while the
 * other helpers rotate, slide, shake, resize width or fade out. Expand and collapse set their
 * duration in ms to the view's height in dp and return that number, so a caller can time follow-up
 * work. The only stored state is the density, read once.
 */
package net.dravonix.ssmarket.core.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import app.network.AppUtils

object ViewAnimation {
    /**
     * System display density; pixels divided by it give dp, which the height animations use
     * directly as milliseconds.
     */
    private val DENSITY = Resources.getSystem().displayMetrics.density
    private const val ROTATION_INITIAL_POSITION = 0.0f
    private const val ROTATION_ROTATED_POSITION = 180.0f

    fun expand(view: View): Int {
        view.measure(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE

        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame restores WRAP_CONTENT rather than a fixed pixel height; earlier
                // frames scale the target, e.g. 300 px at 0.5 gives 150.
                view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // E.g. 300 px at density 2 gives a 150 ms animation, and 150 is returned.
        animation.duration = (targetHeight / DENSITY).toInt().toLong()
        view.startAnimation(animation)
        return (targetHeight / DENSITY).toInt()
    }

    fun collapse(view: View): Int {
        // Taken from the last measure pass, so the view must already have been measured.
        val initialHeight = view.measuredHeight
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The final frame hides the view instead of setting height 0; earlier frames
                // shrink it, e.g. 200 px at 0.25 gives 200 - 50 = 150.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    val height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.layoutParams.height = height
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = (initialHeight / DENSITY).toInt().toLong()
        view.startAnimation(animation)
        return (initialHeight / DENSITY).toInt()
    }

    /**
     * With the defaults, expanded turns from -180 to 0 and collapsed from 180 to 0, so the two
     * turn in opposite directions and both end upright; fillAfter keeps the end angle after the
     * 200 ms spin about the centre.
     */
    fun rotate(
        view: View,
        expanded: Boolean,
        fromDegrees: Float = ROTATION_ROTATED_POSITION,
        toDegrees: Float = ROTATION_INITIAL_POSITION
    ) {
        val rotateAnimation = if (expanded) {
            RotateAnimation(
                -fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        } else {
            RotateAnimation(
                fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        }
        rotateAnimation.duration = 200
        rotateAnimation.fillAfter = true
        view.startAnimation(rotateAnimation)
    }

    fun slideDown(view: View, duration: Long) {
        // Uses the current height, so a view not yet laid out moves 0 px.
        val animate = ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat())
        animate.duration = duration
        animate.start()
        animate.interpolator = AccelerateDecelerateInterpolator()
    }

    fun slideUp(v: View, duration: Long) {
        v.visibility = View.VISIBLE
        val height = v.height
        // There is nothing to slide when the view is already at rest, though it has still been
        // made visible above.
        if (v.translationY == 0f) {
            return
        }
        val animate = ObjectAnimator.ofFloat(v, "translationY", height.toFloat(), 0f)
        animate.duration = duration
        animate.start()
        animate.interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * Chains shifts of -5, +4, -3 and +1 dp with after(), 250 ms in all; each animator sets only
     * an end value, so it starts where the previous one stopped, and the view ends 1 dp to the
     * right.
     */
    fun vibrate(view: View) {
        val slide1 = ObjectAnimator.ofFloat(view, "translationX", -AppUtils.dpToPx(5).toFloat())
        slide1.duration = 30
        val slide2 = ObjectAnimator.ofFloat(view, "translationX", AppUtils.dpToPx(4).toFloat())
        slide2.duration = 50
        val slide3 = ObjectAnimator.ofFloat(view, "translationX", -AppUtils.dpToPx(3).toFloat())
        slide3.duration = 70
        val slide4 = ObjectAnimator.ofFloat(view, "translationX", AppUtils.dpToPx(1).toFloat())
        slide4.duration = 100
        val set = AnimatorSet()
        set.play(slide1)
        set.play(slide2).after(slide1)
        set.play(slide3).after(slide2)
        set.play(slide4).after(slide3)
        set.start()
    }

    // Function to animate view's width
    fun animateViewWidth(view: View, startWidth: Int, endWidth: Int, duration: Long) {
        val animator = ValueAnimator.ofInt(startWidth, endWidth)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.width = value
            // Reassigning the params makes the view request layout, so each frame's width takes
            // effect.
            view.layoutParams = layoutParams
        }
        animator.duration = duration
        animator.interpolator = android.view.animation.AccelerateDecelerateInterpolator()
        animator.start()
    }

    fun hideView(view: View, duration: Long) {
        // Fade the view out, then hide it once the animation ends
        val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        fadeOut.duration = duration
        fadeOut.start()
        fadeOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit
            // Alpha stays 0 after this, so showing the view again needs alpha restored as well.
            override fun onAnimationEnd(animator: Animator) {
                view.visibility = View.GONE
            }
            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationRepeat(animator: Animator) = Unit
        })
    }
}
