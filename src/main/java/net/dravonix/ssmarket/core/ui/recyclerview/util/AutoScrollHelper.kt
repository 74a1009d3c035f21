package net.dravonix.ssmarket.core.ui.recyclerview.util

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [interval]의 단위는 millisecond(ms) 이며 기본값은 1000입니다.
 */
class AutoScrollHelper(private val interval: Long = 1000L) {
    /**
     * AutoScrolling 을 추가로 resume 할지 판단하는 Strategy 인터페이스를 지정할 수 있습니다.
     * null 을 지정하면 resume 여부 판단을 하지 않습니다.
     *
     * 기본값은 null 이므로, [ResumeStrategy]를 사용하지 않습니다.
     * */
    var additionalResumeStrategy: ResumeStrategy? = null

    /**
     * AutoScrollHelper 를 설정할 대상 RecyclerView 를 지정합니다.
     * 대상 RecyclerView가 가질 LayoutManager 는 [LinearLayoutManager]여야만 합니다.
     * */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // nothing to do if it's same RecyclerView
        if (this.recyclerView == recyclerView) return

        // destroy if previous setting
        if (this.recyclerView != null) destroy()

        // Field is set before setup(), which reads it and throws when it is null.
        this.recyclerView = recyclerView
        setup()
    }

    private var recyclerView: RecyclerView? = null
    private var isPausedByUserInteraction = false
    private var autoScrollingJob: Job? = null
    internal var lifecycle: Lifecycle? = null
    internal var lifecycleScope: CoroutineScope? = null

    private fun setup() {
        isPausedByUserInteraction = false

        // Only reached from attachToRecyclerView, which sets the field just before.
        val recyclerView = recyclerView ?: error("Required value was null.")

        // RecyclerView 에 각각의 Listener를 설정
        recyclerView.run {
            addOnScrollListener(recyclerViewOnScrollListener)
            addOnAttachStateChangeListener(viewAttachStateChangeListener)
            setOnTouchListener(viewOnTouchListener)
            addOnItemTouchListener(recyclerViewOnItemTouchListener)
        }

        // lifecycle 관련 객체 및 lifecycleEventObserver 초기화
        val lifecycleOwner = recyclerView.findViewTreeLifecycleOwner()
        // Before the view is attached there is no lifecycle owner on the view tree, so lifecycle
        // wiring waits for attachment.
        if (lifecycleOwner == null) {
            // RecyclerView 가 Window 에 Attach 되지 않았으므로 lifecycle 관련 초기화를 하지 못했습니다.
            // RecyclerView 가 Window 에 Attach 될 때 lifecycle 관련 초기화를 하도록처리
            setupLifecycleAwareComponentsOnAttachedToWindow(recyclerView)
            return
        }

        lifecycle = lifecycleOwner.lifecycle
        checkNotNull(lifecycle).addObserver(lifecycleEventObserver)
        lifecycleScope = lifecycleOwner.lifecycleScope
        checkNotNull(lifecycleScope)

        resumeAutoScrolling()
    }

    /**
     * RecyclerView 가 Window 에 Attach 되지 않았으므로 lifecycle 관련 초기화를 하지 못했습니다.
     * RecyclerView 가 Window 에 Attach 될 때 lifecycle 관련 초기화를 하도록처리합니다.
     * */
    private fun setupLifecycleAwareComponentsOnAttachedToWindow(view: View) {
        if (view.isAttachedToWindow) {
            val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: error("Required value was null.")

            lifecycle = lifecycleOwner.lifecycle
            checkNotNull(lifecycle).addObserver(lifecycleEventObserver)
            lifecycleScope = lifecycleOwner.lifecycleScope
            checkNotNull(lifecycleScope)

            resumeAutoScrolling()
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // One-shot listener: removed first so a later re-attach does not add the lifecycle
                // observer again.
                override fun onViewAttachedToWindow(v: View) {
                    // detach listener
                    view.removeOnAttachStateChangeListener(this)

                    // 추가 lifecycle 관련 초기화 진행
                    val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: error("Required value was null.")

                    lifecycle = lifecycleOwner.lifecycle
                    checkNotNull(lifecycle).addObserver(lifecycleEventObserver)
                    lifecycleScope = lifecycleOwner.lifecycleScope
                    checkNotNull(lifecycleScope)

                    resumeAutoScrolling()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // nothing to do
                }
            })
        }
    }

    /**
     * Order matters: the job is cancelled before the scope is dropped, and the observer is removed
     * before lifecycle is cleared, or it would keep calling back.
     */
    private fun destroy() {
        pauseAutoScrolling()

        isPausedByUserInteraction = false

        recyclerView?.run {
            removeOnScrollListener(recyclerViewOnScrollListener)
            removeOnAttachStateChangeListener(viewAttachStateChangeListener)
            setOnTouchListener(null)
            removeOnItemTouchListener(recyclerViewOnItemTouchListener)
        }

        recyclerView = null

        lifecycle?.removeObserver(lifecycleEventObserver)
        lifecycle = null
        lifecycleScope = null
    }

    private val viewAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            resumeAutoScrolling()
        }

        override fun onViewDetachedFromWindow(v: View) {
            pauseAutoScrolling()
        }
    }

    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // Finger is dragging
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    isPausedByUserInteraction = true
                    pauseAutoScrolling()
                }

                // RecyclerView is not currently scrolling
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Resume only after a drag that this helper paused; a settle triggered by our
                    // own smoothScroll ends in IDLE too and must not restart anything.
                    if (isPausedByUserInteraction) {
                        isPausedByUserInteraction = false
                        resumeAutoScrolling()
                    }
                }

                // Fling is currently in progress
                RecyclerView.SCROLL_STATE_SETTLING -> {
                }
            }
        }
    }

    private val viewOnTouchListener = View.OnTouchListener { _, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                isPausedByUserInteraction = true
                pauseAutoScrolling()
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (isPausedByUserInteraction) {
                    isPausedByUserInteraction = false
                    resumeAutoScrolling()
                }
            }
        }
        // Returning false leaves the touch to the view so normal scrolling still works.
        return@OnTouchListener false
    }

    private val recyclerViewOnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    isPausedByUserInteraction = true
                    pauseAutoScrolling()
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (isPausedByUserInteraction) {
                        isPausedByUserInteraction = false
                        resumeAutoScrolling()
                    }
                }
            }
            // Never intercepts; the listener only watches DOWN/UP/CANCEL to pause and resume.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // nothing to do
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // nothing to do
        }
    }

    /**
     * ON_RESUME re-runs the lifecycle setup, which adds this same observer again to the same
     * lifecycle; the lifecycle ignores a duplicate observer, and the call ends in resume. With no
     * RecyclerView it throws.
     */
    internal val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                recyclerView?.let {
                    setupLifecycleAwareComponentsOnAttachedToWindow(it)
                } ?: error("Required value was null.")
            }
            Lifecycle.Event.ON_PAUSE -> {
                pauseAutoScrolling()
            }
            Lifecycle.Event.ON_DESTROY -> {
                destroy()
            }
            else -> {
                // nothing to do
            }
        }
    }

    fun resumeAutoScrolling() {
        // 일단, RecyclerView 가 Window 에 Attached 된 상태에서만 Auto scrolling 을 재개할 수 있도록 처리합니다.
        if (recyclerView != null && recyclerView?.isAttachedToWindow!!.not()) {
            return
        }

        // 추가로 resume 여부를 검증할 수 있는 additionalResumeStrategy 를 사용하는 경우
        if (additionalResumeStrategy != null && additionalResumeStrategy?.allowResumeAutoStrolling()!!.not()) {
            return
        }

        // Guards against a second loop: resume is called from attach, touch-up, idle scroll and
        // ON_RESUME, often several times in a row.
        if (autoScrollingJob?.isActive == true) {
            return
        }

        // If no lifecycle owner was found yet, lifecycleScope is null and no job starts; the
        // attach or ON_RESUME path calls this again once the scope is set.
        autoScrollingJob = lifecycleScope?.launch {
            while (true) {
                delay(interval)
                scrollToNext()
            }
        }
    }

    fun pauseAutoScrolling() {
        autoScrollingJob?.cancel()
        autoScrollingJob = null
    }

    /**
     * Does nothing unless the layout manager is a LinearLayoutManager; other types are silently
     * skipped each tick.
     */
    private fun scrollToNext() {
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val lm = layoutManager
            val totalItemsCount = lm.itemCount
            val currentPosition = lm.findFirstVisibleItemPosition()

            // When the first visible item is already the last one, or there are no items (-1 < -1
            // is false), the tick scrolls nowhere; the loop keeps running and nothing wraps around
            // to the start.
            val nextPosition = if (currentPosition < totalItemsCount - 1) currentPosition + 1 else return
            recyclerView?.smoothScrollToPosition(nextPosition)
        }
    }

    /**
     * AutoScrolling 을 resume 할지 판단하는 Strategy 인터페이스
     * */
    interface ResumeStrategy {
        /**
         * true 이면, AutoScrolling 을 resume 합니다.
         * false 이면, AutoScrolling 을 resume 하지 않습니다.
         * */
        fun allowResumeAutoStrolling(): Boolean
    }
}
