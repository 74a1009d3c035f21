package app.network

class OnStyleSelectAction : (MyPageMenu) -> Unit {
    // Ignores the given entry.
    override fun invoke(menu: MyPageMenu) = Unit
}
