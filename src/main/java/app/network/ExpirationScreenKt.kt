/*
 * Lays out the expiration screen as a pull-to-refresh LazyColumn filled by ExpirationListBuilder,
 * with a go-to-top button over its bottom-right corner. One LazyListState is shared by the list,
 * the button's visibility check, the scroll-to-top action and the idle effect, so all of them see
 * the same scroll position.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun ExpirationScreen(state: ExpirationScreenState,
                     isRefreshing: Boolean,
                     modifier: Modifier = Modifier,
                     onTabSelected: (Int) -> Unit = { _ -> },
                     onScrollIdle: () -> Unit = {}) {
    // Click handlers are not suspend functions, so the scroll runs in this composition-bound
    // scope.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = DravonixColor.primary04)
    ) {
        // 1. SwipeRefresh를 Box의 첫 번째 자식으로 배치합니다.
        SwipeRefresh(
            isRefreshing = isRefreshing,
            modifier = Modifier.fillMaxSize(),
            onRefresh = state.onRefresh,
        ) {
            // A new builder is made on each recomposition, so the rows always come from the
            // current state.
            LazyColumn(
                state = listState,
                content = ExpirationListBuilder(
                    state = state,
                    onTabSelected = onTabSelected
                )
            )
        }

        // 2. 맨 위로 버튼을 Box의 두 번째 자식으로 배치합니다.
        // Box 컨텍스트를 사용하여 화면 우측 하단에 고정합니다.
        GoTop(
            !listState.isScrollInProgress && listState.canScrollBackward, // 스크롤 중이 아니고 위로 스크롤할 수 있을 때 표시
            Modifier
                .align(Alignment.BottomEnd) // Box 안에서 우하단 정렬
                .padding(bottom = 32.dp, end = 12.dp),
        ) {
            // scrollToItem jumps straight to the first item, with no animation.
            scope.launch(block = ScrollToTopEffect(listState))
        }
    }

    // This is keyed on the scroll flag, so it restarts each time scrolling starts or stops. It
    // also runs on the first composition while the list is idle, so onScrollIdle fires once at the
    // start.
    LaunchedEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress) {
            onScrollIdle()
        }
    }
}
