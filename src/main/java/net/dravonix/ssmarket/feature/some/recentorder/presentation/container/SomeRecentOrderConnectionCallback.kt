/*
 * Responds to RecentOrderConnection events by reloading the activity's goods list when asked. When
 * the connection finishes, it starts a refresh only if needsRefresh is true, then always passes
 * the activity's callbackData to ActivityHelper. When the connection updates, it starts the same
 * refresh only if buttonSize is true.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import app.network.ActivityHelper
import app.network.RecentOrderConnection
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel

class SomeRecentOrderConnectionCallback(
    private val activity: SomeRecentOrderContainerActivity
) : RecentOrderConnection.Callback() {

    override fun onFinished(connection: RecentOrderConnection) {
        // 새로고침이 필요한 상태면 상품 목록을 다시 불러옴
        if (connection.needsRefresh.value) {
            val viewModel = activity.goodsViewModel
            // launch returns at once, so ActivityHelper.handle below runs without waiting for the
            // refresh, and the refresh work belongs to the view model's scope.
            viewModel.viewModelScope.launch(
                block = SomeRecentOrderGoodsViewModel.RefreshGoodsAction(
                    viewModel
                )
            )
        }
        ActivityHelper.handle(activity, activity.callbackData)
    }

    override fun onUpdated(connection: RecentOrderConnection, buttonSize: Boolean) {

        if (buttonSize) {
            val viewModel = activity.goodsViewModel
            // This reuses the refresh from onFinished, so a false buttonSize starts no refresh.
            viewModel.viewModelScope.launch(
                block = SomeRecentOrderGoodsViewModel.RefreshGoodsAction(
                    viewModel
                )
            )
        }
    }
}
