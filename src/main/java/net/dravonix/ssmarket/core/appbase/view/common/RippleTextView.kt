/*
 * Draws a touch feedback circle over a text view: on press a circle centred on the touch point
 * grows from 30% to 110% of the width over 300 ms, and on release, cancel or leaving the bounds
 * its alpha fades to zero over 300 ms. dispatchTouchEvent starts the two animators, whose update
 * listeners call invalidate so that dispatchDraw repaints the circle. Once the circle is large
 * enough, drawing is clipped to a rounded rectangle built from the corner radii that init reads
 * from XML. A release performs the click 150 ms later on the main dispatcher, and
 * onDetachedFromWindow cancels the animators and that pending click.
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
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R as ResourceIds

@Deprecated(message = "TextView 사용")
/**
 * 누를때마다 효과를 넣어서 클릭했는지 테스팅
 */
open class RippleTextView: AppCompatTextView {

    /**
     * Default colour, which init replaces with the rippleColor attribute; its alpha is the
     * starting value of the fade.
     */
    private var rippleColor = Color.parseColor("#1f000000")
    private var ripplePaint = Paint().apply {
        isAntiAlias = true
        color = rippleColor
    }

    /**
     * Set on every frame of the press animation and left at its last value when the animation
     * ends.
     */
    private var circleRadius = 1.0f
    private var pressAnimator : ValueAnimator? = null
    private var releaseAnimator : ValueAnimator? = null

    /**
     * True while the fade runs; together with isCalledActionUpOrCancel it decides in dispatchDraw
     * whether the circle is drawn.
     */
    private var needReleaseAnimation = false
    /**
     * Limits startReleaseAnimation to one run per press; startPressAnimation resets it.
     */
    private var calledReleaseAnimation = false
    private var positionX = 0.0f
    private var positionY = 0.0f
    /**
     * Starts true, so nothing is drawn before the first press.
     */
    private var isCalledActionUpOrCancel = true

    /**
     * Set only by ACTION_DOWN; ACTION_UP schedules a click only while it is still set, so a move
     * outside the view or a cancel suppresses the click.
     */
    private var eventStart = false
    private var clickJob: Job? = null

    private val roundRectPath = Path()
    private val rectF = RectF()

    /**
     * Eight values, an x and a y radius per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as Path.addRoundRect expects.
     */
    private val radii = FloatArray(8) {0f}
    private var rectRadius = 0f
    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f

    val location = IntArray(2)
    private var locationX = 0
    private var locationY = 0

    /**
     * init returns at once without attributes, so all radii stay zero and the default colour is
     * kept.
     */
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet? = null) {
        attrs ?: return

        val a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.RippleTextView)
        rectRadius = a.getDimensionPixelSize(ResourceIds.styleable.RippleTextView_android_radius, 0).toFloat()
        radiusTopLeft = a.getDimensionPixelSize(ResourceIds.styleable.RippleTextView_radiusTopLeft, 0).toFloat()
        radiusTopRight = a.getDimensionPixelSize(ResourceIds.styleable.RippleTextView_radiusTopRight, 0).toFloat()
        radiusBottomLeft = a.getDimensionPixelSize(ResourceIds.styleable.RippleTextView_radiusBottomLeft, 0).toFloat()
        radiusBottomRight = a.getDimensionPixelSize(ResourceIds.styleable.RippleTextView_radiusBottomRight, 0).toFloat()

        rippleColor = a.getColor(ResourceIds.styleable.RippleTextView_rippleColor, Color.parseColor("#1f000000"))

        // Falls back to Gravity.CENTER when the attribute is absent.
        gravity = a.getInteger(ResourceIds.styleable.RippleTextView_android_gravity, Gravity.CENTER)
        a.recycle()

        if (radiusTopLeft != 0f) setRadiusTopLeft(radiusTopLeft)
        if (radiusTopRight != 0f) setRadiusTopRight(radiusTopRight)
        if (radiusBottomLeft != 0f) setRadiusBottomLeft(radiusBottomLeft)
        if (radiusBottomRight != 0f) setRadiusBottomRight(radiusBottomRight)
        // Runs after the per-corner setters, so a nonzero android:radius overwrites all four
        // corner values.
        if (rectRadius != 0f) setRadius(rectRadius)

        // The paint was built with the default colour in its initializer, so the attribute colour
        // has to be copied into it here.
        ripplePaint.color = rippleColor
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // A disabled view shows no effect and passes every event straight to super.
        if (isEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    eventStart = true
                    positionX = event.x
                    positionY = event.y
                    startPressAnimation()
                }
                MotionEvent.ACTION_UP -> {
                    // An UP with no tracked press, for example after the finger left the view,
                    // goes to super unchanged.
                    if (eventStart.not()) {
                        return super.dispatchTouchEvent(event)
                    }
                    eventStart = false
                    isCalledActionUpOrCancel = true
                    startReleaseAnimation()

                    // The job is kept so that onDetachedFromWindow can cancel a click that is
                    // still pending.
                    clickJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(150)
                        performClick()
                    }
                    // Returns without calling super, so the base view never sees this UP; the
                    // click comes only from the delayed job.
                    return false
                }
                // 이동과 취소시에는 이벤트를 실행하지 않는다.
                MotionEvent.ACTION_MOVE -> {
                    // Leaving the bounds ends the press: the fade starts and eventStart is
                    // cleared, so a later UP triggers no click.
                    if (!isTouchInView(event))  {
                        eventStart = false
                        isCalledActionUpOrCancel = true
                        startReleaseAnimation()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    eventStart = false
                    isCalledActionUpOrCancel = true
                    startReleaseAnimation()
                    // Reports the cancel as unhandled unless the view is long-clickable.
                    if (!isLongClickable) return false
                    return super.dispatchTouchEvent(event)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun startPressAnimation() {
        // Restores full alpha, because an earlier fade may have left it at 0.
        ripplePaint.alpha = Color.alpha(rippleColor)
        needReleaseAnimation = false
        isCalledActionUpOrCancel = false
        calledReleaseAnimation = false

        releaseAnimator?.cancel()
        pressAnimator?.cancel()

        // Example: width 200 animates the radius from 60 to 220.
        pressAnimator = ValueAnimator.ofFloat((width * 0.3).toFloat(), (width * 1.1).toFloat()).apply {
            duration = 300
            addUpdateListener {
                circleRadius = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun startReleaseAnimation() {
        // Returns if a fade is already running or has already run for this press, so an UP that
        // follows a MOVE outside the view does not start a second fade.
        if (needReleaseAnimation) return
        if (calledReleaseAnimation) return
        calledReleaseAnimation = true
        needReleaseAnimation = true

        releaseAnimator?.cancel()
        releaseAnimator = ValueAnimator.ofInt(Color.alpha(rippleColor), 0).apply {
            duration = 300
            addUpdateListener {
                ripplePaint.alpha = it.animatedValue as Int
                // 계속 그려줘야 한다.
                invalidate()
                // The fade has reached 0, so dispatchDraw stops drawing the circle.
                if (it.animatedValue as Int == 0) {
                    needReleaseAnimation = false
                }
            }
            start()
        }
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included. Example: a
     * view at x=100 with width 50 accepts rawX from 100 to 150.
     */
    private fun isTouchInView(event: MotionEvent) : Boolean{
        getLocationOnScreen(location)
        locationX = location[0]
        locationY = location[1]

        if (locationX <= event.rawX.toInt() && event.rawX.toInt() <= locationX + width &&
            locationY <= event.rawY.toInt() && event.rawY.toInt() <= locationY + height) {
            return true
        }
        return false
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!isEnabled) {
            return
        }

        // Draws while the finger is down (isCalledActionUpOrCancel is false) or while the fade
        // runs.
        if (needReleaseAnimation || !isCalledActionUpOrCancel) {
            // Circles with a radius under half the width are drawn unclipped; larger ones are
            // clipped to the rounded shape for the rest of this draw.
            if (circleRadius >= width * 0.5f) {
                roundRectPath.reset()
                // Kotlin's indexed-set operator form of RectF.set(0, 0, width, height).
                rectF[0f, 0f, width.toFloat()] = height.toFloat()
                roundRectPath.addRoundRect(rectF, radii, Path.Direction.CW)
                roundRectPath.close()
                canvas.clipPath(roundRectPath)
            }
            canvas.drawCircle(positionX, positionY, circleRadius, ripplePaint)
        }
    }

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
     * 디테치 됐을때 애니메이션 초기화 및 코루틴 중지
     */
    override fun onDetachedFromWindow() {
        // Cancelling clickJob keeps a delayed performClick from running after the view is
        // detached.
        eventStart = false
        needReleaseAnimation = false
        releaseAnimator?.cancel()
        pressAnimator?.cancel()
        clickJob?.cancel()
        super.onDetachedFromWindow()
    }
}
