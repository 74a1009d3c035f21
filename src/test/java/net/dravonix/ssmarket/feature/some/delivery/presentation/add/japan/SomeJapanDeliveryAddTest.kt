package net.dravonix.ssmarket.feature.some.delivery.presentation.add.japan

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.network.SessionLogger
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer's Japanese address form (the address list's add form in Japan) stops at CoreBaseActivity's
 * screen log; behind it, the form's own content shows its fields, and a filled form is saved to the address book
 * and handed back as the form's result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeJapanDeliveryAddTest {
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
    fun aFilledFormIsSaved() {
        val controller = Robolectric.buildActivity(SomeJapanDeliveryAddActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)
        val vm = screen.vm

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContentView(ComposeView(host).apply { setContent { screen.ComposeContent() } })
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ScreenText.of(host)
        assertTrue(shown, shown.contains("zipCode") && shown.contains("save"))

        vm.setName("山田花子"); vm.setNameEng("Hanako Yamada"); vm.setZipCode("1500001")
        vm.setAddr1(" 東京都渋谷区神宮前"); vm.setAddr2("1-2-3"); vm.setPhone("9012345678")
        vm.save()
        val until = System.currentTimeMillis() + 10_000
        while (vm.addressResult.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/retails/address_book -> 200") })
        val saved = vm.addressResult.value!!
        assertEquals("東京都渋谷区神宮前", saved.addr1)
        assertEquals("81", saved.countryCode)
        assertEquals("9012345678", saved.phone)
    }
}
