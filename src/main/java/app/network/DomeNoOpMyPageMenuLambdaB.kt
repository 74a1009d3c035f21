/*
 * Callback for MyPageMenu that ignores its argument and does nothing.
 */
package app.network

class DomeNoOpMyPageMenuLambdaB : (MyPageMenu) -> Unit {
    override fun invoke(menu: MyPageMenu) {
    }
}
