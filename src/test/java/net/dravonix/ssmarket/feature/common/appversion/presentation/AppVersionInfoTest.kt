package net.dravonix.ssmarket.feature.common.appversion.presentation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.AppInfoResponse
import app.network.ResultWrapper
import kotlinx.coroutines.launch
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

/** The app-version screen shows the latest Android version and its notes from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class AppVersionInfoTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theLatestVersionAndItsNotesComeFromTheServer() {
        val vm = componentViewModel(AppVersionInfoViewModel::class.java)
        // As the screen does: the app-info flow collected in the view model's scope by VersionInfoCollector.
        val collector = VersionInfoCollector(vm)
        vm.viewModelScope.launch {
            appComponent().appInfoRepository().appInfo.collect {
                @Suppress("UNCHECKED_CAST")
                collector.invoke(it as ResultWrapper<AppInfoResponse>)
            }
        }
        val until = System.currentTimeMillis() + 10_000
        while (vm.versionInfo.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val info = vm.versionInfo.value!!
        assertTrue(info.meta.isSuccess)
        assertEquals("3.12.0", info.content.androidVersion)
        assertEquals("Faster image search; order reminders by chat.", info.content.updateComment)
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/app_intros/app_info -> 200") })
    }
}
