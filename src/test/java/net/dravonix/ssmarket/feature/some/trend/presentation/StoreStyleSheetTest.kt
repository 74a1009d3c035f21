package net.dravonix.ssmarket.feature.some.trend.presentation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.KeyedRequest
import app.network.MemberWrapper
import app.network.RecentSearchDao
import app.network.ReportEntry
import app.network.StoreStyleApi
import app.network.StoreStyleManagementBottomSheetFragment
import app.network.StoreStylePageLoader
import app.network.TrendRepository
import app.network.UserSession
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The trend tab's store-style sheet: the tab (behind its view model's and onViewCreated's stops, as in
 * SomeTrendTabTest) opens the sheet on the buyer's stored style; a new category and age, confirmed,
 * are saved at the server and handed back as the sheet's saved event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class StoreStyleSheetTest {
    private lateinit var server: StandInServer

    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
    }

    private class StoredInputs : RecentSearchDao {
        override fun deleteAllBySource(source: String) = Unit
        override fun deleteRecent(source: String, keyword: String) = Unit
        override fun getRecentBySource(source: String) = ArrayList<ReportEntry>()
        override fun insertOrUpdateRecent(source: String, keyword: String) = Unit
    }

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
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
    fun theTabsSheetSavesANewStyleAndHandsItBack() {
        val component = appComponent()
        val trendVm = SomeTrendViewModel(
            SavedStateHandle(), StoreStylePageLoader(component.api(StoreStyleApi::class.java)),
            TrendRepository(component.api(TrendRepository.Api::class.java)), StoredInputs(), component.zzimManagerDelegate()
        )
        trendVm.refresh()
        waitFor { trendVm.isStoreStyleFetched && trendVm.storeCategory != null }
        assertEquals(Category.WOMEN_ETC, trendVm.storeCategory)

        val host = Robolectric.buildActivity(Host::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.create().get()
        val fragment = SomeTrendFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "trend").commitNow()
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = trendVm as T
        })[SomeTrendViewModel::class.java]

        // The style title row's tap (and the 5 s wait with no stored category) opens the sheet.
        fragment.showFilterSheet()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager
            .findFragmentByTag(StoreStyleManagementBottomSheetFragment::class.java.simpleName) as StoreStyleManagementBottomSheetFragment
        val vm = sheet.vm
        assertEquals(Category.WOMEN_ETC, vm.state.value.originalCategory)
        assertEquals(Age.THIRTIES_FORTIES, vm.state.value.originalAge)

        val events = mutableListOf<KeyedRequest>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        vm.selectCategory(Category.MEN)
        assertFalse(vm.state.value.isConfirmEnabled)
        vm.selectAge(Age.TEENS_TWENTIES)
        assertTrue(vm.state.value.isConfirmEnabled)

        // The sheet's content in a plain host (its confirm button's endless animation held); its confirm saves.
        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + held)
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(screen).apply { setParentCompositionContext(recomposer) }
        screen.setContentView(view)
        view.setContent { sheet.ComposeContent() }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ScreenText.of(screen)
        assertTrue(shown, shown.contains("loc_mypage_style_01") && shown.contains("loc_mypage_style_27"))
        ScreenText.click(screen, "loc_text_2411")
        waitFor { events.isNotEmpty() }
        recomposer.cancel()

        val saved = events.single().data as StoreStyleManagementBottomSheetViewModel.SavedStoreStyleInfo
        assertEquals(StoreStyleManagementBottomSheetViewModel.EVENT_SAVED, events.single().key)
        assertEquals(Category.MEN, saved.category)
        assertEquals(Age.TEENS_TWENTIES, saved.age)
        assertTrue(saved.styles.isEmpty())
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PUT /api/v1/retails/store_styles") && it.contains("-> 200") })
    }
}
