/*
 * Tracks whether a RecyclerView or NestedWebView has scrolled more than 100 pixels, exposed as the
 * atTop StateFlow, and moves given views to follow an AppBarLayout's collapse offset. Each attach
 * overload stores its targets, registers the controller as a lifecycle observer and installs
 * scroll listeners, plus an app bar offset listener that calls applyOffset when an app bar is
 * passed. The web view path feeds a shared flow through WebScrollListener, which a debounced
 * collector turns into the flag. onDestroy removes the listeners and drops every reference, so a
 * fresh attach is needed afterwards.
 */
package app.network

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.common.webview.presentation.util.NestedWebView

class ScrollToolbarController @Inject constructor() : ScrollStateListener, DefaultLifecycleObserver {
    
    private var recyclerView: RecyclerView? = null
    private var appBarLayout: AppBarLayout? = null
    private var webView: NestedWebView? = null
    private var views: List<View> = emptyList()
    /**
     * Added to the negated app bar offset to produce each view's translationY.
     */
    private var translationBase = 0f
    /**
     * Together with offsetApplied this lets applyOffset skip a repeated offset, while the first
     * offset, even 0, is always applied.
     */
    private var currentOffset = 0
    private var offsetApplied = false

    /**
     * True once the scroll position is past the threshold; cleared by vertical movement,
     * scrollToTop or resetAtTop.
     */
    private val scrollAtTop = MutableStateFlow(false)
    override val atTop: StateFlow<Boolean> = scrollAtTop.asStateFlow()

    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var appBarListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun attach(
        recycler: RecyclerView,
        appBar: AppBarLayout,
        view: View,
        offsetBase: Float,
        lifecycle: LifecycleOwner
    ) {
        // Registered first so onDestroy runs later and removes the listeners added below.
        lifecycle.lifecycle.addObserver(this)
        this.recyclerView = recycler
        this.appBarLayout = appBar
        this.views = listOf(view)
        translationBase = offsetBase
        addScrollListener()
        appBarListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
            applyOffset(this, offset)
        }
        appBarLayout?.addOnOffsetChangedListener(appBarListener)
    }

    fun attach(
        web: NestedWebView,
        appBar: AppBarLayout,
        view: View,
        offsetBase: Float,
        lifecycle: LifecycleOwner
    ) {
        lifecycle.lifecycle.addObserver(this)
        this.webView = web
        this.appBarLayout = appBar
        this.views = listOf(view)
        translationBase = offsetBase

        webView?.let { view ->
            val clampedOffset = MutableSharedFlow<Int>()
            lifecycle.lifecycleScope.launch {
                // Collection runs while the lifecycle is at least CREATED. For a burst of 40 then
                // 150 within 500 ms only 150 passes the debounce and sets the flag, while 150 then
                // 40 sets nothing.
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Raise the flag once the web scroll position settles beyond the threshold
                    clampedOffset.debounce(500)
                        .filter { it > 100 }
                        .collect {
                            // This path only raises the flag; lowering it is left to the other
                            // methods.
                            scrollAtTop.value = true
                        }
                }
            }

            view.setScrollListener(
                WebScrollListener(lifecycle, clampedOffset, this)
            )
        }

        appBarListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
            applyOffset(this, offset)
        }
        appBarLayout?.addOnOffsetChangedListener(appBarListener)
    }

    /**
     * No app bar here, so no offset listener is added and translationBase keeps its previous
     * value.
     */
    override fun attach(
        recycler: RecyclerView,
        view: View,
        lifecycle: LifecycleOwner
    ) {
        lifecycle.lifecycle.addObserver(this)
        this.recyclerView = recycler
        this.views = listOf(view)
        addScrollListener()
    }

    override fun attach(recycler: RecyclerView, views: List<View>, lifecycle: LifecycleOwner) {
        lifecycle.lifecycle.addObserver(this)
        this.recyclerView = recycler
        this.views = views
        addScrollListener()
    }

    private fun addScrollListener() {
        // Kept in a field so onDestroy can remove this same instance.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                // Recomputed on every state change, such as settling to idle: an offset of 250
                // gives true, 60 gives false.
                val offset = rv.computeVerticalScrollOffset()
                scrollAtTop.value = offset > 100
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Any vertical movement clears the flag while scrolling, and a horizontal-only
                // scroll with dy 0 leaves it unchanged.
                if (dy > 0 || dy < 0) {
                    scrollAtTop.value = false
                }
            }
        }
        recyclerView?.addOnScrollListener(scrollListener!!)
    }

    override fun resetAtTop(value: Boolean) {
        scrollAtTop.value = false
    }

    override fun setGoTopVisible(visible: Boolean) {
        scrollAtTop.value = visible
    }

    /**
     * Targets that are not attached are null and skipped, so this works for either list or web
     * view attachment.
     */
    override fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
        webView?.scrollTo(0, 0)
        appBarLayout?.setExpanded(true)
        scrollAtTop.value = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        appBarListener?.let { listener ->
            appBarLayout?.removeOnOffsetChangedListener(listener)
        }
        scrollListener?.let { listener ->
            recyclerView?.removeOnScrollListener(listener)
        }
        webView?.removeScrollListener()
        appBarListener = null
        scrollListener = null
        recyclerView = null
        webView = null
        appBarLayout = null
        views = emptyList()
        // Reset so the first offset after a new attach is applied even if it equals the last one.
        offsetApplied = false
        owner.lifecycle.removeObserver(this)
    }

    private companion object {
        /**
         * Moves the attached views along with the app bar offset.
         */
        fun applyOffset(
            controller: ScrollToolbarController,
            offset: Int
        ) {
            // For offsets 0, -20, -20 the third call returns here. With offset -56 and base 0 the
            // views get translationY 56.
            if (controller.offsetApplied && controller.currentOffset == offset) return
            controller.offsetApplied = true
            controller.currentOffset = offset
            controller.views.forEach { it.translationY = -offset.toFloat() + controller.translationBase }
        }
    }
}
