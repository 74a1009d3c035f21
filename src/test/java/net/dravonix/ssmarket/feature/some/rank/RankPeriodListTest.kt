package net.dravonix.ssmarket.feature.some.rank

import app.network.PeriodRankApi
import app.network.PeriodRankRepository
import app.network.ResultGetSearch
import app.network.ResultWrapper
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ranking tab's goods page. Its view model stops when made (its category index is kept
 * under a hidden saved-state key, SavedStateIntDelegate); behind that stop, the source it pages
 * through answers the ranked goods of every category ("ALL") or of one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class RankPeriodListTest {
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
    fun theRankedGoodsLoadByCategory() {
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            componentViewModel(SomeRankPeriodViewModel::class.java)
        }
        val ranking = PeriodRankRepository(appComponent().api(PeriodRankApi::class.java))
        val all = runBlocking { ranking.fetchRanking(1, 220L, "ALL", "daily").last() }
        val goods = ((all as ResultWrapper.Success).data as ResultGetSearch).outputItems
        assertEquals(listOf(1L, 2L, 3L), goods.map { it.rank })
        assertEquals(listOf(3002L, 3001L, 3003L), goods.map { it.wgIdx })
        val belts = runBlocking { ranking.fetchRanking(1, 220L, "30", "daily").last() }
        assertEquals(listOf(3003L), ((belts as ResultWrapper.Success).data as ResultGetSearch).outputItems.map { it.wgIdx })
    }
}
