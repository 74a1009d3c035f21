package net.dravonix.ssmarket.feature.some.mycomment.presentation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.CommentList2
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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

/** The buyer's own goods comments come from the server, page by page, into the comment list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeMyCommentListTest {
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
    fun theFirstPageOfMyCommentsIsLoaded() {
        val vm = componentViewModel(SomeMyCommentViewModel::class.java)
        // As the screen's fetch does: the page's request collected by its EventCollector.
        val collector = EventCollector(vm)
        vm.viewModelScope.launch {
            vm.dataSource.loadPage(vm.page.toLong()).collect {
                @Suppress("UNCHECKED_CAST")
                collector.invoke(it as app.network.ResultWrapper<CommentList2>)
            }
        }
        val until = System.currentTimeMillis() + 10_000
        while (vm.commentListLiveData.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val list = vm.commentListLiveData.value!!
        assertTrue(list.meta.isSuccess)
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), list.items.map { it.goodsName })
        assertEquals(listOf(3001L, 3002L), list.items.map { it.wgIdx })
        assertFalse(vm.isLoading)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/goods/comments/mine?") && it.contains("page=1") && it.contains("perPage=30") })
    }
}
