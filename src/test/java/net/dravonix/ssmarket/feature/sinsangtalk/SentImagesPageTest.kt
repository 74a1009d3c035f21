package net.dravonix.ssmarket.feature.sinsangtalk

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.LongValue
import app.network.ParcelableStringList
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage.SinsangTalkSentImageViewModel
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

/** Job 54: a conversation's sent-images page asks the channel's images and lists each send under its date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SentImagesPageTest {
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
    fun theChannelsSentImagesAreListedUnderTheirDates() {
        val handle = SavedStateHandle(mapOf("SinsangTalkSentImageIHelper.KEY_CHANNEL_ID" to "ch-1"))
        val vm = componentViewModel(SinsangTalkSentImageViewModel::class.java, handle)
        vm.loadNext()
        val until = System.currentTimeMillis() + 10_000
        while (vm.getCurrentItems().none { it is ParcelableStringList } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/channels/ch-1/images") && it.contains("-> 200") })
        val rows = vm.getCurrentItems()
        assertEquals(listOf("r-11", "r-12"), rows.filterIsInstance<ParcelableStringList>().map { it.label })
        assertEquals(listOf("/img/g3001.jpg", "/img/g3002.jpg"), rows.filterIsInstance<ParcelableStringList>().first().items.toList())
        assertTrue(rows.first() is LongValue)
    }
}
