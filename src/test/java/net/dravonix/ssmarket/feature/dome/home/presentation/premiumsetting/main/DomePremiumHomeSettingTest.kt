package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import app.network.KeyedRequest
import app.network.SocialMediaAccountUiModel
import app.network.SocialMediaSectionCompose
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The seller's premium home setting screen. Its onCreate stops where the base activity's
 * firewall subscription decodes a hidden string; behind the stop its view model loads the seller's
 * settings from the server (premium home off; the stats to choose from, the store's setting), and
 * with premium home on its screen (the activity's own content, in a plain host) shows the stats; a
 * stat tapped on the screen is chosen and counts as a change. With three stats and eight keywords
 * chosen, the preview button (onPreview) takes the store's preview from the server (trade count,
 * notice, recommended goods, ranks) and asks to move to the preview screen with it. The save
 * (onSave) keeps the settings on the server as the seller's, then stops where its success path
 * decodes a hidden string.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomePremiumHomeSettingTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    // The screen's buttons keep a spinning loading icon (an endless animation), so frames run only
    // as the clock is moved on.
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < until)
    }

    @Test
    fun theSellersSettingsLoadAndAStatTappedIsChosen() {
        val controller = Robolectric.buildActivity(DomePremiumHomeSettingActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
        val screen = controller.get()
        val vm = screen.vm
        waitFor { vm.uiState.value.statsList.isNotEmpty() && vm.uiState.value.storeId != 0L && !vm.uiState.value.isLoading }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/mbs_pr_home_infos?type=edit") && it.contains("-> 200") })
        val state = vm.uiState.value
        assertEquals(listOf("Views", "Orders", "Buyers"), state.statsList.map { it.title })
        assertEquals(listOf(1L), state.defaultStatsList.map { it.id })
        assertFalse(state.isError)
        assertEquals(1001L, state.storeId)

        assertFalse(state.isPremiumHomeOn)
        assertFalse(vm.isUpdated())

        // Premium home on (the switch's callback), then the screen (the activity's own content, in a
        // plain host): the stats from the server are shown; tapping one chooses it.
        vm.setNotice(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen.ComposeContent() }
        waitFor { ScreenText.of(activity).contains("Orders") }
        val shown = ScreenText.of(activity)
        assertTrue(shown, shown.contains("프리미엄 홈 설정하기") && shown.contains("매장 성과"))
        assertTrue(shown, shown.contains("Views") && shown.contains("7 days 120"))
        assertFalse(shown, shown.contains("일반 도매홈으로 보여집니다."))
        ScreenText.click(activity, "Orders")
        waitFor { vm.uiState.value.selectedStats.isNotEmpty() }
        assertEquals(listOf("Orders"), vm.uiState.value.selectedStats.map { it.title })
        assertTrue(vm.isUpdated())

        // The preview: three stats and eight keywords chosen, then the screen's preview callback.
        val events = mutableListOf<KeyedRequest>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events.add(it) } }
        vm.updateSelectedStatus(1L)
        vm.updateSelectedStatus(3L)
        (0 until 8).forEach { vm.updateSelectedKeywords(it) }
        vm.preview()
        waitFor { events.any { it.key == "KEY_EVENT_MOVE_TO_PREVIEW_SCREEN" } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/mbs_pr_home_infos/preview -> 200") })
        val preview = events.single { it.key == "KEY_EVENT_MOVE_TO_PREVIEW_SCREEN" }.payload as DomePremiumHomeSettingViewModel.PreviewScreen
        assertEquals(listOf("Orders", "Views", "Buyers"), preview.selectedStats.map { it.title })
        assertEquals(8, preview.selectedKeywords.size)
        assertEquals(1L, preview.tradeCount)
        assertEquals("Closed on Sunday", preview.notice)
        assertEquals(listOf(3001L), preview.bestGoods.map { it.wgIdx })
        assertEquals(listOf("Apm Place" to 3), preview.wholesaleRanks.map { it.name to it.rank })

        // The save (onSave): the settings go to the server as the seller's; the success path then stops
        // where the view model decodes a hidden string.
        val stops = java.util.Collections.synchronizedList(ArrayList<Throwable>())
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t === Looper.getMainLooper().thread) stops.add(e) }
        try {
            vm.setInputNotice("Open from 9 pm")
            vm.save()
            waitFor { stops.isNotEmpty() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PUT /api/v1/mbs_pr_home_infos -> 200") })
        val saved = server.users().map { it.asJsonObject }.single { it["id"].asString == "seller01" }.getAsJsonObject("prHomeSetting")
        assertTrue(saved["isPrHomeEnabled"].asBoolean)
        assertEquals("Open from 9 pm", saved["introduction"].asString)
        assertEquals(setOf(1L, 2L, 3L), saved.getAsJsonArray("selectedStats").map { it.asLong }.toSet())
        assertEquals(
            setOf("Linen", "Wide pants", "Crop shirt", "Cotton", "Daily look", "Free size", "Summer", "Basic"),
            saved.getAsJsonArray("selectedKeywords").map { it.asString }.toSet(),
        )
        val saveStop = stops.single()
        assertTrue(saveStop.stackTraceToString(), saveStop is UnsupportedOperationException && saveStop.stackTrace.any { it.methodName == "handleSaveResult" })
    }

    @Test
    fun eachKnownSnsAccountRowShowsItsLogo() {
        // The SNS section as the screen draws it: a row a platform that the app knows gets its logo; NONE has none.
        val accounts = listOf(
            SocialMediaAccountUiModel(SocialMediaAccountUiModel.SocialMediaType.INSTAGRAM, "ssm_store"),
            SocialMediaAccountUiModel(SocialMediaAccountUiModel.SocialMediaType.NONE, "other"),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SocialMediaSectionCompose(accounts) { _, _ -> } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val compose = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        fun logos(node: SemanticsNode): Int =
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().count { it == "sns logo image" } +
                node.children.sumOf { logos(it) }
        assertEquals(1, logos((compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode))
    }
}
