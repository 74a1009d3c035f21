/*
 * Mirrors the activity module for fragment scope, casting the injected Fragment to the refresh and
 * recycler listener interfaces.
 */
package net.dravonix.ssmarket.core.appbase.di

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener

@Module
@InstallIn(FragmentComponent::class)
class CommonAdapterForFragmentModule {
    @Provides
    fun castToSwipeRefreshListener(fragment: Fragment): SwipeRefreshLayout.OnRefreshListener? {
        // Returns null when the fragment does not implement the refresh listener.
        return fragment as? SwipeRefreshLayout.OnRefreshListener
    }

    @Provides
    fun castToRecyclerListener(fragment: Fragment): RecyclerListener {
        // Throws ClassCastException during injection when the fragment does not implement
        // RecyclerListener.
        return fragment as RecyclerListener
    }
}
