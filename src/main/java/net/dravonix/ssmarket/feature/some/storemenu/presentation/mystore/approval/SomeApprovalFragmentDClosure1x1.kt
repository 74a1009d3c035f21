/*
 * Runs inside a coroutine and watches the currentTab flow of a SomeMyStoreViewModel obtained
 * through SomeApprovalFragment.dispatch. Each time a value of 0 arrives while the fragment reports
 * its tab as selected, it makes a second dispatch call for the fragment.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel

import app.network.CallToken
import kotlinx.coroutines.CoroutineScope

/**
 * SomeMyStoreViewModel의 storeCount를 수집하고, 값이 0이면 Fragment 쪽 처리를 호출한다.
 */
internal class SomeApprovalFragmentDClosure1x1(
    private val fragment: SomeApprovalFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result of dispatch is cast to SomeMyStoreViewModel, and a result of any other type
        // throws ClassCastException.
        val viewModelArgs = arrayOf<Any?>(fragment)
        val viewModelToken = CallToken.value()
        val viewModelToken1 = CallToken.value()
        val viewModelToken2 = CallToken.value()
        (SomeApprovalFragment.dispatch(
            213112352, viewModelToken1, viewModelToken, viewModelArgs,
            -213112345, CallToken.value(), viewModelToken2
        ) as SomeMyStoreViewModel).currentTab
            .collect { count ->
                if (fragment.isSelectedTab() && count != null && count == 0) {
                    // For example, with the tab selected, the emissions 3, null and 0 reach this
                    // branch only for the 0; if the tab is not selected, none of them do.
                    val args = arrayOf<Any?>(fragment)
                    val token = CallToken.value()
                    val token1 = CallToken.value()
                    val token2 = CallToken.value()
                    SomeApprovalFragment.dispatch(
                        503443231, token1, token, args,
                        -503443228, CallToken.value(), token2
                    )
                }
            }
    }
}
