package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.network.BaseInjectedActivity2
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.SuccessContainerCompose
import app.network.TopBarLambda
import app.network.UserSession
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeActivity

/**
 * The seller's premium home setting screen (route
 * ...premiumsetting.main.DomePremiumHomeSettingActivity, DomePremiumHomeSettingNavigator), written
 * from its callers (DomeHomeActivityRegisterer, BaseInjectedActivity2,
 * DomePremiumSettingMembersInjector, DomePremiumSettingSessionCheckerInjector, FinishRef,
 * BackPressedRef, the view model's store/factory/extras providers) and its screen
 * (DomePremiumHomeSettingScreen: TopBarLambda's top bar above the settings,
 * SuccessContainerCompose). The view model loads the seller's settings when it is made.
 */
class DomePremiumHomeSettingActivity : BaseInjectedActivity2<DomePremiumHomeSettingViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    internal val viewModel by ViewModelLazy(
        DomePremiumHomeSettingViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this),
    )

    override val vm: DomePremiumHomeSettingViewModel
        get() = viewModel

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override val screenName: String? = null

    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(block = EventCollectLambda(this))
    }

    /** The preview button's answer (EventEmitter): the store home as buyers would see it, with the choices made here. */
    internal fun handleMoveToPreviewScreen(previewScreen: DomePremiumHomeSettingViewModel.PreviewScreen) {
        DomePreviewHomeActivity.start(
            this,
            UserSession.getUserCode(),
            previewScreen.selectedStats,
            previewScreen.popularRankingGoods,
            previewScreen.selectedKeywords,
            previewScreen.tradeCount,
            previewScreen.notice,
            previewScreen.bestGoods,
            previewScreen.introduction,
            previewScreen.socialMediaAccounts,
            previewScreen.wholesaleRanks,
        )
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        TopWithContent(
            topBar = TopBarLambda(BackPressedRef(onBackPressedDispatcher)) as @Composable () -> Unit,
            mainContent = {
                SuccessContainerCompose(
                    state = uiState,
                    onToggle = viewModel::setNotice,
                    onLongChange = viewModel::updateSelectedStatus,
                    onSearchChange = viewModel::setInputNotice,
                    onIndexChange = viewModel::updateSocialMediaAccounts,
                    onIntChange = viewModel::updateSelectedKeywords,
                    onPreview = viewModel::preview,
                    onSave = viewModel::save,
                    onDiscard = FinishRef(this),
                    isBackEnabled = viewModel::isUpdated,
                )
            },
        )
    }
}
