/*
 * Lets the user drag an activity's window downward and dismisses it with a back press when it is
 * released far enough. onTouch stores the press position on down. On move it shifts the decor view
 * and rounds the window background's corners. On release it either commits or slides the window
 * back.
 */
package app.network

import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import kotlin.math.max
import kotlin.math.min

internal open class SwipeDismissTouchListener :
    View.OnTouchListener,
    GestureDetector.OnGestureListener {

    @JvmField
    var gestureDetector: GestureDetector? = null

    @JvmField
    var activity: ComponentActivity? = null

    @JvmField
    var swipeView: View? = null

    /**
     * Upper bound for the corner radius while dragging; at its default of zero the corners stay
     * square.
     */
    @JvmField
    var maxDrag = 0F

    /**
     * Read once when the listener is created; the resistance point and the commit threshold are
     * both a third of it.
     */
    private val dismissDistance: Float = ValueRegistry.screenHeight.toFloat()

    private var downY = 0F
    private var commitDistance = dismissDistance / 3F

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v ?: return false
        event ?: return false

        gestureDetector?.onTouchEvent(event)

        val deltaY = event.rawY - downY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.rawY
                return false
            }

            MotionEvent.ACTION_MOVE -> {

                // The view follows the finger until it reaches a third of the dismiss
                // distance plus a fifth of the drag, and is held at that limit beyond it.
                val maxDrag = max(deltaY, 0F)
                val damping = 0.2F
                val offsetY = maxDrag * damping
                val resistance = dismissDistance / 3F
                // E.g. with dismissDistance 1500 the resistance is 500, the view tracks the finger
                // up to 625 px of drag, and a 1000 px drag moves it 700.
                val dragAmount = if (maxDrag < offsetY + resistance) maxDrag else offsetY + resistance

                // The radius is a quarter of the downward drag, capped by the maxDrag field, which
                // the local above shadows: a 400 px drag with a cap of 60 gives 60.
                val amountToResize = max(
                    0F,
                    min((maxDrag * 0.25F), this.maxDrag)
                )

                animateY(activity?.window?.decorView, dragAmount, 0L)
                animateBackground(amountToResize)
                return true
            }

            MotionEvent.ACTION_UP -> {

                animateBackground(0F)

                val commit = commitDistance
                // Uses the raw drag, not the damped one: with a 1500 screen height, releasing
                // after more than 500 px dismisses.
                if (deltaY > commit) {
                    animateY(activity?.window?.decorView, deltaY, 0L)
                    animateY(activity?.window?.decorView?.findViewById(android.R.id.content), 0F, 0)
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    return true
                } else {
                    // Otherwise the window slides back to the top over 100 ms.
                    animateY(activity?.window?.decorView, 0F, 100L)
                }
                return false
            }
        }

        return false
    }

    private fun animateBackground(animateTo: Float) {
        // A new drawable is made on each call; with zero duration the animator jumps straight to
        // animateTo.
        val gradient = GradientDrawable()

        val animator = ObjectAnimator.ofFloat(0F, animateTo)
            .setDuration(0L)

        animator.addUpdateListener(BackgroundCornerListener(gradient, this))
        animator.start()
    }

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    override fun onDown(e: MotionEvent): Boolean = false

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false

    override fun onLongPress(e: MotionEvent) = Unit

    companion object {
        private fun animateY(view: View?, to: Float, time: Long) =
            view?.animate()?.y(to)?.setDuration(time)?.start()
    }
}
