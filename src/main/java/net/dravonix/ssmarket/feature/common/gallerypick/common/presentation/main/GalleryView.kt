/*
 * Hosts a bottom gallery panel that the user drags or flings between a collapsed top and an
 * expanded top. The collapsed top is computed from screen and sibling view heights; the expanded
 * top sits near this view's top edge. A ViewDragHelper moves dragContentView, and every position
 * it reports is stored in contentTop. That value is re-applied by onLayout and turned into the
 * mask alpha, the panel state and the flContainer height. Setup waits for the first size change,
 * which needs binding.vm and binding.lifecycleOwner already set. Touches are split between the
 * gallery list and the drag by onInterceptTouchEvent and a TouchHandler on rvMainBasic, which
 * share the interceptTouch flag.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.network.AppUtils
import app.network.Logger3
import app.network.ValueRegistry
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.CustomviewGalleryViewBinding
import androidx.customview.widget.ViewDragHelper

/**
 * 갤러리를 띄우는 View
 * - dragContentView 를 ViewDragHelper 로 드래그해서 펼치거나(EXPANDED) 접는다(COLLAPSED).
 */
class GalleryView
@JvmOverloads
constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "GalleryView"
    }


    // asInt gives each state a fixed integer through toInt, independent of declaration order.
    enum class PanelState(private val asInt: Int) {
        COLLAPSED(0),
        EXPANDED(1),
        SLIDING(2)
        ;

        fun toInt() = asInt
    }

    // Inflated and attached in the property initializer, so child views exist before the init
    // block builds the drag helper and before any size or layout callback.
    val binding = CustomviewGalleryViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Gap between paddingTop and the expanded top; clamping, release snapping, panel state and
    // mask all measure from paddingTop + expandOffset.
    private val expandOffset = AppUtils.dp(94)

    var panelState = PanelState.COLLAPSED
        private set

    interface PanelListener {
        fun onPanelStateChanged(panelState: PanelState)
    }

    private var listener : PanelListener? = null

    private lateinit var dragHelper: ViewDragHelper

    private var dragRange : Int = 0

    // Current top of dragContentView in this view's coordinates; written by onViewPositionChanged
    // and initView and read by onLayout, so a layout pass keeps the panel where it was dragged.
    private var contentTop : Int = 0

    // Set once initView has run; onSizeChanged checks it so the list observer and touch handler
    // are attached only on the first size change.
    private var initView = false

    // Set by TouchHandler once a vertical move on the list passes its threshold, and cleared on
    // other list events; while set, onInterceptTouchEvent takes touches over the panel, menuView
    // and zoomView for dragging.
    private var interceptTouch = false



    override fun onFinishInflate() {
        super.onFinishInflate()



        // Tapping the handle hides it at once and slides the panel to the collapsed top;
        // calculateRatioAndUpdateMask shows it again only at full expansion.
        binding.llDown.setOnClickListener {
            binding.llDown.visibility = GONE
            handleSlide(getCollapsedBottomTop())
        }
    }

    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)


        if (initView) {
            // A later size change moves the collapsed panel to the new collapsed top, as the
            // observer's first delivery does; the observer itself is added only once.
            AppUtils.scheduleMain(this, 80L, { updateSlide() })
            return
        }
        initView()

        // binding.vm and binding.lifecycleOwner must be set before the first size change, or the
        // !! throws. Each new selection list re-slides the panel 80 ms later, so the collapsed top
        // follows zoomView and menuView heights; updateSlide leaves an expanded panel in place.
        binding.vm!!.ldSelectedListBasic.observe(binding.lifecycleOwner!!) {
            AppUtils.scheduleMain(this, 80L, { updateSlide() })
        }
    }

    protected override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)


        // A nonzero range lets ViewDragHelper start vertical drags and scales its settle duration.
        dragRange = height

        val topPos = (this.contentTop)

        // Lays dragContentView at contentTop across the full width, so the requestLayout from each
        // drag step keeps the dragged position instead of resetting the child to its FrameLayout
        // slot.
        binding.dragContentView.layout(0, topPos, right - left, height+300)
    }

    override fun computeScroll() {
        // Advances animations started by smoothSlideViewTo and settleCapturedViewAt; each step
        // reaches onViewPositionChanged, and the frame is rescheduled until settling ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private val callback : ViewDragHelper.Callback = object : ViewDragHelper.Callback() {
        // A gone panel is never captured. A touch on topView captures dragContentView directly and
        // returns false so topView itself isn't captured; any other child is captured only if it
        // carries dragContentView's id.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            if (binding.dragContentView.visibility == GONE) {
                return false
            } else if (child === binding.topView) {
                dragHelper.captureChildView(binding.dragContentView, pointerId)
                return false
            } else {
                return child.id == binding.dragContentView.id
            }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int,
                                  dx: Int, dy: Int) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)

            // Stored before requestLayout so onLayout keeps the child here; mask, flContainer
            // height and state are then derived from it.
            contentTop = top
            requestLayout()
            invalidate()

            calculateRatioAndUpdateMask()
            updatePanelState()
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return dragRange
        }


        override fun clampViewPositionVertical(child: View,
                                               top: Int, dy: Int): Int {
            // With paddingTop 0, expandOffset 282 and collapsed top 1500, a drag to 100 returns
            // 282 and a drag to 1600 returns 1500.
            val clamp = min(getCollapsedBottomTop(), max(top, paddingTop + expandOffset))

            return clamp
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)

            val top: Int

            // Without velocity the panel snaps to the nearer end: with expanded top 282 and
            // collapsed top 1500, the threshold is 609 + 282 = 891, so 900 collapses and 880
            // expands. Otherwise a downward fling collapses and an upward one expands.
            if (yvel == 0f) {
                val collapsedBottomTop = getCollapsedBottomTop()

                val expandedTop = paddingTop + expandOffset
                val threshold = (collapsedBottomTop - expandedTop) / 2 + expandedTop
                val isBottomHalf = contentTop > threshold

                top = if (isBottomHalf) getCollapsedBottomTop() else paddingTop + expandOffset
            } else top = if (yvel > 0) getCollapsedBottomTop() else paddingTop + expandOffset

            // Starts the settle animation, which computeScroll steps after the invalidate below.
            dragHelper.settleCapturedViewAt(releasedChild.left, top)


            postInvalidate()
        }

        override fun onViewDragStateChanged(state: Int) {
            when (state) {
                ViewDragHelper.STATE_IDLE -> Logger3.d(TAG, "STATE_IDLE : $panelState")
                ViewDragHelper.STATE_DRAGGING -> Logger3.d(TAG, "STATE_DRAGGING")
                ViewDragHelper.STATE_SETTLING -> Logger3.d(TAG, "STATE_SETTLING")
            }

            super.onViewDragStateChanged(state)
        }
    }

    // Must stay after the callback property: initializers run in declaration order, so callback is
    // already assigned when create receives it.
    init {
        dragHelper = ViewDragHelper.create(this, 1.0f, callback)
    }


    // Checks run in order and the first match decides. A touch below the panel's on-screen top
    // stays with children unless interceptTouch is set, llDown always keeps its taps, and menuView
    // keeps touches unless interceptTouch is set.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            val location = IntArray(2)
            binding.dragContentView.getLocationOnScreen(location)
            if (location[1] < ev.rawY && !interceptTouch) {
                Logger3.d(TAG, "onInterceptTouchEvent1 false")
                return false
            }


            if (dragHelper.isViewUnder(binding.llDown, ev.x.toInt(), ev.y.toInt())) {
                Logger3.d(TAG, "onInterceptTouchEvent2 false")
                return false
            }

            if (dragHelper.isViewUnder(binding.menuView, ev.x.toInt(), ev.y.toInt())) {
                if (!interceptTouch) {
                    Logger3.d(TAG, "onInterceptTouchEvent3 false")
                    return false
                }
            }

            // x is fixed at 30, so only zoomView's vertical band matters; its touches stay with
            // children unless interceptTouch is set, the mask is fully opaque (expanded) or
            // emptyView is visible.
            if (dragHelper.isViewUnder(binding.zoomView, 30, ev.y.toInt())) {
                if (!interceptTouch && binding.vMask.alpha != 1f && binding.emptyView.visibility == GONE) {
                    Logger3.d(TAG, "onInterceptTouchEvent4 false")
                    return false
                }
            }

            if (ev.y < 0) {
                Logger3.d(TAG, "onInterceptTouchEvent4 false")
                return false
            }



            Logger3.d(TAG, "onInterceptTouchEvent true : $interceptTouch")
            // Intercepted events go to onTouchEvent, where ViewDragHelper processes them.
            return true
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            dragHelper.processTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Always consumes the event, even when processing threw, so the rest of the gesture keeps
        // arriving for the drag helper.
        return true
    }


    // Attached to rvMainBasic so a long vertical list gesture can be handed to the panel drag.
    inner class TouchHandler {
        private var startY = -1f
        /**
         * Raw-Y pixels: with startY 800, a move to 690 gives 110 and hands over.
         */
        private val threshold = 100 // Adjust this value as needed

        /**
         * Returns true only at handover, which consumes the event before rvMainBasic sees it; all
         * other events, including ACTION_UP that resets startY, forbid parent interception and
         * clear interceptTouch.
         */
        fun processTouch(v: View, ev: MotionEvent): Boolean {

            when (ev.action) {
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_DOWN -> startY = ev.rawY
                MotionEvent.ACTION_UP -> startY = -1f
                MotionEvent.ACTION_MOVE -> {
                    val currentY = ev.rawY

                    if (startY != -1f) {
                        val dy = abs(startY - currentY)
                        if (dy > threshold) {
                            // Vertical drag passed the threshold: let the parent intercept and take over
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            setInterceptTouch(true)
                            return true
                        }
                    }

                    // A move with no recorded start, such as after ACTION_UP, takes its own
                    // position as the start.
                    if (startY == -1f) {
                        startY = currentY
                    }
                }
            }

            // Otherwise keep the parent from intercepting the touch
            v.parent.requestDisallowInterceptTouchEvent(true)
            setInterceptTouch(false)

            return false
        }
    }

    private fun updateBottomViewHeight() {
        val location = IntArray(2)
        binding.dragContentView.getLocationOnScreen(location)
        // flContainer spans from the panel's on-screen top to the screen bottom; recomputed on
        // each position change and 200 ms after setup.
        binding.flContainer.layoutParams.height = ValueRegistry.screenHeight - location[1]
        binding.flContainer.requestLayout()
    }

    private fun initView() {
        if (initView) return

        // Places the panel at the collapsed top before any drag, with state COLLAPSED and mask
        // alpha 0.
        val newTop = getCollapsedBottomTop()

        Logger3.i(TAG, "newTop : $newTop")
        panelState = PanelState.COLLAPSED
        contentTop = newTop
        handleSlide(newTop)
        calculateRatioAndUpdateMask()

        initView = true

        val handler = TouchHandler()
        binding.rvMainBasic.setOnTouchListener(View.OnTouchListener { v, event -> handler.processTouch(v, event) })


        // updateSlide re-slides because the state is COLLAPSED; the delayed call sizes flContainer
        // after the panel has been placed.
        updateSlide()
        AppUtils.scheduleMain(this, 200L, { updateBottomViewHeight() })
    }

    private fun handleSlide(top: Int) {
        AppUtils.launchOnView(this) {
            // postInvalidate below triggers computeScroll, which steps this animation.
            dragHelper.smoothSlideViewTo(binding.dragContentView, paddingLeft, top)
            Logger3.d(TAG, "handleSlide : $top")

            postInvalidate()
        }
    }

    /**
     * Updates panel state basing on current top of content view.
     */
    private fun updatePanelState() {
        Logger3.v(TAG, "contentTop : $contentTop")
        Logger3.v(TAG, "getPaddingTop() : ${getPaddingTop()}")
        Logger3.v(TAG, "EXPAND_OFFSET : $expandOffset")
        // EXPANDED needs an exact match with the expanded top, while COLLAPSED is any top at or
        // below the collapsed top. The listener hears every position change, not only transitions.
        if (contentTop == paddingTop + expandOffset) {
            panelState = PanelState.EXPANDED
            Logger3.d(TAG, "EXPANDED")
        } else if (contentTop >= getCollapsedBottomTop()) {
            panelState = PanelState.COLLAPSED
            Logger3.d(TAG, "COLLAPSED")
        } else {
            panelState = PanelState.SLIDING
            Logger3.d(TAG, "SLIDING")
        }
        
        listener?.onPanelStateChanged(panelState)
    }

    /**
     * @return Top position of content view when collapsed
     */
    private fun getCollapsedBottomTop(): Int {
        // With height 2000, screenHeight 2200, navBarHeight 100, AppUtils.dp(48) as 144, zoomView
        // 300 and menuView 150, this is 2000 - 1506 = 494. Measured heights are 0 before
        // measuring, so the value shifts after layout.
        return height - (ValueRegistry.screenHeight - ValueRegistry.navBarHeight - AppUtils.dp(48) - binding.zoomView.getMeasuredHeight() - binding.menuView.getMeasuredHeight())
    }

    private fun calculateRatioAndUpdateMask() {
        val top = getCollapsedBottomTop()
        val alpha =
            (top - this.contentTop).toFloat() / (top - (paddingTop + expandOffset))


        Logger3.d(TAG, "RATIO : $alpha")

        if (alpha == 1f) {
            binding.llDown.visibility = VISIBLE
        } else {
            binding.llDown.visibility = GONE
        }

        binding.vMask.alpha = alpha

        updateBottomViewHeight()
    }

    /**
     * state 가 expanded 라면 work 하지 않는다
     */
    private fun updateSlide() {
        // Keeps an expanded panel where the user left it when the list or size changes.
        if (panelState == PanelState.EXPANDED) {
            Logger3.d(TAG, "updateSlide : EXPANDED")
            return
        }

        handleSlide(getCollapsedBottomTop())
    }

    // TouchHandler sets this on each list event it handles; onInterceptTouchEvent reads it.
    fun setInterceptTouch(interceptTouch: Boolean) {
        Logger3.d(TAG, "setInterceptTouch : $interceptTouch")
        this.interceptTouch = interceptTouch
    }
}
