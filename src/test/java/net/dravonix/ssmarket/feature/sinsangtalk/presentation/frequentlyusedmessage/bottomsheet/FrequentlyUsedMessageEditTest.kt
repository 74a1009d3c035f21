package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.bottomsheet

import android.os.Looper
import app.network.MessageList
import app.network.ResultWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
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

/** A saved reply edited in its sheet is kept, and the saved-replies list shows the new text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class FrequentlyUsedMessageEditTest {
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
    fun theEditedReplyIsKeptAndListed() {
        val sheet = componentViewModel(ChatFrequentlyUsedMessageEditBottomSheetViewModel::class.java)
        sheet.saveMessage(9002, "Restocked: ask me for your size.")
        val until = System.currentTimeMillis() + 10_000
        while (sheet.response.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(sheet.response.value!!.meta.success)
        assertTrue(server.requests().any { it.startsWith("PUT /api/v1/reserved_messages/9002 -> 200") })

        // The saved-replies list as the manager screen loads it.
        val list = runBlocking {
            appComponent().chatDataSource().messageList.first { it !is ResultWrapper.Loading }
        } as ResultWrapper.Success<MessageList>
        assertEquals(
            listOf("Thank you for your order.", "Restocked: ask me for your size."),
            list.data.items.map { it.content },
        )
    }
}
