package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.network.ProductOptions
import app.network.SearchEditTextFactory
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The goods upload's colour search. Its onCreate stops where the base activity's firewall subscription decodes
 * a hidden string; behind the stop, its view model: a colour tapped is chosen and tapped again un-chosen; the same
 * colour under a favourite's own name takes the place of the plain one; no more than 50 colours are chosen. The
 * screen (the activity's own content, in a plain host) stops where its search field sets its text size through the
 * hidden dispatch (SearchEditTextFactory), and the star (favourite add / remove) goes through the view model's hidden
 * dispatch: both hold no table, the stops stay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadSearchColorTest {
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
    fun choosingColoursAndTheFavouriteStop() {
        val controller = Robolectric.buildActivity(DomeUploadSearchColorActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
        val screen = controller.get()
        val vm = screen.vm as DomeUploadSearchColorViewModel
        val black = ProductOptions.ColorOption(id = 1, colorKo = "Black")

        vm.toggleColor(black)
        assertEquals(listOf(black), vm.selectedColors.value)
        vm.toggleColor(black)
        assertEquals(emptyList<ProductOptions.ColorOption>(), vm.selectedColors.value)

        vm.toggleColor(black)
        vm.toggleColor(black.copy(colorKo = "Jet black"))
        assertEquals(listOf("Jet black"), vm.selectedColors.value.map { it.colorKo })

        var limitReached = false
        (2L..50L).forEach { vm.toggleColor(ProductOptions.ColorOption(id = it, colorKo = "Colour $it")) }
        vm.toggleColor(ProductOptions.ColorOption(id = 51, colorKo = "Colour 51")) { limitReached = true }
        assertTrue(limitReached)
        assertEquals(50, vm.selectedColors.value.size)

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val drawStop = runCatching {
            host.setContent { screen.ComposeContent() }
            shadowOf(Looper.getMainLooper()).idle()
        }.exceptionOrNull()!!
        assertTrue(drawStop.stackTraceToString(), drawStop.stackTrace.any { it.className == SearchEditTextFactory::class.java.name })

        assertThrows(UnsupportedOperationException::class.java) { vm.selectColor(black) }
    }
}
