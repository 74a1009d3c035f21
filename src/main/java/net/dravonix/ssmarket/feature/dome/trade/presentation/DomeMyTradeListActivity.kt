/*
 * Hosts a DomeMyTradeListFragment in the flContainer view, reusing the one registered under that
 * tag or adding a new one built with the value 1. After a 1000 ms delay it calls emitDelayedTab(1)
 * on the fragment's view model. Unlike the order list screen, it reads nothing from the intent.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.trade.databinding.ActivityDomeMyTradeListBinding
import app.network.BaseBindingActivity3
import app.network.DomeMyTradeListFragment
import app.network.MyTradeResourceIds.MyTradeViewIds as TradeListR

class DomeMyTradeListActivity : BaseBindingActivity3<ActivityDomeMyTradeListBinding, BaseViewModel>() {
    override val bindingInflater: (LayoutInflater) -> ActivityDomeMyTradeListBinding
        get() = ActivityDomeMyTradeListBinding::inflate

    /**
     * The activity's own view model is a plain BaseViewModel instance.
     */
    override val vm: BaseViewModel by viewModels<BaseViewModel>()

    override val screenCode: String? = null
    override val screenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        var fragment = fm.findFragmentByTag("flContainer") as DomeMyTradeListFragment?
        if (fragment == null) {
            // The value 1 passed here matches the one passed to emitDelayedTab below.
            fragment = DomeMyTradeListFragment.newInstance(1)
            fragmentTransaction.add(TradeListR.flContainer, fragment, "flContainer")
        }
        fragmentTransaction.commitAllowingStateLoss()
        // Load the trades after the fragment has had time to attach
        postDelay(1000L) {
            val fragmentVm = fragment.viewModel as DomeMyTradeListViewModel
            // emitDelayedTab is called directly rather than inside a launched coroutine, and the
            // cast throws ClassCastException if the fragment's view model is of another type.
            fragmentVm.emitDelayedTab(1)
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
