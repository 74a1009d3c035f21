package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.DomePreviewTopItem
import app.network.Filter2
import app.network.KeyedRequest
import app.network.ParcelableItemList
import app.network.Stat
import app.network.StoreItem2
import app.network.TitledItemList
import app.network.TypedValue2
import app.network.WholesaleRank
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingActivity
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingViewModel
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.viewholder.DomePreviewTopViewHolder
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The store-home preview. The setting screen's preview answer (handleMoveToPreviewScreen) opens it through
 * DomePreviewHomeActivity.start, which stops where it decodes the hidden store-code prefix; behind that stop the
 * preview's view model shows the models its opener puts in the intent, and the top row's store-info button asks for
 * the store-info sheet with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomePreviewHomeTest {

    @Test
    fun thePreviewOpensFromTheSettingAndShowsItsModels() {
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        val setting = Robolectric.buildActivity(DomePremiumHomeSettingActivity::class.java).also { runCatching { it.create() } }.get()
        val preview = DomePremiumHomeSettingViewModel.PreviewScreen(
            "", listOf(Stat(title = "Orders")), emptyList(), emptyList(), 1L, "Closed on Sunday", emptyList(), "Hello",
            emptyList(), listOf(WholesaleRank("Apm Place", 3)),
        )
        val stop = runCatching { setting.handleMoveToPreviewScreen(preview) }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className.startsWith(DomePreviewHomeActivity::class.java.name) && it.methodName == "decode" })

        val top = DomePreviewTopItem(nickname = "Seller One", notice = "Closed on Sunday", keywords = "#Linen    ", stats = preview.selectedStats)
        val best = ParcelableItemList(listOf(StoreItem2(wgIdx = 3001L)))
        val info = TitledItemList("Hello", listOf(Filter2(id = "seller.one", type = "instagram")))
        val vm = componentViewModel(
            DomePreviewHomeViewModel::class.java,
            SavedStateHandle(mapOf("KEY_PREVIEW_TOP_MODEL" to top, "KEY_PREVIEW_BEST_GOODS_MODEL" to best, "KEY_PREVIEW_STORE_INFO_MODEL" to info)),
        )
        vm.fetch()
        assertEquals(top, vm.topModelLiveData.value)
        assertEquals(listOf(3001L), vm.bestGoodsModelLiveData.value!!.items.map { it.wgIdx })

        val events = mutableListOf<KeyedRequest>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()
        vm.onViewClick(DomePreviewTopViewHolder::class.java, DomePreviewTopViewHolder.EVENT_CLICK_STORE_INFO, 0, TypedValue2(299, top), -1, null)
        shadowOf(Looper.getMainLooper()).idle()
        val event = events.single()
        assertEquals("DIALOG_EVENT_SHOW_STORE_INFO_BOTTOM_SHEET", event.type)
        assertEquals(top, event.data)
        assertSame(info, event.extraData)
    }
}
