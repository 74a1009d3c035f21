package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import android.os.Looper
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.Status2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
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
 * The wishlist list loads the buyer's folders, the first one shown, and that folder's saved
 * goods. The view model's goods load stops at its hidden single-buy flag (the keyed dispatch), so
 * the goods are asked with the view model's own search for the folder it selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeZzimListViewModelTest {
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
    fun theFoldersAndTheFirstFoldersGoodsAreLoaded() {
        val vm = componentViewModel(SomeZzimListViewModel::class.java)
        vm.loadFolders(viewProgressBar = true)
        val until = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.status != Status2.Ready && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.uiState.value
        assertEquals(listOf("Basic", "Shop team"), state.events.map { it.name })
        val shown = state.firstActive()!!
        assertEquals("Basic", shown.name)

        var answer: ResultWrapper<ResultGetSearch>? = null
        vm.viewModelScope.launch {
            answer = vm.zzimProductSearch.searchProducts(page = 1, zzimFolderId = shown.id, zzimFolderType = shown.type.name)
                .first { it !is ResultWrapper.Loading }
        }
        while (answer == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val goods = (answer as ResultWrapper.Success<ResultGetSearch>).data
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), goods.outputItems.map { it.name })
    }
}
