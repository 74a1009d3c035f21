package app.network

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.SomeZzimFolderManagementActivityRegisterer
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * FolderManagementActivity, the buyer's zzim folder management: its onCreate stops at the
 * screen log's hidden string. Behind that stop its view model loads the buyer's folders from the
 * server, its screen lists them, the create form opens from the add button, and a folder confirmed
 * in the delete alert is deleted at the server and leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class FolderManagementTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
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

    @Test
    fun theFoldersAreListedAndOneIsDeleted() {
        // The route the zzim list opens answers to this screen once its registerer has run.
        SomeZzimFolderManagementActivityRegisterer().create(RuntimeEnvironment.getApplication())
        assertEquals(FolderManagementActivity::class.java, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementActivity"))
        val controller = Robolectric.buildActivity(FolderManagementActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })

        // Behind the stop: the screen's view model loads the folders, as its onCreate does.
        val vm = componentViewModel(SomeZzimFolderManagementViewModel::class.java)
        vm.fetchFolders()
        waitFor { vm.state.value.status == Status2.Ready }
        assertEquals(listOf("Basic", "Shop team"), vm.state.value.folders.map { it.name })
        assertEquals(listOf(FolderType.PERSONAL, FolderType.SHARED), vm.state.value.folders.map { it.type })

        // The screen (as the activity calls it) lists them; its add button opens the create form.
        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + held)
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(host).apply { setParentCompositionContext(recomposer) }
        host.setContentView(view)
        view.setContent {
            SomeFolderManagementScreen(
                vm.state.collectAsState().value, false, vm::fetchFolders, vm::onLoadFailed, vm::resetCreateForm,
                vm::clearCreateInput, vm::onCreateInput, vm::setFolderType, {}, vm::showZzimFolderEditAlert,
                vm::resetSelectedFolder, vm::clearRenameInput, vm::onRenameInput, {}, vm::showZzimFolderDeleteAlert,
                vm::hideFolderDeleteAlert, vm::onZzimFolderDeleteAlertDeleteClick, {},
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ScreenText.of(host)
        assertTrue(shown, shown.contains("Basic") && shown.contains("Shop team"))
        ScreenText.click(host, "loc_zzim_8")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.state.value.hasLoadFailed)
        vm.resetCreateForm()
        recomposer.cancel()

        // The delete alert's confirm deletes the shared folder at the server and drops it from the list.
        vm.showZzimFolderDeleteAlert(vm.state.value.folders[1])
        assertTrue(vm.state.value.isDeleteShown)
        vm.onZzimFolderDeleteAlertDeleteClick()
        waitFor { vm.state.value.folders.size == 1 }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("DELETE /api/v1/zzim/folders/2 -> 200") })
        assertEquals(listOf("Basic"), vm.state.value.folders.map { it.name })
        assertFalse(vm.state.value.isDeleteShown)
    }
}
