package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.MemberWrapper
import app.network.ResultWrapper
import app.network.SettlementApi
import app.network.SettlementDetailResponse
import app.network.UserSession
import com.google.gson.Gson
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoViewModel
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailViewModel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller's trade ledger with a buyer. The buyer info screen decodes its intent keys
 * (hidden strings) in onCreate, so its view model is driven as onCreate drives it: the buyer's store
 * info, then the resume of orders from that buyer. The buying balance detail hands its request to a
 * hidden dispatch table, so its request is collected here as that table would hand it on. The
 * account memo screen's view model loads the accounts and sends their memos.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeBuyerTradeTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("seller01", "seller-pass-01"), MemberWrapper.Member::class.java)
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
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theBuyerInfoLoadsAndOrdersResume() {
        val vm = componentViewModel(DomeSomeInfoViewModel::class.java, SavedStateHandle())
        vm.storeIdx = 2001L
        vm.storeInfoUseCase.execute(vm.storeInfoParamMapper.toParam(vm.storeIdx))
            .onEach(DomeSomeInfoViewModel.StoreInfoCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.storeInfo.value != null }
        val store = vm.storeInfo.value!!.content
        assertEquals("Seoul Select Shop", store.storeName)
        assertEquals("110-11-10001", store.regNum)
        assertEquals(0L, store.p2pOrderPossible)

        vm.deleteUseCase.execute(vm.storeInfoParamMapper.toParam(vm.selectedId))
            .onEach(DomeSomeInfoDeleteAction(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.resumeOrderResult.value != null }
        assertTrue(vm.resumeOrderResult.value!!.meta.isSuccess)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PATCH /api/v1/partners/resume_trade") && it.contains(" -> 200") })

        // Loaded again, the buyer now takes orders.
        vm.storeInfo.value = null
        vm.storeInfoUseCase.execute(vm.storeInfoParamMapper.toParam(vm.storeIdx))
            .onEach(DomeSomeInfoViewModel.StoreInfoCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.storeInfo.value != null }
        assertEquals(1L, vm.storeInfo.value!!.content.p2pOrderPossible)
    }

    @Test
    fun theBuyingBalanceDetailLoads() {
        val vm = componentViewModel(DomeBuyingBalanceDetailViewModel::class.java, SavedStateHandle())
        var detail: SettlementDetailResponse? = null
        vm.dataSource.getReceivableCashDetail(8102L, SettlementApi.RefundType.ODD)
            .onEach { if (it is ResultWrapper.Success) detail = it.data }
            .launchIn(vm.viewModelScope)
        waitFor { detail != null }
        val content = detail!!.content
        assertEquals(7002L, content.ordernum)
        assertEquals("Cotton crop shirt", content.goodsName)
        assertEquals(listOf("White / M"), content.optionList.map { it.option })
        assertEquals(10L, content.summary.orderCount)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/receivable_cash/8102") && it.contains(" -> 200") })
    }

    @Test
    fun theAccountMemosLoadAndAreSent() {
        val vm = componentViewModel(DomeAccountMemoViewModel::class.java, SavedStateHandle())
        vm.refresh()
        waitFor { vm.memoState.value.items.isNotEmpty() }
        assertEquals(listOf(101L, 102L), vm.memoState.value.items.map { it.id })

        vm.setMemoText("main shop")
        vm.fillMemoText()
        assertEquals(listOf("main shop", "main shop"), vm.memoState.value.items.map { it.memo })
        vm.submit()
        waitFor { server.requests().any { it.startsWith("PUT /api/v1/accounts/update_memo") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PUT /api/v1/accounts/update_memo") && it.contains(" -> 200") })
    }
}
