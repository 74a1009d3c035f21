package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.FolderType
import app.network.ResultGetSearch
import net.dravonix.ssmarket.core.navigation.some.zzim.listbystore.goods.model.SomeZzimByStoreData
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wishlist's goods of one store list the goods the buyer saved from that store in the
 * folder. The screen (ZzimStoreGoodsListActivity) stops in CoreBaseActivity.subscribeFireWallEvent,
 * so this runs its view model's first page load directly, with the store handed as the screen's argument.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ZzimStoreGoodsListLoadTest {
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

    private fun firstPage(wsIdx: Long): ResultGetSearch {
        val store = SomeZzimByStoreData(wsIdx, "Dongdaemun Line 101", 1L, FolderType.PERSONAL)
        val handle = SavedStateHandle(mapOf("SomeZzimGoodsListByStoreIHelper.KEY_BY_STORE_DATA" to store))
        val vm = componentViewModel(SomeZzimGoodsListByStoreViewModel::class.java, handle)
        vm.loadGoods()
        val until = System.currentTimeMillis() + 10_000
        while (vm.searchResult.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.searchResult.value!!
    }

    @Test
    fun theStoresSavedGoodsOfTheFolderAreListed() {
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), firstPage(1001L).outputItems.map { it.name })
        assertEquals(emptyList<String>(), firstPage(1002L).outputItems.map { it.name })
    }
}
