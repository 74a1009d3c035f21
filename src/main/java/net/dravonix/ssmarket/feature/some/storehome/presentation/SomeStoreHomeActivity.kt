package net.dravonix.ssmarket.feature.some.storehome.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.network.ActivityComponentManager
import app.network.BaseComposeActivity
import app.network.OverlayFeature
import app.network.ResultWrapper
import app.network.SessionChecker
import app.network.StoreHomeInjectionCallback
import app.network.StoreQrBottomSheetFragment
import app.network.ViewModelFactories
import app.network.WholesaleStoreInfo
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.R

/**
 * The buyer's store home screen, written from its callers: StoreHomeActivityRegisterer and
 * StoreHomeNavigator (which open it by name with the store's wsIdx), SessionCheckerInjector18 and
 * StoreHomeInjectionCallback (its one injected member, set once a context is available) and the
 * built [SomeStoreHomeViewModel], whose store header and trade request it shows. Its content is a
 * Compose stand-in for the tree's binding layout (activity_some_store_home, absent from res) and
 * its recycler adapter (out): the header's fields and the trade request button while the buyer does
 * not trade with the store (the button's text is a guess).
 */
class SomeStoreHomeActivity : BaseComposeActivity<SomeStoreHomeViewModel>(), GeneratedComponentManager<Any> {

    @Inject
    lateinit var sessionChecker: SessionChecker

    val viewModel: SomeStoreHomeViewModel by viewModels()

    override val vm: SomeStoreHomeViewModel get() = viewModel

    override val screenName: String? get() = null

    override val screenCode: String? get() = null

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // Injected once, as soon as a context is available (before onCreate reads the member).
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as StoreHomeInjectionCallback).onInject(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager.initialize()
        // Opened from the store's QR code: the customer sheet (StoreHomeNavigator.openStoreHomeFromQr).
        if (savedInstanceState == null && intent.getBooleanExtra("KEY_SHOULD_SHOW_CUSTOMER_POPUP", false)) {
            StoreQrBottomSheetFragment().show(supportFragmentManager, StoreQrBottomSheetFragment::class.java.simpleName)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.wrap(this, super.defaultViewModelProviderFactory)

    @Composable
    override fun ComposeContent() {
        val result by viewModel.storeInfo.collectAsState()
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // Until the header arrives (or when it fails) the screen stays empty.
            (result as? ResultWrapper.Success<WholesaleStoreInfo>)?.let { StoreHeader(it.data.content) }
        }
    }

    @Composable
    private fun StoreHeader(store: WholesaleStoreInfo.StoreDetail) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = store.storeName.trim())
            Text(text = store.domeLocation)
            if (store.tel.isNotEmpty()) Text(text = store.tel)
            if (store.businessHoursInfo.isNotEmpty()) Text(text = store.businessHoursInfo)
            Text(text = store.goodsCount.toString())
            Text(text = store.tradeCount.toString())
            if (store.intro.isNotEmpty()) Text(text = store.intro)
            if (store.storeNotice.isNotEmpty()) Text(text = store.storeNotice)
            if (!store.isTrade) {
                btnFilledLarge01(
                    text = stringResource(R.string.popup_title_tradeRequest),
                    onClick = viewModel::requestTrade,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                )
            }
        }
    }
}
