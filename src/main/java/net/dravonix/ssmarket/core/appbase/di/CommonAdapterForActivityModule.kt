/*
 * Supplies activity-scoped bindings by casting the injected Activity itself to listener
 * interfaces, so adapter dependencies receive the hosting screen as their callback target.
 */
package net.dravonix.ssmarket.core.appbase.di

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener

@Module
@InstallIn(ActivityComponent::class)
class CommonAdapterForActivityModule {
    @Provides
    fun castToSwipeRefreshListener(activity: Activity): SwipeRefreshLayout.OnRefreshListener? {
        // The as? cast returns null when the activity does not implement the refresh listener,
        // which is why this binding is nullable.
        return activity as? SwipeRefreshLayout.OnRefreshListener
    }

    @Provides
    fun castToRecyclerListener(activity: Activity): RecyclerListener {
        // A hard cast: injection throws ClassCastException if the activity does not implement
        // RecyclerListener.
        return activity as RecyclerListener
    }
}
