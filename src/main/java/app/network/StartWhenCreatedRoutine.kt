/*
 * Runs three collectors while the fragment is at least CREATED; all three are cancelled when it
 * falls below that state and restarted when it returns.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartWhenCreatedRoutine(
    private val fragment: MyStoreFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch(block = GSjEClosure1x3(fragment))

            launch {
                // This reacts to the menu tab state and calls onTabCountChanged only when the
                // value is 2.
                fragment.storeMenuViewModel.currentTab()
                    .collect { state ->
                        // 상태 값이 2 이면 연결 실패로 처리한다.
                        if (state == 2) {
                            fragment.myStoreViewModel.onTabCountChanged()
                        }
                    }
            }

            launch {
                fragment.myStoreViewModel.currentTab
                    .collect { position ->
                        fragment.postDelay(time = 100) {
                            // The check skips setting the page the pager already shows.
                            if (fragment.binding.pager.currentItem != position) {
                                fragment.binding.pager.currentItem = position
                            }
                        }
                    }
            }
        }
    }
}
