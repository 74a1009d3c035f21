package app.network

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The trade ledger's reads (networkRequest without a toast) come back as a Failure that
 * carries the cause: the HTTP code when the server refuses, 900 when it can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class PartnerReadFailureCodesTest {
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

    private fun failureCode(results: List<ResultWrapper<StoreItemList>>): Long {
        assertEquals(ResultWrapper.Loading, results.first())
        return (results.last() as ResultWrapper.Failure).data.meta.code
    }

    @Test
    fun aReadFailsWithTheRefusalCodeSignedOutAnd900WithNoServer() {
        val service = appComponent().partnerService()
        assertEquals(401L, failureCode(runBlocking { service.getRecommendStores().toList() }))

        server.close()
        assertEquals(900L, failureCode(runBlocking { service.getRecommendStores().toList() }))
    }
}
