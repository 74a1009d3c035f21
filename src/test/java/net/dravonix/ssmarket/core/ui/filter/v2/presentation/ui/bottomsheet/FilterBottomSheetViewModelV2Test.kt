package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.network.KeyedRequest
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ColorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getColorApiParam
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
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
 * In the goods filter sheet a colour is chosen and applied; the sheet hands the chosen colour
 * (its source ids and its bottom chip) back to the list through the dismiss event. The sheet opens
 * without a screen name: with one, the goods-count call (GetProductFilterCountCallApi) stops at its
 * hidden endpoint string before any request, and that stop stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class FilterBottomSheetViewModelV2Test {
    private lateinit var server: StandInServer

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

    @Test
    fun aChosenColourIsHandedBackOnApply() {
        val red = ColorOption(1L, android.R.string.ok, listOf(11L, 12L), 0, false)
        val handle = SavedStateHandle(
            mapOf<String, Any?>(
                "KEY_WS_IDX" to 1001L,
                "KEY_TAB_GROUPS" to arrayListOf(TabGroup(TabGroup.Type.Color, listOf(red))),
                "KEY_SELECTED_OPTIONS" to ArrayList<BottomChip>(),
                "KEY_USE_STYLE_TAB" to false,
                "KEY_USE_GOODS_DETAIL_INFO_TAB" to false,
                "KEY_USE_SIZE_TAB" to false,
                "KEY_USE_CLOTHES_LENGTH_TAB" to false,
            )
        )
        val vm = componentViewModel(FilterBottomSheetViewModelV2::class.java, handle)
        val events = mutableListOf<KeyedRequest>()
        vm.viewModelScope.launch { vm.uiState.collect {} }
        vm.viewModelScope.launch { vm.eventFlow.collect { events.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GoodsCountType.None, vm.uiState.value.resultGoodsCount)

        vm.toggleColorOption(red)
        vm.apply()
        val until = System.currentTimeMillis() + 5_000
        while (events.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val dismiss = events.single { it.key == FilterBottomSheetViewModelV2.EVENT_DISMISS }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(11L, 12L), (dismiss.extraA as List<TabGroup>).getColorApiParam())
        assertEquals(1, (dismiss.extraB as List<*>).size)
        assertTrue(server.unanswered().toString(), server.unanswered().isEmpty())
    }
}
