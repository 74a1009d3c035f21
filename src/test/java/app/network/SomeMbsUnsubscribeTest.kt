package app.network

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe.SomeMbsUnsubscribeViewModel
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
 * SomeMbsUnsubscribeActivity, the buyer's membership unsubscribe: the screen's onCreate stops
 * at the screen log's hidden string, behind the DI component's cast. Behind that stop its view model
 * shows the period and the notices, opens the check sheet, loads the survey reasons from the server,
 * asks for a reason when none is chosen, and with one chosen sends it and unsubscribes at the server;
 * the completed alert then closes the screen by its event. Nothing implements FeedSource, so the view
 * model is made here with a plain one (as SomeStaffUnsubscribeTest does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeMbsUnsubscribeTest {
    private lateinit var server: StandInServer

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

    private fun day(text: String): Long = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).parse(text)!!.time

    @Test
    fun aChosenReasonIsSentAndTheMembershipUnsubscribed() {
        val controller = Robolectric.buildActivity(SomeMbsUnsubscribeActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        assertEquals("소매_멤버십_해지하기", controller.get().screenName)

        // Behind the stop: the screen's view model over the saved state its opener hands it.
        var feedLoads = 0
        val feed = object : FeedSource {
            override fun load(): Flow<ResultWrapper<out FallbackResult>> { feedLoads++; return emptyFlow() }
            override fun items(): Flow<List<BannerItem2>> = emptyFlow()
        }
        val vm = SomeMbsUnsubscribeViewModel(
            RemoteDataSource2(appComponent().api(SubscriptionRetrofitApi::class.java)),
            feed,
            ServicesAvailabilityRepository(appComponent().servicesAvailabilityStoreProvider.get()),
            SavedStateHandle(mapOf(
                "KEY_ID" to 9201L, "KEY_IS_REFUNDABLE" to false,
                "KEY_START_DATE" to day("2025.03.01"), "KEY_END_DATE" to day("2025.03.31"),
            )),
        )
        assertEquals("2025.03.01~2025.03.31", vm.uiState.value.periodLabel)
        assertEquals(3, vm.uiState.value.notices.size)

        // The screen (as the activity calls it) shows the period and the notices, in a plain host.
        // The design system's buttons spin their loading icon forever: that animation is held (as Compose's
        // test rule holds it), else the looper never goes idle.
        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + held)
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(host).apply { setParentCompositionContext(recomposer) }
        host.setContentView(view)
        view.setContent { SomeMbsUnsubscribeScreen(vm.uiState.value, false, {}, {}, vm::showCheckSheet, {}) }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ScreenText.of(host)
        assertTrue(shown, shown.contains("2025.03.01~2025.03.31"))
        assertTrue(shown, shown.contains(vm.uiState.value.notices[2]))

        // Unsubscribe opens the check sheet; going on loads the survey's reasons from the server.
        vm.showCheckSheet()
        assertTrue(vm.uiState.value.surveyState.isVisible)
        assertEquals(SurveyType.CHECK, vm.uiState.value.surveyState.type)
        vm.uiState.value.surveyState.onSurveyRequest()
        waitFor { vm.uiState.value.surveyState.type == SurveyType.SERVEYS }
        assertEquals(listOf("Too expensive", "Not using the benefits", ""), vm.uiState.value.surveyState.options.map { it.text })
        recomposer.cancel()

        // Confirming with no reason asks for one.
        vm.uiState.value.surveyState.onConfirm()
        assertTrue(vm.uiState.value.noSurveyAlert.isVisible)
        vm.uiState.value.noSurveyAlert.onDismiss()
        assertFalse(vm.uiState.value.noSurveyAlert.isVisible)

        // A chosen reason is sent, then the membership is unsubscribed at the server.
        val events = mutableListOf<String>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events.add(it.key) } }
        vm.uiState.value.surveyState.onOptionClick(1)
        vm.uiState.value.surveyState.onConfirm()
        waitFor { vm.uiState.value.completedAlert.isVisible }
        val requests = server.requests().toString()
        assertTrue(requests, server.requests().any { it.startsWith("GET /api/v1/rmbs/unsubscriptions/surveys/answers -> 200") })
        assertTrue(requests, server.requests().any { it.startsWith("POST /api/v1/rmbs/unsubscriptions/9201/surveys -> 200") })
        assertTrue(requests, server.requests().any { it.startsWith("POST /api/v1/rmbs/subscriptions/9201/unsubscribe -> 200") })
        assertTrue(vm.uiState.value.completedAlert.isRefunded)
        assertEquals(1, feedLoads)

        // The completed alert's confirm closes it and sends the event the activity finishes on.
        vm.uiState.value.completedAlert.onConfirm()
        waitFor { events.isNotEmpty() }
        assertFalse(vm.uiState.value.completedAlert.isVisible)
        assertEquals(listOf("EVENT_UNSUBSCRIBE_COMPLETED"), events)
    }
}
