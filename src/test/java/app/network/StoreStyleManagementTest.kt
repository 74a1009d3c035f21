package app.network

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.toRequestModel
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SaveStyleLambda
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel
import net.dravonix.ssmarket.start.BehindStartApp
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
 * The buyer's store style. The screen stops in its base's screen log (SessionLogger); behind it,
 * its view model loads the saved category and age, a new pick keeps at most three styles and can be
 * saved only when complete, and what is saved is what the next visit loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class StoreStyleManagementTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openedScreen(): SomeStoreStyleManagementViewModel {
        val controller = Robolectric.buildActivity(StoreStyleManagementActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val vm = controller.get().vm as SomeStoreStyleManagementViewModel
        vm.state.launchIn(vm.viewModelScope)
        vm.loadStyles()
        waitFor { vm.state.value.isLoaded }
        return vm
    }

    @Test
    fun aCompletePickIsSavedAndLoadedAgain() {
        val vm = openedScreen()
        assertEquals(Category.WOMEN_ETC, vm.state.value.selectedCategory)
        assertEquals(Age.THIRTIES_FORTIES, vm.state.value.selectedAge)
        assertFalse(vm.state.value.isSaveEnabled)

        // One tap at a time, as the screen takes them: each waits for the state the last one made.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        vm.selectCategory(Category.WOMEN_CLOTHS).also { idle() }
        vm.selectAge(Age.TEENS_TWENTIES).also { idle() }
        listOf(Style.CASUAL, Style.OFFICE, Style.LOVELY).forEach { vm.toggleStyle(it); idle() }
        assertTrue(vm.state.value.isSaveEnabled)
        vm.toggleStyle(Style.MISSY).also { idle() }
        assertEquals(listOf(Style.OFFICE, Style.LOVELY, Style.MISSY), vm.state.value.selectedStyles)

        // What the screen's save button sends (StoreStyleManagementActivity.ComposeContent).
        val state = vm.state.value
        val body = RequestBody2(listOf(state.selectedCategory!!.toRequestModel(), state.selectedAge!!.toRequestModel()) +
            state.selectedStyles.mapIndexed { i, style -> style.toRequestModel(i + 1) })
        vm.onApiResultInViewModelScope(vm.pageLoader.submit(body), onSuccess =
            SaveStyleLambda(vm, state.selectedCategory, state.selectedAge, true, state.selectedStyles))
        waitFor { vm.state.value.originalCategory == Category.WOMEN_CLOTHS }
        assertFalse(vm.state.value.isSaveEnabled)

        val again = openedScreen()
        assertEquals(Category.WOMEN_CLOTHS, again.state.value.selectedCategory)
        assertEquals(Age.TEENS_TWENTIES, again.state.value.selectedAge)
        assertEquals(listOf(Style.OFFICE, Style.LOVELY, Style.MISSY), again.state.value.selectedStyles)
    }
}
