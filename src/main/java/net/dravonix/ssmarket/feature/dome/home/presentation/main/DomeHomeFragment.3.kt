/*
 * Hosts a home list screen with pull-to-refresh, an app bar offset listener and a scroll logging
 * listener. When onResume's Boolean check passes, it sends a screen log, switches the toggle state
 * off if it is on, and reapplies any stored status bar text color. onRefresh resets scroll bounds,
 * view model flags and items, stores an empty list in LifecycleFlowRegistry, then calls fetch. An
 * activity returning RESULT_OK through activityResultLauncher triggers the same refresh.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.HiltBaseFragment3
import app.network.LifecycleFlowRegistry
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.dome.home.databinding.FragmentDomeHomeBinding
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SortKeyComparator

class DomeHomeFragment : HiltBaseFragment3<FragmentDomeHomeBinding>(FragmentDomeHomeBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * onResume reapplies this color only when it is non-null.
     */
    private var statusBarTextColor: Boolean? = null
    private lateinit var offsetListener: AppBarLayout.OnOffsetChangedListener
    private var scrollListener: SendLogOnScrollListener? = null
    val viewModel: DomeHomeViewModel by viewModels()
    private var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onRefresh()
            }
        }

    override fun onResume() {
        super.onResume()
        val key1 = SortKeyComparator.nextKey()
        val key2 = SortKeyComparator.nextKey()
        val key3 = SortKeyComparator.nextKey()
        // The result is cast to Boolean; when false, onResume does nothing beyond super.
        if (decryptValue(arrayOf<Any>(this), key2, SortKeyComparator.nextKey(), 1004695019, key1, key3, -1004694997) as Boolean) {
            val logKey1 = SortKeyComparator.nextKey()
            val logKey2 = SortKeyComparator.nextKey()
            val logKey3 = SortKeyComparator.nextKey()
            sendScreenLog(
                decryptValue(arrayOf<Any>(this), logKey2, SortKeyComparator.nextKey(), 2103691134, logKey1, logKey3, -2103691134) as String,
                ""
            )
            // The toggle is only switched off here, never on.
            if (toggleState().observeEnabled().value) {
                toggleState().setEnabled(false)
            }
            statusBarTextColor?.let { statusBarText ->
                updateStatusBarTextColor(statusBarText)
            }
        }
    }

    override fun onDestroyView() {
        // Listeners and the adapter are detached before super while binding views are still
        // reachable.
        binding.appBar.removeOnOffsetChangedListener(offsetListener)
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    // 당겨서 새로고침
    override fun onRefresh() {
        // Once isEnd is true, refresh does nothing, including after an activity result.
        if (viewModel.isEnd) return
        scrollListener?.resetMinAndMax()
        viewModel.isRefreshing = true
        resetState()
        clearItems()
        // ratingValue restarts at 1 and loadingInfo at MORE so fetch begins as a first load.
        viewModel.ratingValue = 1L
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        val decoded = arrayOfNulls<Any>(1)
        decryptCharsToString(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0), decoded)
        // Stores a new empty list under the string placed in decoded[0], before fetch runs.
        LifecycleFlowRegistry.store((decoded[0] as String).intern(), arrayListOf<Any>())
        fetch()
    }
}
