/*
 * Manages a favorite (wish) star button as a ViewGroup that stacks a star ImageView, a Lottie
 * animation view and a transparent click overlay, all filling the same bounds. Setting isWish to
 * true plays the Lottie animation in place of the star and reports the new state only when the
 * animation ends. Setting it to false, or any change made through setWishStateWithoutAnimation,
 * cancels a running animation, swaps the drawable and reports at once. Padding calls are
 * redirected into icon insets, which onLayout applies to the star and Lottie views only. Overlay
 * clicks go to the outer listener with this view as the source and are dropped while the animation
 * runs; a click does not change isWish by itself.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

/**
 * 찜하기 버튼의 각 상태를 관리하는 ViewGroup
 * isWish 는 찜하기 버튼이 활성화 되었는지의 여부를 나타냄
 */
class ZzimView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {
    /**
     * Backing field; the XML value is written here directly in init, so it never triggers
     * animation or the listener.
     */
    private var _isWish: Boolean = false

    var isWish: Boolean
        get() = _isWish
        set(value) {
            _isWish = value
            // shouldAnimate starts false, so the first assignment after construction also takes
            // the immediate branch.
            if (shouldAnimate) {
                if (value) switchToEnabled()
                else switchToDisabled()
            } else {
                // Removes and stops any pending enable animation first, so its end callback cannot
                // later report a stale true.
                cancelEnableAnimation()
                setImageResourceByZzimStatus()
                onZzimStatusChangedListener?.onZzimStatusChanged(value)
                // Re-arms animation so the no-animation request lasts for one assignment only.
                shouldAnimate = true
            }
        }

    /**
     * Icon insets that replace the view's own padding; set from XML, setPadding or the padding
     * getters' counterparts.
     */
    private var iconPaddingTop = 0
    private var iconPaddingLeft = 0
    private var iconPaddingRight = 0
    private var iconPaddingBottom = 0
    private var onClickListener: OnClickListener? = null
    private var onZzimStatusChangedListener: OnZzimStatusChangedListener? = null
    /**
     * True between the animation's start and end callbacks, or until cancelEnableAnimation;
     * onClick ignores clicks while it is set.
     */
    private var isAnimating = false
    private var shouldAnimate = false

    // 별 아이콘 뷰. Drawable 로 구성.
    private val internalImageView: ImageView

    // 찜하기 애니메이션 lottie view
    private val internalLottieView: LottieAnimationView

    // 클릭 이벤트를 받을 오버레이 뷰
    private val internalClickAreaView: View

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZzimView,
            defStyleAttr,
            defStyleRes
        )

        _isWish =
            typedArray.getBoolean(R.styleable.ZzimView_isWish, false)
        // A single android:padding wins over the per-side attributes: padding="8dp" gives all four
        // insets 8dp even if paddingLeft is also set.
        if (typedArray.hasValue(R.styleable.ZzimView_android_padding)) {
            typedArray.getDimensionPixelSize(
                R.styleable.ZzimView_android_padding,
                0
            ).let {
                iconPaddingTop = it
                iconPaddingLeft = it
                iconPaddingRight = it
                iconPaddingBottom = it
            }
        } else {
            typedArray.apply {
                iconPaddingLeft =
                    getDimensionPixelSize(R.styleable.ZzimView_android_paddingLeft, 0)

                iconPaddingTop =
                    getDimensionPixelSize(R.styleable.ZzimView_android_paddingTop, 0)

                iconPaddingRight =
                    getDimensionPixelSize(R.styleable.ZzimView_android_paddingRight, 0)

                iconPaddingBottom =
                    getDimensionPixelSize(R.styleable.ZzimView_android_paddingBottom, 0)
            }
        }
        typedArray.recycle()

        internalImageView = ImageView(context)
        // The drawable is picked from _isWish as read from XML just above.
        setImageResourceByZzimStatus()

        internalLottieView = LottieAnimationView(context).apply {
            setAnimation(R.raw.ic_mozzim)
            this.repeatCount = 0
            visibility = GONE
        }

        internalClickAreaView = View(context).apply {
            setOnClickListener(this@ZzimView)
        }

        // Add order is drawing order, so the overlay added last sits on top and receives every
        // touch.
        addView(internalImageView)
        addView(internalLottieView)
        addView(internalClickAreaView)

        // Keeps the base View padding at zero, since the insets are applied by onLayout instead.
        super.setPadding(0, 0, 0, 0)
    }

    /**
     * With a 48x48 measured size and 8px insets, the star and Lottie views get (8,8)-(40,40) while
     * the overlay keeps the full 48x48.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        internalImageView.layout(
            iconPaddingLeft, iconPaddingTop,
            measuredWidth - iconPaddingRight, measuredHeight - iconPaddingBottom,
        )

        internalLottieView.layout(
            iconPaddingLeft, iconPaddingTop,
            measuredWidth - iconPaddingRight, measuredHeight - iconPaddingBottom,
        )

        internalClickAreaView.layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun switchToEnabled() {
        _isWish = true
        internalImageView.visibility = GONE
        internalLottieView.visibility = VISIBLE
        val listener = ZzimAnimatorListener(
            onPostStart = { isAnimating = true },
            onPostEnd = {
                isAnimating = false
                internalImageView.visibility = VISIBLE
                internalLottieView.apply {
                    visibility = GONE
                    // Drops this one-shot listener so the next play does not run this end handler
                    // again.
                    removeAllAnimatorListeners()
                    onZzimStatusChangedListener?.onZzimStatusChanged(true)
                }
            }
        )
        internalLottieView.addAnimatorListener(listener)
        internalLottieView.playAnimation()
        // The star gets the filled drawable now, so it already shows the wished state when the
        // animation end makes it visible.
        setImageResourceByZzimStatus()
    }

    private fun switchToDisabled() {
        _isWish = false
        cancelEnableAnimation()
        internalImageView.visibility = VISIBLE
        internalLottieView.visibility = GONE
        setImageResourceByZzimStatus()
        // Unlike enabling, disabling reports immediately, with no animation.
        onZzimStatusChangedListener?.onZzimStatusChanged(false)
    }

    /**
     * Listeners are removed before cancelling so the end callback, which Animator also sends on
     * cancel, cannot run onPostEnd.
     */
    private fun cancelEnableAnimation() {
        internalLottieView.removeAllAnimatorListeners()
        internalLottieView.cancelAnimation()
        internalLottieView.visibility = GONE
        internalImageView.visibility = VISIBLE
        isAnimating = false
    }

    /**
     * Reads isWish, which returns _isWish, so callers must update _isWish before calling this.
     */
    private fun setImageResourceByZzimStatus() {
        if (isWish) {
            internalImageView.setImageResource(R.drawable.ic_stargradient)
        } else {
            internalImageView.setImageResource(R.drawable.ic_staralpha)
        }
    }

    /**
     * 찜하기 애니메이션 없이 상태값 변경하기 위한 함수.
     */
    fun setWishStateWithoutAnimation(isWish: Boolean) {
        shouldAnimate = false
        this.isWish = isWish
    }

    /**
     * Reports this view, not the overlay, as the clicked view.
     */
    override fun onClick(v: View?) {
        if (isAnimating.not()) {
            onClickListener?.onClick(this)
        }
    }

    /**
     * Stores the listener instead of registering it on the base View; clicks arrive only through
     * the overlay.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.onClickListener = listener
    }

    fun setOnZzimStatusChangedListener(listener: OnZzimStatusChangedListener?) {
        this.onZzimStatusChangedListener = listener
    }

    override fun getPaddingLeft(): Int {
        return iconPaddingLeft
    }

    override fun getPaddingTop(): Int {
        return iconPaddingTop
    }

    override fun getPaddingRight(): Int {
        return iconPaddingRight
    }

    override fun getPaddingBottom(): Int {
        return iconPaddingBottom
    }

    /**
     * In RTL layouts start and end swap, so start returns the right inset.
     */
    override fun getPaddingStart(): Int {
        return if (layoutDirection == LAYOUT_DIRECTION_LTR) iconPaddingLeft else iconPaddingRight
    }

    override fun getPaddingEnd(): Int {
        return if (layoutDirection == LAYOUT_DIRECTION_LTR) iconPaddingRight else iconPaddingLeft
    }

    /**
     * Writes only the icon insets, leaving the base padding at zero.
     */
    override fun setPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        iconPaddingLeft = left
        iconPaddingTop = top
        iconPaddingRight = right
        iconPaddingBottom = bottom
    }

    /**
     * Adapts two lambdas to Animator.AnimatorListener for the enable animation.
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

        /**
         * Cancel does nothing here; the code that cancels resets isAnimating and the view
         * visibility itself.
         */
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Receives the settled state: after the animation ends when enabling, immediately otherwise.
     */
    interface OnZzimStatusChangedListener {
        fun onZzimStatusChanged(zzim: Boolean)
    }
}
