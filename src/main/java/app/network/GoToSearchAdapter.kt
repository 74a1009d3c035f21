/*
 * Exposes the activity's goToSearch as a no-argument callback; the arity 0 given to
 * FunctionReferenceImpl matches the empty goToSearch()V signature.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

// 검색 이동 (goToSearch)
internal class GoToSearchAdapter(receiver: Any) :
    FunctionReferenceImpl(0, receiver, DomeSinsangTalkOrderListWithSomeStoreActivity::class.java, "goToSearch", "goToSearch()V", 0),
    () -> Any? {
    fun goToSearch() {
        (receiver as DomeSinsangTalkOrderListWithSomeStoreActivity).goToSearch()
    }

    override fun invoke() {
        goToSearch()
    }
}
