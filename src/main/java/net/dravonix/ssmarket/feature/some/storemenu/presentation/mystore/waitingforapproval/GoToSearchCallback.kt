/*
 * A Function0 that, when invoked, sends a go-to-search action for the held fragment through
 * SomeWaitingForApprovalFragment.dispatch.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import app.network.DispatchKeys

/**
 * goToSearch 함수 참조
 */
internal class GoToSearchCallback(private val receiver: SomeWaitingForApprovalFragment) :
    Function0<Unit> {
    override fun invoke() {
        this.goToSearch()
    }

    fun goToSearch() {
        val args = arrayOf<Any?>(receiver)
        val key = DispatchKeys.nextKey()
        val key1 = DispatchKeys.nextKey()
        val key2 = DispatchKeys.nextKey()
        // The fragment is the only argument, passed along with four fresh keys and two fixed
        // constants.
        SomeWaitingForApprovalFragment.dispatch(key1, DispatchKeys.nextKey(), key2, 75394835, -75394830, key, args)
    }
}
