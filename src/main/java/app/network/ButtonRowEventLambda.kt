/*
 * Provides a menu callback that accepts a MyPageMenu and does nothing with it.
 */
package app.network

class ButtonRowEventLambda : (MyPageMenu) -> Unit {
    override fun invoke(p1: MyPageMenu) {}
}
