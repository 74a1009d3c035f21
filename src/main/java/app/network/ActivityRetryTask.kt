package app.network

import androidx.fragment.app.FragmentActivity

internal class ActivityRetryTask(
    private val activity: FragmentActivity
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Waits one second before launching again.
        CoroutineDelay.delay(1000L)
        ActivityLauncher2.launch(activity, 1, true)
    }
}
