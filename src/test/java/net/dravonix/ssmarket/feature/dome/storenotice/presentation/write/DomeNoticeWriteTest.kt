package net.dravonix.ssmarket.feature.dome.storenotice.presentation.write

import app.network.AnnouncementApi2
import app.network.AnnouncementRepositoryImpl2
import app.network.ResultWrapper
import java.net.URL
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A store notice written by the seller is sent through the announcement source that the
 * component gives the screen, and kept by the server. (The screen's own writeNotice shows its
 * "writing" toast first, whose text is a hidden string: it stops there.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeNoticeWriteTest {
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
    fun theWrittenNoticeIsKept() {
        componentViewModel(DomeNoticeWriteViewModel::class.java)
        val notices = AnnouncementRepositoryImpl2(appComponent().api(AnnouncementApi2::class.java))
        val written = runBlocking { notices.writeNotice("Open late on Friday", "Open until 10 pm this Friday.", true).last() }
        assertTrue(written is ResultWrapper.Success)
        val kept = URL(server.baseUrl().trimEnd('/') + "/api/v1/announcements/900001").readText()
        assertTrue(kept, kept.contains("\"title\":\"Open late on Friday\"") && kept.contains("\"isPush\":true"))
        assertTrue(runBlocking { notices.getNoticeListSnapshot(900001L).last() } is ResultWrapper.Success)
    }
}
