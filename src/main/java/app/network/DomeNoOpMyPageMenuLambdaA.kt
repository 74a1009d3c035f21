/*
 * Callback for MyPageMenu that ignores its argument and does nothing.
 */
package app.network

class DomeNoOpMyPageMenuLambdaA : (MyPageMenu) -> Unit {
    override fun invoke(menu: MyPageMenu) {
    }
}
