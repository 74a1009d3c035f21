package net.dravonix.ssmarket.feature.common.alarm

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmViewModel
import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmSubViewModel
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

/** An inbox category page asks the feed for its category and shows only the signed-in user's alarms of it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class AlarmCategoryFeedTest {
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
    fun theOrderPageListsTheSellersOrderAlarms() {
        val vm = componentViewModel(AlarmSubViewModel::class.java)
        vm.category = "order"
        vm.fetch()
        val until = System.currentTimeMillis() + 10_000
        while (vm.ldMessages.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(9101L, 9102L), vm.ldMessages.value!!.items.map { it.pnIdx })
    }

    @Test
    fun clearingTheInboxMarksTheAlarmsAndBoardNoticesRead() {
        val inbox = componentViewModel(AlarmViewModel::class.java)
        inbox.alarmSummary.alarm.unreadCount = 2L
        inbox.alarmSummary.board.unreadCount = 1L
        inbox.clearAlarmList()
        inbox.clearAlarmHistory()
        idleUntil { inbox.alarmSummary.alarm.unreadCount == 0L && inbox.alarmSummary.board.unreadCount == 0L }

        // Both read-all calls succeeded, and the inbox counts nothing unread and says so.
        assertEquals(2, server.requests().count { it.contains("/read_all -> 200") })
        assertEquals(0L, inbox.alarmSummary.alarm.unreadCount)
        assertEquals(0L, inbox.alarmSummary.board.unreadCount)
        assertEquals(true, inbox.ldAlarmChanged.value)
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
