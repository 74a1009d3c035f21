package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.ChoiceOptionItem
import app.network.KeyedRequest
import app.network.OptionGroup
import app.network.SessionLogger
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.OptionSelectionLaunchCoroutine
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choosing the goods of a detail-cut shoot. Its onCreate stops at the base activity's screen log
 * (SessionLogger.decodeString); behind it, its view model lists the seller's goods for a shoot
 * (a goods already shot can't be chosen), takes no more goods than shoots remain, and hands the chosen
 * goods with their options to the option selection, which the screen opens with the shoots left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeDetailCutGoodsSelectionTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun chosenGoodsWithinTheRemainingShootsGoOnToTheOptionSelection() {
        val controller = Robolectric.buildActivity(DomeDetailCutGoodsSelectionActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val screen = controller.get()
        val vm = screen.viewModel
        vm.viewModelScope.launch { vm.state.collect {} }
        vm.loadIfNeeded()
        val until = System.currentTimeMillis() + 10_000
        while ((vm.isLoading() || vm.state.value.items.none { it is ChoiceOptionItem }) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val goods = vm.state.value.items.filterIsInstance<ChoiceOptionItem>()
        assertEquals(listOf(3001L, 3002L, 3004L), goods.map { it.id })
        assertEquals(listOf(true, true, false), goods.map { it.isEnabled })
        assertEquals(2, vm.state.value.maxCount)

        for (id in listOf(3001L, 3002L, 3004L)) {
            vm.toggleItem(id)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(3001L, 3002L), vm.state.value.selectedItems.map { it.id })

        val events = mutableListOf<KeyedRequest>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        vm.emitData()
        val end = System.currentTimeMillis() + 5_000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        @Suppress("UNCHECKED_CAST")
        val chosen = events.single().payload as List<OptionGroup>
        assertEquals(listOf("M", "L"), chosen[0].items.map { it.title })
        vm.viewModelScope.launch { OptionSelectionLaunchCoroutine(screen).invoke(events.single()) }
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(DomeDetailCutOptionSelectionActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("KEY_AVAILABLE_COUNT", -1))
    }
}
