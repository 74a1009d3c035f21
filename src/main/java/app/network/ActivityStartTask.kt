package app.network

import androidx.fragment.app.FragmentActivity

internal class ActivityStartTask(
    private val activity: FragmentActivity
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        ActivityNotifier.notifyActivity(activity, 1002L)
    }
}
