package app.network

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.StateFlow

/**
 * Moves the bottom views along with the app bar while a list scrolls, and tells whether the list
 * has left its top (the screens show a go-to-top button then). [ScrollToolbarController] is the
 * implementation; the screens hold it as `topBarScrollDelegate` ([TopBarScrollDelegate]).
 */
interface ScrollStateListener {
    /** True once the list has settled more than 100 px below its top. */
    val atTop: StateFlow<Boolean>

    fun attach(recycler: RecyclerView, appBar: AppBarLayout, view: View, offsetBase: Float, lifecycle: LifecycleOwner)
    fun attach(recycler: RecyclerView, view: View, lifecycle: LifecycleOwner)
    fun attach(recycler: RecyclerView, views: List<View>, lifecycle: LifecycleOwner)
    fun resetAtTop(value: Boolean)
    fun setGoTopVisible(visible: Boolean)
    fun scrollToTop()

    // The screens call the same members by these names.
    val goTopVisible: StateFlow<Boolean> get() = atTop
    val visibleFlow: StateFlow<Boolean> get() = atTop
    val isVisible: StateFlow<Boolean> get() = atTop
    fun goTopVisible(): StateFlow<Boolean> = atTop
    fun isGoTopVisible(): StateFlow<Boolean> = atTop
    fun goTopVisibility(): StateFlow<Boolean> = atTop
    fun goTopVisibleFlow(): StateFlow<Boolean> = atTop
    fun read() = scrollToTop()
    fun asInterface() = scrollToTop()
    fun go(recycler: RecyclerView, appBar: AppBarLayout, view: View, offsetBase: Float, lifecycle: LifecycleOwner) =
        attach(recycler, appBar, view, offsetBase, lifecycle)
    fun bind(recycler: RecyclerView, appBar: AppBarLayout, bottomBarView: View, bottomBarBaseHeight: Float, lifecycleOwner: LifecycleOwner) =
        attach(recycler, appBar, bottomBarView, bottomBarBaseHeight, lifecycleOwner)
}

/** The name the screens give [ScrollStateListener]. */
typealias TopBarScrollDelegate = ScrollStateListener
