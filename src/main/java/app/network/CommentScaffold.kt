/*
 * Lays out a full-screen comment page: a top bar over a pull-to-refresh area holding the caller's
 * content, with the footer at the bottom. The object serves as a composable lambda, so its inputs
 * are fixed at construction and read on each invoke.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.TopBar

class CommentScaffold(
    private val modifier: Modifier,
    private val footer: @Composable () -> Unit,
    private val onBackClick: () -> Unit,
    private val title: String,
    private val isRefreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Weight 1 gives this column all the height the footer does not use, which keeps the
            // footer pinned to the bottom.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBar(
                    onBackClick = onBackClick,
                    modifier = Modifier.fillMaxWidth(),
                    title = title
                )
                // Its own weight makes the refresh area fill the space left below the top bar; the
                // refreshing flag and callback pass straight through.
                SwipeRefresh(
                    refreshing = isRefreshing,
                    modifier = Modifier.fillMaxWidth().weight(1.0f),
                    enabled = true,
                    onRefresh = onRefresh,
                    content = { content() }
                )
            }

            footer()
        }
    }
}
