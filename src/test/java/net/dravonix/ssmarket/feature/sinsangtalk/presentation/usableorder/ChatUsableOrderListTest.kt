package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 55: the chat's usable-order list loads the orders a chat can share, narrowed by its search text. Nothing
 * hosts the fragment, so this runs its fetch (the view model's repository with the page and search text, through
 * the flag and post coroutines) directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatUsableOrderListTest {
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

    private fun fetch(vm: ChatUsableOrderListViewModel): List<Long> {
        vm.loadingResult.value = null
        vm.onApiResultInViewModelScope(
            vm.usableOrderRepository.getUsableOrderList(vm.page, vm.searchText.value),
            ChatUsableOrderListViewModelFlagCoroutine(vm),
            ChatUsableOrderListViewModelPostItemCoroutine(vm),
            ChatUsableOrderListViewModelPostCoroutine(vm),
        )
        val until = System.currentTimeMillis() + 10_000
        while (vm.loadingResult.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(vm.isLoading)
        return vm.loadingResult.value!!.items.map { it.ordernum }
    }

    @Test
    fun theOrdersAreListedAndTheSearchTextNarrowsThem() {
        val vm = componentViewModel(ChatUsableOrderListViewModel::class.java)
        assertEquals(listOf(7001L, 7002L, 7003L), fetch(vm))
        vm.updateSearchText("Busan")
        assertEquals(listOf(7003L), fetch(vm))
    }
}
