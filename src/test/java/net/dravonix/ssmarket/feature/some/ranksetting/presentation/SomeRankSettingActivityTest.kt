package net.dravonix.ssmarket.feature.some.ranksetting.presentation

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.AppPreferences
import app.network.MemberWrapper
import app.network.RankCategory
import app.network.RankSettingNavigator
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.OnStartDragListener
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.ranksetting.databinding.ActivitySomeRankSettingBinding
import net.dravonix.ssmarket.feature.some.ranksetting.presentation.adapter.SomeRankSettingRecyclerAdapter
import net.dravonix.ssmarket.feature.some.ranksetting.presentation.viewholder.SomeRankSettingCategoryItemViewHolder
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The buyer's ranking category order. The ranking opens the setting screen with its current
 * order (RankSettingNavigator); the screen joins (its component sets its members) and its onCreate
 * stops at the screen log's hidden string. Behind that stop, the screen's list shows the order with
 * rank numbers, a drag moves a category, and the confirm saves the moved order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeRankSettingActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theRankingOpensTheScreenWithItsOrderAndItsConfirmSavesTheMovedOrder() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val given = ArrayList(RankCategory.defaultCategories().reversed())
        RankSettingNavigator.open(host, given)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SomeRankSettingActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(SomeRankSettingActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        // Joined: the component set its members before onCreate.
        assertTrue(runCatching { activity.sessionChecker }.isSuccess)
        assertEquals(given, activity.intent.getParcelableArrayListExtra<RankCategory>("KEY_CATEGORIES"))

        // Behind the stop: after a move, the confirm saves the new order where the ranking reads it, then stops
        // at the event log's hidden string.
        val adapter = SomeRankSettingRecyclerAdapter(activity, activity).apply { categories = given; onItemMove(1, 2) }
        SomeRankSettingActivity::class.java.getDeclaredField("recyclerAdapter").apply { isAccessible = true }.set(activity, adapter)
        val confirm = runCatching {
            SomeRankSettingActivity::class.java.getDeclaredMethod("onConfirmClick").apply { isAccessible = true }.invoke(activity)
        }.exceptionOrNull()!!.cause!!
        assertTrue(confirm.stackTraceToString(), confirm.stackTrace.any { it.methodName == "decode" })
        val saved = Gson().fromJson(AppPreferences.getString("rank_categories_v3", ""), Array<String>::class.java).toList()
        assertEquals((listOf(given[1], given[0]) + given.drop(2)).map { it.categoryKey }, saved)
    }

    @Test
    fun theListShowsTheOrderWithRankNumbersAndADragMovesACategory() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = ActivitySomeRankSettingBinding.inflate(activity.layoutInflater)
        val adapter = SomeRankSettingRecyclerAdapter(activity, object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {}
        })
        screen.rvMain.layoutManager = LinearLayoutManager(activity)
        screen.rvMain.adapter = adapter
        val given = RankCategory.defaultCategories().reversed()
        adapter.categories = given

        fun rows(): List<Pair<String, String>> {
            screen.rvMain.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            screen.rvMain.layout(0, 0, 1080, 4000)
            return (1..given.size).map {
                val row = screen.rvMain.findViewHolderForAdapterPosition(it) as SomeRankSettingCategoryItemViewHolder
                row.binding.tvOrderNumber.text.toString() to row.binding.tvCategoryName.text.toString()
            }
        }
        assertEquals(given.mapIndexed { i, c -> "${i + 1}" to activity.getString(c.rankName) }, rows())

        adapter.onStartDrag()
        adapter.onItemMove(1, 2)
        adapter.onEndDrag()
        val moved = listOf(given[1], given[0]) + given.drop(2)
        assertEquals(moved, adapter.categories)
        assertEquals(moved.mapIndexed { i, c -> "${i + 1}" to activity.getString(c.rankName) }, rows())
    }
}
