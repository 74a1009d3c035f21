package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.adapter.SomeSinsangCashExpireRecyclerAdapter
import net.dravonix.ssmarket.start.BehindStartApp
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
import x.RecyclerItem

/**
 * The buyer sees which cash expires when, and the total about to expire: the screen's list shows
 * the total in its top row and each amount with its day (Seoul time) below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeCashExpireTest {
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
    fun theExpiringCashIsListedWithItsTotal() {
        val vm = componentViewModel(SomeSinsangCashExpireViewModel::class.java)
        vm.fetch()
        val until = System.currentTimeMillis() + 10_000
        while (vm.result.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val result = vm.result.value!!
        assertTrue(result.meta.isSuccess())
        assertEquals(listOf(1500L, 3000L), result.items.map { it.cash })
        assertEquals(4500L, result.content.totalExpiredPoint)
        assertFalse(vm.loading)
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/sinsang_cashes/expire_points?page=1") && it.contains("-> 200") })

        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = SomeSinsangCashExpireRecyclerAdapter(RuntimeEnvironment.getApplication(), null, clicks)
        adapter.setDataOfItems(result)
        val rows = RecyclerView(RuntimeEnvironment.getApplication())
        rows.layoutManager = LinearLayoutManager(rows.context)
        rows.adapter = adapter
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 720, rows.measuredHeight)
        fun text(row: Int, id: Int) = rows.getChildAt(row).findViewById<TextView>(id).text.toString()
        assertEquals(3, rows.childCount)
        assertEquals("4,500", text(0, R.id.tvPrice))
        assertEquals(listOf("2025-12-31", "2026-01-31"), (1..2).map { text(it, R.id.tvDate) })
        assertEquals(listOf("1,500", "3,000"), (1..2).map { text(it, R.id.tvExpirePrice) })
    }
}
