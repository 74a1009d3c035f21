package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import android.os.Looper
import com.google.gson.JsonParser
import java.nio.file.Files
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

/**
 * The buyer's staff list loads its staff registrations and the staff-subscription options
 * from the server. (Rows of staff stop at StaffStateHandler's hidden status string, so the buyer here
 * has none.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStaffListTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(Files.readString(StandInServer.defaultSeed())).asJsonObject
        // The buyer's staff-subscription options, answered beside the (owner-filtered) staff list.
        for (route in seed.getAsJsonArray("routes")) {
            val r = route.asJsonObject
            if (r.get("method").asString == "GET" && r.get("path").asString == "api/v1/staff_registrations") {
                r.add("answer", JsonParser.parseString(
                    """{"content": {"sinsangPlusActive": true, "isRepayableTarget": true,
                        "freeStaff": {"inUse": false, "targetSsmMemberId": 0, "targetUserId": "", "selectable": true}}}"""))
            }
        }
        val file = Files.createTempFile("seed", ".json")
        Files.writeString(file, seed.toString())
        server = StandInServer(file).start()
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
    fun theStaffListAndItsSubscriptionOptionsComeFromTheServer() {
        val vm = componentViewModel(SomeStaffListViewModel::class.java)
        vm.refresh()
        val until = System.currentTimeMillis() + 10_000
        while (!vm.uiState.value.isActive && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val state = vm.uiState.value
        assertTrue(state.isActive)
        assertTrue(state.canSubscribe)
        assertTrue(state.notice)
        assertFalse(state.isLoading)
        assertEquals(0, state.count)
        assertTrue(state.items.isEmpty())
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/staff_registrations -> 200") })
    }
}
