/*
 * Exposes the goods-up list as a composable function object. Calling it lays out a full-size
 * LazyColumn whose items come from GoodsUpHomeListContent, which is fed the state and callbacks
 * given to the constructor. The instance holds no mutable state, so every call reads the same
 * seven constructor values.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class GoodsUpHomeContent2(
    private val state: GoodsUpHomeState,
    private val onRetry: () -> Unit,
    private val onReserve: () -> Unit,
    private val onBack: () -> Unit,
    private val onItemClick: (Long, String) -> Unit,
    private val onGoodsIdClick: (Long) -> Unit,
    private val onItemDetailClick: (Long) -> Unit,

    ) : @Composable () -> Unit {


    @Composable
    override operator fun invoke() {
        // The properties are copied into locals so that the remember block below can key on them
        // and capture them as plain values.
        val state = this@GoodsUpHomeContent2.state
        val onRetry = this@GoodsUpHomeContent2.onRetry
        val onReserve = this@GoodsUpHomeContent2.onReserve
        val onBack = this@GoodsUpHomeContent2.onBack
        val onItemClick = this@GoodsUpHomeContent2.onItemClick
        val onGoodsIdClick = this@GoodsUpHomeContent2.onGoodsIdClick
        val onItemDetailClick = this@GoodsUpHomeContent2.onItemDetailClick

        // The value returned by GoodsUpHomeListContent is remembered, keyed on the state and all
        // six callbacks, and used as the column content. A new content lambda is built only when
        // one of those keys changes by equals; passing a fresh callback instance on each
        // recomposition rebuilds it every time.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = remember(
                state,
                onRetry,
                onReserve,
                onBack,
                onItemClick,
                onGoodsIdClick,
                onItemDetailClick,
            ) {
                GoodsUpHomeListContent(
                    state = state,
                    onRetry = onRetry,
                    onReserve = onReserve,
                    onBack = onBack,
                    onItemClick = onItemClick,
                    onGoodsIdClick = onGoodsIdClick,
                    onItemDetailClick = onItemDetailClick,
                )
            },
        )
    }
}
