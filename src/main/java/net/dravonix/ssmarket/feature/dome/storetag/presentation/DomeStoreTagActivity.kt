/*
 * Hosts the store tag screen. On creation the activity reads the is_bridge intent extra into the
 * view model and starts tag loading. It then renders a Compose screen whose lists and flags come
 * from the view model's LiveData, and sends every click back to the view model as a method
 * reference. While the activity is started, it watches the view model's event flow, and a finish
 * event closes the activity with RESULT_OK.
 */
package net.dravonix.ssmarket.feature.dome.storetag.presentation

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.DomeStoreTagBaseActivity
import app.network.DomeStoreTagScreen
import app.network.Inject
import app.network.OverlayFeature
import app.network.SessionChecker

class DomeStoreTagActivity : DomeStoreTagBaseActivity<BaseViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    private val viewModel: DomeStoreTagViewModel by viewModels()
    /**
     * Hands the lazily created view model to the base class as a BaseViewModel, so the base class
     * and this class share one instance.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override fun provideSessionChecker(): OverlayFeature = sessionChecker
    override val screenName = "도매_마이페이지_태그관리"

    override val screenCode get() = null

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    @Composable
    override fun ComposeContent() {
        DomeStoreTagScreen(
            showCategory = viewModel.ldIsRefreshing.observeAsState(false).value,
            showGender = viewModel.isBridge,
            showStyle = viewModel.ldIsEnabled.observeAsState(true).value,
            genderItems = viewModel.ldStoreTags.observeAsState(emptyList()).value,
            categoryItems = viewModel.ldTagItems.observeAsState(emptyList()).value,
            targetItems = viewModel.ldSelectedTags.observeAsState(emptyList()).value,
            styleItems = viewModel.ldMenus.observeAsState(emptyList()).value,
            onGenderClick = viewModel::onTagDelete,
            onCategoryClick = viewModel::onTagClick,
            onTargetClick = viewModel::onTagChange,
            onStyleClick = viewModel::onItemClick,
            onSaveClick = viewModel::refresh,
            onBackClick = viewModel::onAddClick
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before loadTags runs, so the flag is already in place for that call; a missing extra
        // gives false.
        viewModel.isBridge = intent.getBooleanExtra("is_bridge", false)
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted on each
            // start, so setResult and finish run only while the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event.key) {
                        "EVENT_STORE_TAG_FINISH" -> {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
        // Passes true only on a fresh creation; after a recreation that restores saved state it
        // passes false.
        viewModel.loadTags(savedInstanceState == null)
    }
}
