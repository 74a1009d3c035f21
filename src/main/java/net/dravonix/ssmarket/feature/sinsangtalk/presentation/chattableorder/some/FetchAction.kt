/*
 * Wraps the fragment's fetch call as a no-argument function value, so it can be handed over
 * wherever a callback is expected.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

internal class FetchAction(private val fragment: SomeSinsangTalkChattableOrderListFragment) : () -> Unit {
    override fun invoke() {
        this.fragment.fetch()
    }
}
