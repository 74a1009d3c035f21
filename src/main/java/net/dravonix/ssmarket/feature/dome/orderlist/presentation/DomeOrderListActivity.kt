/*
 * Hosts a DomeOrderListFragment in the flContainer view and then tells it which tab to show.
 * onCreate reads a tab id from the intent. It then reuses the fragment already registered under
 * the flContainer tag, or adds a new one built from that id, and maps the id to a tab position.
 * After a 500 ms delay the fragment's view model loads that position. The lifecycle overrides
 * below only call through to super.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.vm.CommonMainViewModel
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ActivityDomeOrderListBinding
import app.network.SsDeliveryChecker
import x.BaseBindingActivity
import app.network.DomeOrderListFragment
import app.network.Inject
import net.dravonix.ssmarket.R as OrderListR
import app.network.SessionChecker

class DomeOrderListActivity : BaseBindingActivity<ActivityDomeOrderListBinding, BaseViewModel>() {
    override val bindingInflater: (LayoutInflater) -> ActivityDomeOrderListBinding
        get() = ActivityDomeOrderListBinding::inflate

    override val vm: BaseViewModel by viewModels<CommonMainViewModel>()

    @Inject
    override lateinit var sessionChecker: SessionChecker

    override val screenCode: String? = null
    override val screenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 1000, which maps to tab position 0 below.
        val tabId = intent.getLongExtra("DomeOrderListIHelper.KEY_TAB_ID", 1000L)
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        // After recreation the FragmentManager restores the earlier fragment under this tag, so
        // reusing it avoids stacking a second copy.
        var fragment = fm.findFragmentByTag("flContainer") as DomeOrderListFragment?
        if (fragment == null) {
            fragment = DomeOrderListFragment.newInstance(tabId)
            fragmentTransaction.add(OrderListR.id.flContainer, fragment, "flContainer")
        }
        fragmentTransaction.commitAllowingStateLoss()
        // Convert the requested tab id into a tab position; positions shift when the setting is on
        val tabIndex = when (tabId) {
            1000L -> 0
            1001L -> if (SsDeliveryChecker.isSsDeliveryOpen()) 1 else 0
            // For example, id 1002 gives position 2 when isSsDeliveryOpen() is true and 1 when it
            // is false.
            1002L -> if (SsDeliveryChecker.isSsDeliveryOpen()) 2 else 1
            else -> 0
        }
        // Select the tab after the fragment has had time to attach
        postDelay(500L) {
            // This cast throws ClassCastException if the fragment's view model is of another type.
            val fragmentVm = fragment.viewModel as DomeOrderListViewModel
            fragmentVm.viewModelScope.launch {
                fragmentVm.loadTab(tabIndex)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }
}
