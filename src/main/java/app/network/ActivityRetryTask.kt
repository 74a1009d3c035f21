/*
 * A suspend function object that, when invoked, pauses one second and then passes its stored
 * activity to ActivityLauncher2.launch with fixed arguments.
 */
package app.network

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

internal class ActivityRetryTask(
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits one second before launching again.
        CoroutineDelay.delay(1000L)
        ActivityLauncher2.launch(activity, 1, true)
    }
}
