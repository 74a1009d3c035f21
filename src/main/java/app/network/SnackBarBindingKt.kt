/*
 * Public entry points that start view-model message collection in the host activity's
 * lifecycleScope.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

fun bindActivity(model: BaseViewModel, activity: ComponentActivity) {
  activity.lifecycleScope.launch { ActivityCollector.collect(model, activity) }
}

fun bindFragment(model: BaseViewModel, fragment: Fragment) {
  // requireActivity throws if the fragment is not attached, so bindFragment must run after
  // attachment.
  val activity = fragment.requireActivity()
  activity.lifecycleScope.launch { FragmentCollector.collect(activity, model, fragment) }
}
