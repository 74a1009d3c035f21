package app.network

/**
 * Wraps MyPageScreen.onMenuClick as a function that forwards the clicked MyPageMenu.
 */
internal class MenuClickRef(private val receiver: MyPageScreen) : (MyPageMenu) -> Unit {
    override fun invoke(p1: MyPageMenu) = receiver.onMenuClick(p1)
}
