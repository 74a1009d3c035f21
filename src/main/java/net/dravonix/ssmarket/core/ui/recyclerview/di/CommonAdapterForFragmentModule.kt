/*
 * Supplies a fragment's own listener implementations by casting the fragment, each tagged with a
 * qualifier to keep the two apart.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.di

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener

class CommonAdapterForFragmentModule {

    /**
     * A fragment that does not implement OnRefreshListener makes the cast throw, which is caught
     * and turned into null.
     */
    @OnRefreshListenerFragment
    fun provideOnRefreshListener(fragment: Fragment): SwipeRefreshLayout.OnRefreshListener? = try {
        fragment as SwipeRefreshLayout.OnRefreshListener
    } catch (e: Exception) {
        null
    }

    /**
     * This cast has no fallback, so a fragment that is not a RecyclerListener throws
     * ClassCastException.
     */
    @RecyclerListenerFragment
    fun provideRecyclerListener(fragment: Fragment): RecyclerListener = fragment as RecyclerListener
}
