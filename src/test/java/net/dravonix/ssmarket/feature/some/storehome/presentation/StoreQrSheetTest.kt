package net.dravonix.ssmarket.feature.some.storehome.presentation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.network.ResultWrapper
import app.network.StoreQrBottomSheetFragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The store home opened from a store's QR code shows the customer sheet (StoreQrBottomSheetFragment); the store
 * home itself stops in CoreBaseActivity before it, so the sheet is opened on a plain host holding the store home's
 * view model. For a store the buyer does not trade with, the sheet's request button sends the trade request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class StoreQrSheetTest {
    private lateinit var server: StandInServer

    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
    }

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theQrSheetSendsATradeRequest() {
        val vm = componentViewModel(SomeStoreHomeViewModel::class.java,
            SavedStateHandle(mapOf(SomeStoreHomeViewModel.KEY_WS_IDX to 1001L)))
        waitFor { vm.storeInfo.value is ResultWrapper.Success<*> }

        val home = Robolectric.buildActivity(Host::class.java).create().get()
        ViewModelProvider(home, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = vm as T
        })[SomeStoreHomeViewModel::class.java]
        val sheet = StoreQrBottomSheetFragment()
        sheet.show(home.supportFragmentManager, "StoreQrBottomSheetFragment")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.vm === vm)

        // The sheet's content in a plain host (its buttons' endless animation held).
        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + held)
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(host).apply { setParentCompositionContext(recomposer) }
        host.setContentView(view)
        view.setContent { sheet.ComposeContent() }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ScreenText.of(host)
        assertTrue(shown, shown.contains("loc_qr_6") && shown.contains("loc_text_2844"))

        ScreenText.click(host, "loc_text_339")
        waitFor { server.requests().any { it.startsWith("POST /api/v1/partners/request_trade") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/partners/request_trade") && it.contains("-> 200") })
        recomposer.cancel()
    }
}
