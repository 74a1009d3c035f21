package app.network

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.feature.common.webview.presentation.util.NestedWebView

interface ScrollStateListener {
    fun onRecyclerScrolled(recyclerView: RecyclerView, scrollToTop: View, lifecycleOwner: LifecycleOwner)
    val isScrolling: bQn<Boolean>
    fun setScrolling(value: Boolean)
    fun reset()

    fun bindRecycler(recyclerView: RecyclerView, views: List<View>, lifecycleOwner: LifecycleOwner)
    fun onAppBarScrolled(recyclerView: RecyclerView, appBar: AppBarLayout, scrollToTop: View, dy: Float, lifecycleOwner: LifecycleOwner)

    fun onWebScrolled(webView: NestedWebView, appBar: AppBarLayout, scrollToTop: View, dy: Float, lifecycleOwner: LifecycleOwner)
}
