/*
 * Shows a screen for setting sold-out and restock state per option of a goods item and reports
 * back to the activity that launched it. The companion launch packs the options and index into the
 * intent, starts it through the caller's result launcher and plays the enter animation. While
 * started, the activity listens to view model events, and a finish event returns RESULT_OK and
 * closes it.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import x.BaseComposeActivity
import x.DomeSoldOutByOptionScreen
import app.network.Inject
import app.network.SessionChecker
import app.network.OverlayFeature as SessionChecker2
import x.SoldOutOption

class DomeGoodDetailSoldOutByOptionActivity : BaseComposeActivity() {

    override val screenCode: Nothing? = null
    override val screenName: Nothing? = null

    private val viewModel : DomeGoodDetailSoldOutByOptionViewModel by viewModels()

    companion object {
        fun launch(activity: Activity, wgIdx : Long, options: List<SoldOutOption>, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, DomeGoodDetailSoldOutByOptionActivity::class.java)
            // The list is copied into an ArrayList because this extra method only accepts that
            // type.
            intent.putParcelableArrayListExtra("KEY_OPTIONS", ArrayList(options))
            intent.putExtra("KEY_WG_IDX", wgIdx)
            launcher.launch(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops while the activity is stopped and restarts on start, so events are
            // not handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event.name) {
                        "EVENT_FINISH" -> {
                            // The caller sees RESULT_OK only here; back navigation finishes
                            // without a result, which Android reports as RESULT_CANCELED.
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun sessionChecker2(): SessionChecker2 {
        return sessionChecker as SessionChecker2
    }

    /**
     * Hands the base class the same view model instance the screen uses.
     */
    override val vm: BaseViewModel get() {
        return viewModel
    }

    @Inject
    lateinit var sessionChecker: SessionChecker

    @Composable
    override fun Content() {
        // The refresh and reload callbacks reload the sold-out and restock selections through the
        // view model.
        DomeSoldOutByOptionScreen(
            viewModel = viewModel,
            actBack = ::finish,
            refresh = viewModel::refreshSoldOutSelection,
            reload = viewModel::refreshRestockSelection,
            onTabChanged = {
                // Tab 0 is the sold-out setting, any other tab the restock setting
                sendScreenLog(if (it == 0) "도매_상품상세_옵션별품절설정" else "도매_상품상세_옵션별입고설정")
            }
        )
    }
}
