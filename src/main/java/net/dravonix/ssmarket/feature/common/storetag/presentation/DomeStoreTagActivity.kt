/*
 * Shows the store tag screen as Compose content, driven by a StoreTagViewModel from viewModels. On
 * creation it copies the is_bridge extra into the view model, and that flag picks the action bar
 * title. It then collects the view model's events, and a finish event returns RESULT_OK and closes
 * the activity. Loading starts last.
 */
package net.dravonix.ssmarket.feature.common.storetag.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BaseActivity
import x.CommonR
import app.network.SessionChecker
import app.network.OverlayFeature as SessionValidator
import x.StoreTagScreen

class DomeStoreTagActivity : BaseActivity() {
    @JvmField
    var binding: Nothing? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): SessionValidator {
        return sessionChecker
    }

    override val screenName: String get() {
        return "도매_마이페이지_태그관리"
    }

    override val screenCode: String? get() = null
    private val viewModel by viewModels<StoreTagViewModel>()
    override val vm: BaseViewModel
        get() = viewModel

    @Composable
    override fun Content() = StoreTagScreen(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must be set before the title below reads it, and a missing extra gives false.
        viewModel.isBridge = intent.getBooleanExtra("is_bridge", false)
        setupActionBar(supportActionBar)
        actionBarHelper.create(
            this,
            actionBarForHelper,
            getString(if (viewModel.isBridge) CommonR.string.loc_text_2879 else CommonR.string.loc_text_882),
            false
        )
        actionBarHelper.hideUnderLine()

        lifecycle.coroutineScope.launch {
            // Collection stops below STARTED and resumes on return, so events are not handled
            // while the activity is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect {
                    when (it.name) {
                        "EVENT_STORE_TAG_FINISH" -> {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }

        viewModel.isLoaded = true
        // This passes true only on first creation and false when the activity is rebuilt with
        // saved state.
        viewModel.startLoad(savedInstanceState == null)
    }
}
