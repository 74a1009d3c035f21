/*
 * A rounded-corner image view that draws a touch ripple over its content. Touches drive two
 * animators: a press animator grows a circle's radius, and a release animator fades the ripple
 * paint's alpha to zero. Flags set in the touch handler and the animators decide whether
 * dispatchDraw paints the circle. Corner radii come from XML attributes into an eight-value array,
 * which is used to clip the ripple once it grows large.
 */
package net.dravonix.ssmarket.core.appbase.view.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import net.dravonix.ssmarket.core.utils.essential.common.postDelayWithLifeCycle

import net.dravonix.ssmarket.R

@Deprecated("ImageView 사용")
open class RippleImageView : AppCompatImageView {
    /**
     * Values 0 to 7 follow the order of the android:scaleType attribute, so getScaleType can map
     * the raw integer read from XML.
     */
    companion object {
        private const val MATRIX = 0
        private const val FIT_XY = 1
        private const val FIT_START = 2
        private const val FIT_CENTER = 3
        private const val FIT_END = 4
        private const val CENTER = 5
        private const val CENTER_CROP = 6
        private const val CENTER_INSIDE = 7
    }
    private var rectRadius = 0f
    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f
    /**
     * Together with needReleaseAnimation, this makes startReleaseAnimation run at most once per
     * press; startPressAnimation resets both.
     */
    private var calledReleaseAnimation = false
    /**
     * Starts true, so dispatchDraw paints nothing until the first press clears it.
     */
    private var isCalledActionUpOrCancel = true
    private var rippleColor: Int = Color.parseColor("#1f000000")

    private var eventStart = false
    private val ripplePaint: Paint
    private var pressAnimator: ValueAnimator? = null
    private var releaseAnimator: ValueAnimator? = null
    private var positionX = 0f
    private var positionY = 0f
    private var circleRadius = 1f

    private var needReleaseAnimation = false



    private val roundRectPath = Path()
    private val rectF = RectF()
    /**
     * Holds x/y radius pairs for top-left, top-right, bottom-right and bottom-left, the layout
     * Path.addRoundRect expects.
     */
    private val radii = FloatArray(8) { 0f }


    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(attrs)
    }

    /**
     * Initializer blocks run before secondary constructor bodies, so ripplePaint already exists
     * when init(attrs) overwrites its color.
     */
    init {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = rippleColor
        ripplePaint = paint
    }

    /**
     * Without attributes, the default scale type, zero radii and the default ripple color stay in
     * place.
     */
    private fun init(attrs: AttributeSet? = null) {
        if(attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleImageView)
        scaleType = getScaleType(typedArray.getInt(R.styleable.RippleImageView_android_scaleType, CENTER))
        rectRadius = typedArray.getDimensionPixelSize(R.styleable.RippleImageView_android_radius, 0).toFloat()
        radiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.RippleImageView_radiusTopLeft, 0).toFloat()
        radiusTopRight = typedArray.getDimensionPixelSize(R.styleable.RippleImageView_radiusTopRight, 0).toFloat()
        radiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.RippleImageView_radiusBottomLeft, 0).toFloat()
        radiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.RippleImageView_radiusBottomRight, 0).toFloat()
        rippleColor = typedArray.getColor(R.styleable.RippleImageView_rippleColor, Color.parseColor("#1f000000"))
        typedArray.recycle()
        if (radiusTopLeft != 0f) setRadiusTopLeft(radiusTopLeft)
        if (radiusTopRight != 0f) setRadiusTopRight(radiusTopRight)
        if (radiusBottomLeft != 0f) setRadiusBottomLeft(radiusBottomLeft)
        if (radiusBottomRight != 0f) setRadiusBottomRight(radiusBottomRight)

        // Applied after the per-corner values, so a non-zero android:radius replaces all four
        // corners.
        if (rectRadius != 0f) setRadius(rectRadius)
        ripplePaint.color = rippleColor
    }


    /**
     * On DOWN, records the touch point and starts the press. On MOVE outside the bounds, CANCEL or
     * UP, starts the fade.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    eventStart = true
                    positionX = event.x
                    positionY = event.y
                    startPressAnimation()
                }

                MotionEvent.ACTION_MOVE -> if (!isTouchInView(event)) {
                    eventStart = false
                    isCalledActionUpOrCancel = true
                    startReleaseAnimation()
                }

                MotionEvent.ACTION_CANCEL -> {
                    eventStart = false
                    isCalledActionUpOrCancel = true
                    startReleaseAnimation()
                    // Returns false unless the view is long-clickable, in which case the framework
                    // still sees the cancel.
                    if (!isLongClickable) return false
                    return super.dispatchTouchEvent(event)
                }

                MotionEvent.ACTION_UP -> {
                    if (eventStart) {
                        eventStart = false
                        isCalledActionUpOrCancel = true
                        startReleaseAnimation()

                        // The click is posted 150 ms later rather than dispatched immediately;
                        // returning false keeps super from also handling this UP.
                        postDelayWithLifeCycle(150L) { performClick() }

                        return false
                    }
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Restores full ripple alpha, since a previous fade may have left it at zero. It then cancels
     * both animators so a new press restarts cleanly.
     */
    private fun startPressAnimation() {
        ripplePaint.alpha = Color.alpha(rippleColor)
        needReleaseAnimation = false
        isCalledActionUpOrCancel = false
        calledReleaseAnimation = false
        releaseAnimator?.cancel()
        pressAnimator?.cancel()

        // Example: with width 200, the radius animates from 20 to 120 over 300 ms, redrawing each
        // frame.
        pressAnimator = ValueAnimator.ofFloat((width * 0.1).toFloat(), (width * 0.6).toFloat()).apply {
            duration = 300
            addUpdateListener { animation ->
                circleRadius = animation.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Fades only the alpha; circleRadius keeps whatever value the press animator reached.
     */
    private fun startReleaseAnimation() {
        if (needReleaseAnimation || calledReleaseAnimation) return
        calledReleaseAnimation = true
        needReleaseAnimation = true
        releaseAnimator?.cancel()

        releaseAnimator = ValueAnimator.ofInt(Color.alpha(rippleColor), 0).apply {
            duration = 300
            addUpdateListener { animation ->
                ripplePaint.alpha = animation.animatedValue as Int
                invalidate()
                // Once the alpha reaches zero, dispatchDraw stops painting, because
                // isCalledActionUpOrCancel is already true by then.
                if (animation.animatedValue as Int == 0) {
                    needReleaseAnimation = false
                }
            }
            start()
        }
    }

    val location = IntArray(2)
    private var locationX = 0
    private var locationY = 0

    /**
     * Compares raw screen coordinates against the view's on-screen rectangle, edges included, so
     * the test still works when the view is offset inside its parent.
     */
    private fun isTouchInView(event: MotionEvent): Boolean {
        getLocationOnScreen(location)
        locationX = location[0]
        locationY = location[1]
        return locationX <= event.rawX.toInt() && event.rawX.toInt() <= locationX + width && locationY <= event.rawY.toInt() && event.rawY.toInt() <= locationY + height
    }








    /**
     * The ripple is drawn after the children, so it sits on top of the image. It is drawn only
     * while a press is active or the fade is still running.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!isEnabled) return

        if (!needReleaseAnimation && isCalledActionUpOrCancel) return

        // 원이 뷰 너비의 절반 이상 커지면 모서리 반경에 맞춰 잘라냄
        if (circleRadius >= (width * 0.5).toFloat()) {
            // Example: with width 200, clipping to the rounded corners starts once the radius
            // reaches 100, partway through the 20 to 120 growth.
            roundRectPath.reset()
            rectF.set(0f, 0f, width.toFloat(), height.toFloat())
            roundRectPath.addRoundRect(rectF, radii, Path.Direction.CW)
            roundRectPath.close()
            canvas.clipPath(roundRectPath)
        }

        // When any corner radius exceeds 100, the circle is centered in the view instead of at the
        // touch point.
        if (maxRadius > 100) {
            canvas.drawCircle(width / 2f, height / 2f, circleRadius, ripplePaint)
        } else {
            canvas.drawCircle(positionX, positionY, circleRadius, ripplePaint)
        }
    }

    /**
     * Largest of the eight corner values, 0 only if the array were empty.
     */
    private val maxRadius: Float
        get() = radii.maxOrNull() ?: 0f


    private fun setRadius(radius: Float) {
        rectRadius = radius
        radii[0] = radius
        radii[1] = radius
        radii[2] = radius
        radii[3] = radius
        radii[4] = radius
        radii[5] = radius
        radii[6] = radius
        radii[7] = radius
    }

    private fun setRadiusTopLeft(radius: Float) {
        radii[0] = radius
        radii[1] = radius
    }

    private fun setRadiusTopRight(radius: Float) {
        radii[2] = radius
        radii[3] = radius
    }

    private fun setRadiusBottomRight(radius: Float) {
        radii[4] = radius
        radii[5] = radius
    }

    private fun setRadiusBottomLeft(radius: Float) {
        radii[6] = radius
        radii[7] = radius
    }
    /**
     * Unknown values fall back to CENTER, which is also the default when the attribute is absent.
     */
    private fun getScaleType(scaleTypeInt: Int): ScaleType {
        return when (scaleTypeInt) {
            MATRIX -> ScaleType.MATRIX
            FIT_XY -> ScaleType.FIT_XY
            FIT_START -> ScaleType.FIT_START
            FIT_CENTER -> ScaleType.FIT_CENTER
            FIT_END -> ScaleType.FIT_END
            CENTER -> ScaleType.CENTER
            CENTER_CROP -> ScaleType.CENTER_CROP
            CENTER_INSIDE -> ScaleType.CENTER_INSIDE
            else -> ScaleType.CENTER
        }
    }

    /**
     * Cancels both animators and clears the press flags so no update listener keeps invalidating a
     * detached view.
     */
    override fun onDetachedFromWindow() {
        eventStart = false
        needReleaseAnimation = false
        releaseAnimator?.cancel()
        pressAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
