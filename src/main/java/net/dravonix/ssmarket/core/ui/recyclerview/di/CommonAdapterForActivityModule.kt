package net.dravonix.ssmarket.core.ui.recyclerview.di

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener

/**
 * Providers that hand the host activity to the list as its listeners, by casting it.
 */
class CommonAdapterForActivityModule {

    /**
     * SwipeRefreshLayout#OnRefreshListener 구현객체를 inject
     * 1. overriding 하지 않는다면 null
     * 2. activity 단위로 overriding 이 필요하다면 별도로 제공
     */
    fun provideOnRefreshListener(activity: Activity): SwipeRefreshLayout.OnRefreshListener? = try {
        // A failed cast throws ClassCastException, which is caught, so an activity without the
        // refresh listener yields null instead of crashing.
        activity as SwipeRefreshLayout.OnRefreshListener
    } catch (e: Exception) {
        null
    }

    /**
     * RecyclerListener 구현객체를 inject
     * 1. 구현클래스가 필요하다면 별도로 제공
     */
    fun provideRecyclerListener(activity: Activity): RecyclerListener = activity as RecyclerListener
}
