/*
 * Connects a screen's view model to its hosting activity, but only when that view model is a
 * DialogHost. The activity and fragment entry points differ only in which lifecycle and
 * FragmentManager they pass: the activity's own lifecycle and supportFragmentManager, or the
 * fragment's view lifecycle and childFragmentManager. The shared binder adds an observer that
 * rebinds on every resume and removes itself on destroy. It then collects the view model's dialog
 * result flow.
 */
package app.network

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object FragmentLifecycleBinder {

    fun bindActivity(activity: CoreBaseActivity<*>) {
        (activity.vm as? DialogHost)?.let { owner ->
            bindObserver(
                lifecycle = activity.lifecycle,
                vm = owner,
                activity = activity,
                fm = activity.supportFragmentManager,
                isActivity = true
            )
        }
    }


    /**
     * Read viewLifecycleOwner only after the fragment's view exists. The host activity must be a
     * CoreBaseActivity, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun bindFragment(fragment: BaseFragment<*>) {
        (fragment.vm as? DialogHost)?.let { owner ->
            bindObserver(
                lifecycle = fragment.viewLifecycleOwner.lifecycle,
                vm = owner,
                activity = fragment.requireActivity() as CoreBaseActivity<*>,
                fm = fragment.childFragmentManager,
                isActivity = false
            )
        }
    }

    private fun bindObserver(
        lifecycle: Lifecycle,
        vm: DialogHost,
        activity: CoreBaseActivity<*>,
        fm: FragmentManager,
        isActivity: Boolean
    ) {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // activity.vm is read on each resume rather than captured once, so bind
                        // gets whatever view model the activity holds at that moment.
                        val activityVm = activity.vm
                        // DialogHost's bind is this version's observeVm; ResumeHooks.onResume and
                        // onActivityResumed have no counterpart in the tree's DialogHost.
                        vm.bind(activityVm)
                    }
                    // Each bind call adds a fresh observer, and this self-removal is what detaches
                    // it.
                    Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })

        // dialogResultFlow / showWith are this version's dialogVisibleFlow / showDialog(fm) { }; the
        // callback's CoroutineNames.open(activity) is absent from the tree, so it only re-registers.
        val handled = FlowUtil.onEach(vm.dialogResultFlow()) { isVisible: Boolean ->
            if (isVisible) {
                // Only a true value shows the dialog, while false values are ignored here.
                vm.showWith(fm) {}
            }
        }
        // The activity's lifecycleScope is passed even when binding a fragment.
        bMR.asInterface(activity.lifecycleScope, null, null, FlowCollector(handled), 3)
    }
}
