package net.dravonix.ssmarket.feature.common.marketing.presentation

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.network.BaseInjectActivity
import app.network.MarketingAgreeScreen
import app.network.OverlayFeature
import app.network.SessionChecker
import javax.inject.Inject
import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.MarketingAgreeViewModel

/**
 * The marketing-consent screen, written from its callers: MarketingActivityRegisterer (its
 * route), its Hilt base BaseInjectActivity and component MarketingAgreeCallback, and
 * MarketingAgreeMembersInjector (the session checker); it shows MarketingAgreeScreen over
 * MarketingAgreeViewModel. The view model's events carry hidden keys, so they are taken in the order
 * it sends them: the consent saved (the settings are then reloaded), then the reload's end (the screen
 * closes) - a guess.
 */
class MarketingAgreeActivity : BaseInjectActivity<MarketingAgreeViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    private val viewModel by viewModels<MarketingAgreeViewModel>(
        CreationExtrasGetter(this),
        ViewModelFactoryGetter(this),
    )

    private var consentSaved = false

    override val vm: MarketingAgreeViewModel
        get() = viewModel

    override val screenName: String? = null

    override val screenCode: String? = null

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventFlow.onEachInLifecycleScope { onViewModelEvent() }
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

    @Composable
    override fun ComposeContent() {
        val state by viewModel.marketingAgreed.collectAsState()
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        MarketingAgreeScreen.Screen(
            state,
            isRefreshing,
            viewModel::onAgreeClick,
            viewModel::onNextClick,
            ::finish,
            { onBackPressedDispatcher.onBackPressed() },
            currentComposer,
            0,
            0,
        )
    }

    private fun onViewModelEvent() {
        if (!consentSaved) {
            consentSaved = true
            viewModel.refreshInitSettings()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }
}
