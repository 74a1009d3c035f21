package app.network

/**
 * Ignores every menu click.
 */
class EmptyMenuClickLambda : (MyPageMenu) -> Unit {
    override fun invoke(p1: MyPageMenu) {}
}
