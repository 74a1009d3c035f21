/*
 * Turns the fragment's goToAlarm method into a no-argument callback object.
 */
package app.network

internal class GoToAlarmReference(
    private val receiver: DomeMyPageFragment,
): () -> Unit {
    override operator fun invoke() {
        receiver.goToAlarm()
    }
}
