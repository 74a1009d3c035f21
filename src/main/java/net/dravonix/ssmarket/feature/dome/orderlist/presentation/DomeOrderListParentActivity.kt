/*
 * Hosts a DomeOrderListFragment and picks its starting tab. onCreate reads a tab id from the
 * intent and reuses the fragment tagged "flContainer" if one exists, otherwise adding a new one.
 * After 500 ms it asks that fragment's view model to load the tab index mapped from the id. The
 * other lifecycle overrides only call super.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import app.network.CoroutineLauncher
import app.network.DomeOrderListFragment
import app.network.HiltParentActivity
import app.network.ResourceIds11
import app.network.SessionChecker
import app.network.SsDeliveryChecker
import javax.inject.Inject
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ActivityDomeOrderListParentBinding

class DomeOrderListParentActivity : HiltParentActivity<ActivityDomeOrderListParentBinding, DomeOrderListParentViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: DomeOrderListParentViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ActivityDomeOrderListParentBinding
        get() = ActivityDomeOrderListParentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to 1000L, which maps to index 0.
        val tabId = intent.getLongExtra("DomeOrderListIHelper.KEY_TAB_ID", 1000L)

        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Looking up the tag first keeps a restored fragment from being duplicated, and only a
        // newly created fragment is added to the transaction.
        val fragment: DomeOrderListFragment = (supportFragmentManager
            .findFragmentByTag("flContainer") as DomeOrderListFragment?)
            ?: DomeOrderListFragment.newInstance(tabId)
                .also { fragmentTransaction.add(ResourceIds11.ViewIds.flContainer, it, "flContainer") }
        // This commit does not throw after state is saved, but the add can then be lost.
        fragmentTransaction.commitAllowingStateLoss()

        // The SSD tab only exists while SS delivery is open, which shifts the later tabs.
        val argTabIndex: Int = when (tabId) {
            // For example, id 1002 gives index 2 when SS delivery is open and 1 when it is closed,
            // and any unknown id gives 0.
            1000L -> 0
            1001L -> if (SsDeliveryChecker.isSsDeliveryOpen()) 1 else 0
            1002L -> if (SsDeliveryChecker.isSsDeliveryOpen()) 2 else 1
            else -> 0
        }
        // fragment.vm is read only when this delayed block runs, and the load is launched in that
        // view model's scope.
        postDelay(500) {
            with(fragment.vm) {
                CoroutineLauncher.launch(viewModelScope) { loadTab(argTabIndex) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * No screen code or name is reported for this activity.
     */
    override val screenCode: String? get() = null

    override val screenName: String? get() = null

}
