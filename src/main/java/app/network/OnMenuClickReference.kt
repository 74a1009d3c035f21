/*
 * Turns the fragment's onMenuClick into a one-argument callback that forwards each MyPageMenu it
 * receives.
 */
package app.network

internal class OnMenuClickReference(
    private val receiver: DomeMyPageFragment,
): Function1<MyPageMenu, Unit> {
    override operator fun invoke(p1: MyPageMenu) {
        receiver.onMenuClick(
            p1,
        )
    }
}
