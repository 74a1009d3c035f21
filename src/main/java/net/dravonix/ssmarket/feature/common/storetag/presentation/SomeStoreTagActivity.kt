/*
 * Hosts the store tag Compose screen in a Hilt-injected activity, backed by a StoreTagViewModel
 * shared between the activity and the screen. onCreate reads the bridge flag from the intent,
 * picks the action bar title from it, and starts collecting view-model events. It then resets the
 * edit flag and runs setup. A finish event closes the activity with RESULT_OK.
 */
package net.dravonix.ssmarket.feature.common.storetag.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.network.BaseActivity
import app.network.OverlayFeature as ISessionChecker
import app.network.SessionChecker
import app.StoreTagScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

@AndroidEntryPoint
class SomeStoreTagActivity : BaseActivity<BaseViewModel>() {

    override val screenCode: String? get() = null

    override val screenName: String get() = "소매_마이페이지_태그관리"

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): ISessionChecker = sessionChecker

    private val viewModel: StoreTagViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra counts as false. This must run before the title is chosen, because the
        // title depends on the flag.
        viewModel.isBridge = intent.getBooleanExtra("is_bridge", false)

        actionBarHelper.create(this, supportActionBar, net.dravonix.ssmarket.core.utils.essential.common.getString(if (viewModel.isBridge) R.string.loc_text_2879 else R.string.loc_text_882), false)
        actionBarHelper.hideUnderLine()

        lifecycleScope.launch {
            // Collection stops whenever the activity drops below STARTED and restarts when it
            // returns, so no finish is triggered while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event.name) {
                        "EVENT_STORE_TAG_FINISH" -> {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }

        viewModel.isEdited = false
        // Gets true only on a fresh start and false when the activity is recreated from saved
        // state.
        viewModel.setup(savedInstanceState == null)
    }

    @Composable
    override fun ComposeContent() {
        StoreTagScreen(viewModel = viewModel)
    }
}
