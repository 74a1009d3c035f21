/*
 * Shows a Compose screen driven by a ViewModel's state flow and a refreshing LiveData, and reports
 * a fixed screen name and a nullable screen code to its base activity. The ViewModel comes from
 * ViewModelLazy, fed by the three provider classes. Composition builds four callbacks: two alert
 * callbacks, a size-guide web page opener and an action gated on the session. It passes them with
 * the current values to the screen composable. The lifecycle overrides only delegate to super.
 */
package app.network

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelLazy
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoViewModel

class GoodsDetailInfoActivity : BaseViewModelActivity3<SomeGoodsDetailInfoViewModel>() {
    /**
     * Backs screenCode and starts as null.
     */
    private var screenCodeValue: String? = null

    /**
     * The providers read the activity's store, factory and extras only on first access; vm and
     * ComposeContent both read this one lazy value, so they share one instance.
     */
    private val viewModelLazy: Lazy<SomeGoodsDetailInfoViewModel> =
        ViewModelLazy(SomeGoodsDetailInfoViewModel::class, ViewModelStoreProvider(this), DefaultViewModelFactoryProvider(this), ViewModelCreationExtrasProvider(this))

    private val screenNameValue: String = "\uc18c\ub9e4_\uc0c1\ud488\uc0c1\uc138_\uc77c\ubc18_\ub354\ubcf4\uae30"

    override val vm: SomeGoodsDetailInfoViewModel get() {
        return viewModelLazy.value
    }

    override val screenName: String get() {
        return screenNameValue
    }

    override val screenCode: String? get() {
        return screenCodeValue
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes this function each time the state flow emits.
        val state = viewModelLazy.value.state.collectAsState()
        // Yields false until the LiveData delivers a value.
        val state1 = viewModelLazy.value.ldIsRefreshing.observeAsState(false)
        // Keyed on the colors, so this callback is rebuilt whenever the state's info data
        // changes.
        val function = remember(state.value.basicInfoUiModel.colors) { GoodsDetailInfoAlerts.createFirst(requireActivity(), state.value.basicInfoUiModel.colors) }
        // Keyed on the status, so it is rebuilt whenever the status in the state changes.
        val function1 = remember(state.value.basicInfoUiModel.status) { GoodsDetailInfoAlerts.createSecond(requireActivity(), state.value.basicInfoUiModel.status) }
        val value = state.value
        val booleanValue = state1.value
        // Keyed on this activity, so recompositions reuse the same method reference instead of
        // handing the child a new lambda.
        val function2: () -> Unit = remember(this) { this::openSizeGuideWebView }
        // Runs the action when the session allows it, otherwise asks for the session first.
        val function3: () -> Unit = remember(this) {
            {
                // The ViewModel is read when the callback runs, not when it is built.
                val viewModel = viewModelLazy.value
                if (viewModel.session.isActive()) {
                    viewModel.performAction()
                } else {
                    viewModel.session.requestActivation()
                }
            }
        }
        // Argument order matters here: the size-guide callback sits between the two alert
        // callbacks.
        SomeGoodsDetailInfoCompose(value, booleanValue, function, function2, function1, function3)
    }

    fun openSizeGuideWebView() {
        // The URL is the server's web base URL with a fixed path appended; the title comes from a
        // string resource.
        x.WebViewLauncher.open(requireActivity(), AppUtils.getString(ResourceIds2.StringIds.loc_text_3314), x.ServerConfig.webBaseUrl() + "/size-fit")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)
    }
}
