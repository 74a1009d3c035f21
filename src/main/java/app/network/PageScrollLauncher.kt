/*
 * Starts a new coroutine in the given scope each time it is invoked; the launched NextPageScroller
 * receives the pager state and the shared page reference.
 */
package app.network

import androidx.compose.foundation.pager.PagerState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * scope 에서 코루틴을 띄워 페이저를 다음 페이지로 스크롤한다.
 */
class PageScrollLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: AtomicReference<Int?>,
) : () -> Unit {

    override fun invoke() {
        scope.launch(block = NextPageScroller(pagerState, page))
    }
}
