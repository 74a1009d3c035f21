package net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
 * The expired-stock detail (StockExpirationDetailActivity) pages the expiry dates the stock
 * screen hands over and loads a date's goods from the stand-in. The first answer gives the date's
 * goods total; turning its goods into rows then stops at the hidden category text
 * (StringResources.resolve), so the rows are not checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class StockExpirationDetailLoadTest {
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
    fun anExpiryDatesGoodsTotalLoadsThenItsRowsStopAtTheHiddenText() {
        val dates = listOf(1767139200000L, 1769817600000L)
        val vm = componentViewModel(
            SomeStockExpirationDetailViewModel::class.java,
            SavedStateHandle(mapOf("KEY_EXPIRE_DATE" to dates, "KEY_POSITION" to 0)),
        )
        assertEquals(dates, vm.uiState.value.items.map { it.expiryDate })

        val stops = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stops += e }
        vm.selectExpiration(0)
        val until = System.currentTimeMillis() + 10_000
        try {
            while (stops.isEmpty() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }

        assertEquals(listOf(2L, 0L), vm.uiState.value.items.map { it.totalCount })
        assertTrue(stops.single().message!!.contains("StringResources.resolve holds no table"))
        assertTrue(server.requests().any {
            it.startsWith("GET /api/v1/sinsang/delivery_orders/expired_goods_list") && it.contains("expireDate=1767139200000")
        })
    }
}
