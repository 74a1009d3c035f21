/*
 * Wraps the fragment's goToSearch as a no-argument function object that callers can hold and
 * invoke.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

/**
 * goToSearch 함수 참조
 */
internal class GoToSearchFunction(
    private val fragment: SomeApprovalFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.goToSearch()
    }
}
