/*
 * Paging listener for the grid: when the base class asks for more items, it does nothing while the
 * view model is loading, otherwise passes the fragment to SomeHomePageTotalFragment.dispatch and
 * logs a loading message under the fragment's TAG.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import androidx.recyclerview.widget.GridLayoutManager

import com.appsflyer.internal.AFk1qSDK

import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.adapter.SomeHomePage1RecyclerAdapter

import app.network.Logger3

class PageFetchScrollListener(
    private val fragment: SomeHomePageTotalFragment,
    adapter: SomeHomePage1RecyclerAdapter,
    layoutManager: GridLayoutManager
) : FetchOnScrollListener(adapter, layoutManager) {

    override fun onFetch() {
        // Keeps repeated scroll callbacks from starting another request while a page is still
        // loading.
        if (fragment.viewModel.isLoading) {
            return
        }

        // 정적 디스패처를 통해 프래그먼트 호출을 위임
        val first = AFk1qSDK.onTransact()
        val second = AFk1qSDK.onTransact()
        val third = AFk1qSDK.onTransact()
        // Arguments are evaluated left to right, so the inline onTransact() runs fourth, after
        // first, second and third, though it fills the fifth argument position.
        SomeHomePageTotalFragment.dispatch(150674753, arrayOf<Any>(fragment), -150674744, first, AFk1qSDK.onTransact(), second, third)

        Logger3.log(SomeHomePageTotalFragment.TAG, ("로딩! ${fragment.viewModel}.pageCount"))
    }
}
