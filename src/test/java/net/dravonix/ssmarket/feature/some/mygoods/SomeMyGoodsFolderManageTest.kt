package net.dravonix.ssmarket.feature.some.mygoods

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet.SomeMyGoodsListCreateOrModifyFolderViewModel
import net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage.SomeMyGoodsFolderManageActivity
import net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage.SomeMyGoodsFolderManageViewModel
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

/**
 * The buyer's my-goods folder management. Its onCreate stops where the screen log decodes a
 * hidden string (before the list is set up), so the screen's own fetch and delete confirm are driven
 * behind that stop: the folders come from the server, a confirmed delete removes one there. The
 * create/rename sheet's view model makes a folder and renames it. (The my-goods routes are guesses.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeMyGoodsFolderManageTest {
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

    @Test
    fun theFoldersAreListedAndAConfirmedDeleteRemovesOne() {
        val controller = Robolectric.buildActivity(SomeMyGoodsFolderManageActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[SomeMyGoodsFolderManageViewModel::class.java]

        activity.fetch()
        waitFor { vm.folderHeader.value != null }
        val folders = vm.folderHeader.value!!
        assertTrue(folders.meta.isSuccess())
        assertEquals(listOf("Spring resale", "Best sellers"), folders.items.map { it.name })
        assertEquals(3, folders.items[0].itemCount)

        SomeMyGoodsFolderManageActivity.DeleteFolderListener(activity, 0, folders.items[0]).onRightButtonClicked()
        waitFor { vm.deletedPosition.value != null }
        assertEquals(0, vm.deletedPosition.value)
        assertTrue(server.requests().any { it.startsWith("DELETE /api/v1/mygoods/folders/21") && it.contains("-> 200") })

        activity.fetch()
        waitFor { vm.folderHeader.value !== folders }
        assertEquals(listOf("Best sellers"), vm.folderHeader.value!!.items.map { it.name })
    }

    @Test
    fun theSheetMakesAFolderAndRenamesIt() {
        val sheet = componentViewModel(SomeMyGoodsListCreateOrModifyFolderViewModel::class.java)
        sheet.onCreateFolder("Summer")
        waitFor { sheet.ldCreateFolder.value != null }
        val id = sheet.ldCreateFolder.value!!.content.id
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/mygoods/folders") && it.contains("-> 200") })

        sheet.pendingId = id
        sheet.onModifyFolder("Summer sale")
        waitFor { sheet.response.value != null }
        assertTrue(sheet.response.value!!.meta.isSuccess())
        assertTrue(server.requests().any { it.startsWith("PATCH /api/v1/mygoods/folders/$id") && it.contains("-> 200") })
    }
}
