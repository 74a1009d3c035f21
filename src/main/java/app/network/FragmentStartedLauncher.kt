/*
 * Starts the tracking-info and error collectors each time the fragment's view lifecycle reaches
 * STARTED.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FragmentStartedLauncher(
	private val fragment: SomeOrderListSSDFragment
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		fragment.viewLifecycleOwner
			.repeatOnLifecycle(Lifecycle.State.STARTED) {
				launch(block = TrackingInfoCollectorJob(fragment))
				launch(block = ErrorCollectorJob(fragment))
			}
	}
}
