/*
 * Hosts the trade list fragment in one container: it reuses a fragment already found by tag, or
 * adds a new one on first creation, and one second later asks that fragment's view model to emit
 * tab 1. The lifecycle overrides only call super, and the screen code and name are null.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.network.DomeMyTradeListFragment
import app.network.HiltParentActivity2
import app.network.Inject
import app.network.MyTradeResourceIds
import app.network.SessionChecker
import net.dravonix.ssmarket.feature.dome.trade.databinding.ActivityDomeMyTradeListParentBinding

class DomeMyTradeListParentActivity : HiltParentActivity2<ActivityDomeMyTradeListParentBinding, DomeMyTradeListParentViewModel>() {
    override val screenCode: String? get() {
        return null
    }
    override val screenName: String? get() {
        return null
    }

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * viewModels() creates the view model lazily, scoped to this activity, and it survives
     * configuration changes. The vm property hands it to the base class.
     */
    private val viewModel: DomeMyTradeListParentViewModel by viewModels()
    override val vm: DomeMyTradeListParentViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater) -> ActivityDomeMyTradeListParentBinding
        get() = ActivityDomeMyTradeListParentBinding::inflate

    override fun onStart() {
        super.onStart()
    }
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val tag = "flContainer"
        // After recreation the fragment manager restores the old fragment under this tag, so only
        // a newly built fragment is added and no duplicate appears.
        val fragment =
            fm.findFragmentByTag(tag) as DomeMyTradeListFragment?
                ?: DomeMyTradeListFragment.newInstance(1)
                    .also { ft.add(MyTradeResourceIds.MyTradeViewIds.flContainer, it, tag) }
        // This commit still runs if state is already saved, but the change may then be lost on
        // restore.
        ft.commitAllowingStateLoss()
        // The cast fails if the fragment's view model is another type.
        postDelay(1000L) { (fragment.viewModel as DomeMyTradeListViewModel).emitDelayedTab(1) }
    }
}
