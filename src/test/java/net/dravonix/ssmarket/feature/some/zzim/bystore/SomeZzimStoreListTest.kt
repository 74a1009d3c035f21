package net.dravonix.ssmarket.feature.some.zzim.bystore

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.FolderType
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.SomeZzimStoreListViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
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

/** The wishlist's saved stores of one folder load, with each store's wished goods. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeZzimStoreListTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theFolderSavedStoresLoadWithTheirGoods() {
        val vm = componentViewModel(SomeZzimStoreListViewModel::class.java, SavedStateHandle(mapOf(
            "SomeZzimStoreListIHelper.KEY_FOLDER_ID" to 1L,
            "SomeZzimStoreListIHelper.KEY_FOLDER_TYPE" to FolderType.PERSONAL
        )))
        vm.loadStoreList()
        idleUntil { vm.storeListData.value != null }
        val stores = vm.storeListData.value!!.items
        assertEquals(listOf("Dongdaemun Line 101"), stores.map { it.storeName })
        assertEquals(listOf(3001L, 3002L), stores[0].goods.map { it.wgIdx })
        assertFalse("the spinner stops with the answer", vm.isRefreshing)
        assertTrue(server.requests().any {
            it.startsWith("GET /retrieval/v1/zzim/wholesale/summary?zzimFolderId=1&zzimFolderType=PERSONAL") && it.contains("-> 200")
        })
    }
}
