package net.dravonix.ssmarket.feature.common.comment.presentation

import androidx.lifecycle.SavedStateHandle
import app.network.CommentApi
import app.network.CommentList
import app.network.CommentWrapper
import app.network.DaggerViewModelFactories_AppComponent
import app.network.RemoteSessionProxy
import app.network.ResultWrapper
import kotlinx.coroutines.flow.last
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
import org.robolectric.annotation.Config

/**
 * The goods comments (CommentActivity). Its view model, made by the component for the
 * screen, stops where it decodes its saved-state keys (a hidden string); behind that stop the
 * screen's comment calls (CommentService, as the view model makes them) load a goods' comments,
 * write one and delete one on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class CommentTest {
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

    private fun comments(service: RemoteSessionProxy): List<CommentList.Comment> {
        val page = runBlocking { service.fetchComments(1L, 3001L).last() }
        assertTrue(page.toString(), page is ResultWrapper.Success<*>)
        return (page as ResultWrapper.Success<CommentList>).data.items
    }

    @Test
    fun theCommentsOfAGoodsLoadAndACommentIsWrittenAndDeleted() {
        val stop = runCatching { componentViewModel(CommentViewModel::class.java, SavedStateHandle(mapOf("wgIdx" to 3001L))) }
            .exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className.startsWith(DaggerViewModelFactories_AppComponent::class.java.name) })
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == CommentViewModel::class.java.name + "\$Companion" || it.methodName == "decode" })

        val service = RemoteSessionProxy(appComponent().api(CommentApi::class.java))
        val before = comments(service)
        assertEquals(listOf(7001L), before.map { it.commentId })
        assertEquals("Is the beige in stock?", before[0].text)

        val written = runBlocking {
            service.postComment(CommentWrapper(CommentWrapper.CommentPayload(contents = "Is there a size L?")), 3001L).last()
        }
        assertTrue(written.toString(), written is ResultWrapper.Success<*>)
        assertEquals(2, comments(service).size)

        val deleted = runBlocking { service.fetchResponse(3001L, 7001L).last() }
        assertTrue(deleted.toString(), deleted is ResultWrapper.Success<*>)
        assertEquals(listOf(false), comments(service).map { it.commentId == 7001L })
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/goods/3001/comments?") && it.contains("perPage=20") })
    }
}
