/*
 * Wraps MyPageScreen.goToAlarm as a no-argument function value that can be passed where a lambda
 * is expected.
 */
package app.network

internal class AlarmRef(private val receiver: MyPageScreen) : () -> Unit {
    override fun invoke() = receiver.goToAlarm()
}
