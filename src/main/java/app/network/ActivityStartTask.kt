/*
 * A suspend function object that, when invoked, passes its stored activity and the fixed value
 * 1002 to ActivityNotifier.notifyActivity.
 */
package app.network

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

internal class ActivityStartTask(
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ActivityNotifier.notifyActivity(activity, 1002L)
    }
}
