/*
 * A two-state wish toggle. An ImageView shows the on or off drawable, and a Lottie view plays a
 * single animation when a tap turns the toggle on. A child view covering the whole area receives
 * every tap. onClick flips the state unless an animation is running, then forwards the tap to the
 * external click listener. Turning on by tap reports true only when the animation ends, while
 * turning off, or any change made from code, reports at once. Padding is kept in four fields that
 * inset the icon, and the ViewGroup's own padding stays at zero.
 */
package net.dravonix.ssmarket.core.ui.zzim

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

class ZzimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ViewGroup(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {
    private val internalImageView: ImageView
    private val internalLottieView: LottieAnimationView
    private val internalClickAreaView: View

    // listeners
    private var onClickListener: OnClickListener? = null
    private var onZzimStatusChangedListener: OnZzimStatusChangedListener? = null

    // animating flag
    private var isAnimating: Boolean = false

    // state
    private var _isWish: Boolean = false
    /**
     * Setting from code acts only on a real change: it stops any running enable animation, swaps
     * the drawable and notifies the status listener immediately, and writing the same value does
     * nothing.
     */
    var isWish: Boolean
        get() = _isWish
        set(value) {
            if (value != _isWish) {
                _isWish = value
                // Without this, a pending animation end would later show the image and report true
                // even after the value was set to false.
                cancelEnableAnimation()
                setImageResourceByZzimStatus()
                onZzimStatusChangedListener?.onZzimStatusChanged(value)
            }
        }

    // attributes
    private var iconPaddingTop : Int = 0
    private var iconPaddingLeft : Int = 0
    private var iconPaddingRight : Int = 0
    private var iconPaddingBottom : Int = 0

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ZzimView, defStyleAttr, defStyleRes)

        // Assigned to the backing field so that construction triggers no listener call and never
        // reaches the Lottie view, which does not exist yet.
        _isWish = attributes.getBoolean(R.styleable.ZzimView_isWish, false)

        // A single android:padding overrides the per-side values; for example, padding 8dp at
        // density 2 gives 16 px on all four sides.
        if (attributes.hasValue(R.styleable.ZzimView_android_padding)) {
            iconPaddingTop = attributes.getDimensionPixelSize(R.styleable.ZzimView_android_padding, 0)
            iconPaddingLeft = iconPaddingTop
            iconPaddingRight = iconPaddingTop
            iconPaddingBottom = iconPaddingTop
        } else {
            iconPaddingLeft = attributes.getDimensionPixelSize(R.styleable.ZzimView_android_paddingLeft, 0)
            iconPaddingTop = attributes.getDimensionPixelSize(R.styleable.ZzimView_android_paddingTop, 0)
            iconPaddingRight = attributes.getDimensionPixelSize(R.styleable.ZzimView_android_paddingRight, 0)
            iconPaddingBottom = attributes.getDimensionPixelSize(R.styleable.ZzimView_android_paddingBottom, 0)
        }

        attributes.recycle()

        internalImageView = ImageView(context)
        // Must run after _isWish is read and the ImageView exists, because it picks the drawable
        // from _isWish.
        setImageResourceByZzimStatus()
        internalLottieView = LottieAnimationView(context).also {
            // repeatCount 0 plays the animation once, and the view stays GONE until
            // switchToEnabled shows it.
            it.setAnimation(R.raw.ic_mozzim)
            it.repeatCount = 0
            it.visibility = GONE
        }
        internalClickAreaView = View(context)

        // Taps land on this child rather than the ViewGroup, because the overridden
        // setOnClickListener only stores the external listener.
        internalClickAreaView.setOnClickListener(this@ZzimView)

        addView(internalImageView)
        addView(internalLottieView)
        addView(internalClickAreaView)

        // Calling super directly zeroes the base View padding, since the overridden setPadding
        // only records the icon insets.
        super.setPadding(0, 0, 0, 0)
    }

    /**
     * Image and Lottie share one inset rectangle, so a 48×48 px view with 12 px on each side puts
     * the icon at (12,12)-(36,36); the click area ignores padding and covers the whole view.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val iconLeft = iconPaddingLeft
        val iconTop = iconPaddingTop
        val iconRight = measuredWidth - iconPaddingRight
        val iconBottom = measuredHeight - iconPaddingBottom

        internalImageView.layout(iconLeft, iconTop, iconRight, iconBottom)
        internalLottieView.layout(iconLeft, iconTop, iconRight, iconBottom)
        internalClickAreaView.layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * The status listener is told true only from onPostEnd, after the static image is shown again.
     */
    private fun switchToEnabled() {
        _isWish = true
        internalImageView.visibility = GONE
        internalLottieView.visibility = VISIBLE
        // A listener is added on each enable and removed in onPostEnd or cancelEnableAnimation, so
        // listeners do not pile up across toggles.
        internalLottieView.addAnimatorListener(ZzimAnimatorListener(
            onPostStart = { isAnimating = true },
            onPostEnd = {
                isAnimating = false
                internalImageView.visibility = VISIBLE
                internalLottieView.visibility = GONE
                internalLottieView.removeAllAnimatorListeners()

                onZzimStatusChangedListener?.onZzimStatusChanged(true)
            }
        ))
        internalLottieView.playAnimation()
        // Sets the on drawable while the image is hidden, so it is already correct when onPostEnd
        // makes the image visible.
        setImageResourceByZzimStatus()
    }

    private fun switchToDisabled() {
        _isWish = false
        internalImageView.visibility = VISIBLE
        internalLottieView.visibility = GONE
        setImageResourceByZzimStatus()
        onZzimStatusChangedListener?.onZzimStatusChanged(false)
    }

    /**
     * Listeners are removed before cancelling, so the end callback, which would report true, never
     * runs; the state is then reset here by hand.
     */
    private fun cancelEnableAnimation() {
        internalLottieView.removeAllAnimatorListeners()
        internalLottieView.cancelAnimation()
        internalLottieView.visibility = GONE
        internalImageView.visibility = VISIBLE
        isAnimating = false
    }

    private fun setImageResourceByZzimStatus() {
        if (_isWish) {
            internalImageView.setImageResource(R.drawable.ic_stargradient)
        } else {
            internalImageView.setImageResource(R.drawable.ic_staralpha)
        }
    }

    override fun onClick(v: View?) {
        // Taps are ignored from onAnimationStart until onPostEnd.
        if (!isAnimating) {
            if (_isWish) {
                switchToDisabled()
            } else {
                switchToEnabled()
            }

            // Runs after the toggle, so the external listener already sees the new isWish,
            // although after enabling the status listener has not fired yet.
            onClickListener?.onClick(this@ZzimView)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    fun setOnZzimStatusChangedListener(listener: OnZzimStatusChangedListener?) {
        onZzimStatusChangedListener = listener
    }

    /**
     * Adapts two lambdas to Animator callbacks; cancel and repeat are ignored, because
     * cancellation is handled in cancelEnableAnimation.
     */
    private class ZzimAnimatorListener(
        private val onPostStart: () -> Unit,
        private val onPostEnd: () -> Unit
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onPostStart()
        }

        override fun onAnimationEnd(animation: Animator) {
            onPostEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
            /* DO NOTHING */
        }

        override fun onAnimationRepeat(animation: Animator) {
            /* DO NOTHING */
        }
    }

    /**
     * The padding getters report the icon insets, since the real padding was zeroed in init.
     */
    override fun getPaddingLeft(): Int = iconPaddingLeft

    override fun getPaddingTop(): Int = iconPaddingTop

    override fun getPaddingRight(): Int = iconPaddingRight

    override fun getPaddingBottom(): Int = iconPaddingBottom

    /**
     * In LTR the start side is the left, otherwise the right; getPaddingEnd mirrors this.
     */
    override fun getPaddingStart(): Int =
        if (layoutDirection == LAYOUT_DIRECTION_LTR) {
            iconPaddingLeft
        } else {
            iconPaddingRight
        }

    override fun getPaddingEnd(): Int =
        if (layoutDirection == LAYOUT_DIRECTION_LTR) {
            iconPaddingRight
        } else {
            iconPaddingLeft
        }

    /**
     * Only records the insets that onLayout uses.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        iconPaddingLeft = left
        iconPaddingTop = top
        iconPaddingRight = right
        iconPaddingBottom = bottom
    }

    interface OnZzimStatusChangedListener {
        fun onZzimStatusChanged(status: Boolean)
    }
}
