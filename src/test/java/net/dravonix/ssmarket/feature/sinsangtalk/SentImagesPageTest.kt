package net.dravonix.ssmarket.feature.sinsangtalk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.startup.InitializationProvider
import app.network.ImageDetailActivity
import app.network.LongValue
import app.network.ParcelableStringList
import app.network.SentImageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.imagedetail.presentation.ImageDetailViewModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage.SinsangTalkSentImageViewModel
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
 * A conversation's sent-images page asks the channel's images and lists each send under its date; a tapped send
 * opens the image viewer that the route registry and the manifest name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SentImagesPageTest {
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
    fun theChannelsSentImagesAreListedUnderTheirDates() {
        val handle = SavedStateHandle(mapOf("SinsangTalkSentImageIHelper.KEY_CHANNEL_ID" to "ch-1"))
        val vm = componentViewModel(SinsangTalkSentImageViewModel::class.java, handle)
        vm.loadNext()
        val until = System.currentTimeMillis() + 10_000
        while (vm.getCurrentItems().none { it is ParcelableStringList } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/channels/ch-1/images") && it.contains("-> 200") })
        val rows = vm.getCurrentItems()
        assertEquals(listOf("r-11", "r-12"), rows.filterIsInstance<ParcelableStringList>().map { it.label })
        assertEquals(listOf("/img/g3001.jpg", "/img/g3002.jpg"), rows.filterIsInstance<ParcelableStringList>().first().items.toList())
        assertTrue(rows.first() is LongValue)
    }

    @Test
    fun aTappedSendOpensTheImageViewerOnIt() {
        // The app's start: androidx.startup's provider runs the manifest's registerers (the viewer's route among them).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Intent(host, SentImageActivity::class.java).putExtra("SinsangTalkSentImageIHelper.KEY_CHANNEL_ID", "ch-1")
        val controller = Robolectric.buildActivity(SentImageActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        // Behind the stop: the list the screen's content collects, loaded as its onCreate would.
        val screen = controller.get()
        screen.vm.state.launchIn(screen.vm.viewModelScope)
        screen.vm.loadNext()
        val until = System.currentTimeMillis() + 10_000
        while (screen.vm.state.value.items.none { it is ParcelableStringList } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val sends = screen.vm.state.value.items.filterIsInstance<ParcelableStringList>()

        screen.openImageDetailScreen(sends[1])
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ImageDetailActivity::class.java.name, host.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)

        // The viewer's own view model, over the extras it is handed, starts on the tapped send's first image.
        val viewer = Robolectric.buildActivity(ImageDetailActivity::class.java, opened)
        runCatching { viewer.create() }
        val shown = (viewer.get().vm as ImageDetailViewModel).state.value
        assertEquals(sends.sumOf { it.items.size }, shown.items.size)
        assertEquals(sends[0].items.size, shown.initialPage)
    }

    @Test
    fun theScreenShowsTheSpinnerWhileTheListRefreshes() {
        val intent = Intent(Robolectric.buildActivity(Activity::class.java).setup().get(), SentImageActivity::class.java)
            .putExtra("SinsangTalkSentImageIHelper.KEY_CHANNEL_ID", "ch-1")
        val controller = Robolectric.buildActivity(SentImageActivity::class.java, intent)
        runCatching { controller.create() }
        // Behind the stop, the list refreshing (a drawn send stops at its image's hidden-string check, so none is loaded).
        val screen = controller.get()
        screen.vm.setRefreshing(true)

        // The activity's own content, in a plain host: the pull-to-refresh spinner turns while the list refreshes.
        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + held)
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(host).apply { setParentCompositionContext(recomposer) }
        host.setContentView(view)
        view.setContent { screen.ComposeContent() }
        shadowOf(Looper.getMainLooper()).idle()
        fun spinners(node: SemanticsNode): Int =
            (if (node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate) 1 else 0) +
                node.children.sumOf { spinners(it) }
        assertEquals(1, spinners((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode))
        recomposer.cancel()
    }
}
