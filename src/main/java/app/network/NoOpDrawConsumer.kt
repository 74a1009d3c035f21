/*
 * Callback for MyPageMenu values that ignores its argument and returns Unit.
 */
package app.network

class NoOpDrawConsumer : (MyPageMenu) -> Unit {

    override fun invoke(draw: MyPageMenu) = Unit
}
