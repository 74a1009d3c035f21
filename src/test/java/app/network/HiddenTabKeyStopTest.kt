package app.network

import androidx.lifecycle.ViewModel
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryViewModel
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterViewModel
import net.dravonix.ssmarket.feature.some.orderlist.presentation.SomeOrderListViewModel
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkViewModel
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The buyer order list, the order reminders, the buyer's store, the sales research and the cash save history:
 * their screens' view models keep the tab under SavedStateIntDelegate's default key, a hidden
 * string (empty cipher table), so the component makes them only as far as that key: the stop stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class HiddenTabKeyStopTest {

    @Test
    fun theTabHoldersStopAtTheHiddenSavedStateKey() {
        val types: List<Class<out ViewModel>> = listOf(
            SomeOrderListViewModel::class.java,
            SomeOrderAlarmTalkViewModel::class.java,
            SomeMyStoreViewModel::class.java,
            DomeHomeSalesResearchCenterViewModel::class.java,
            SomeSinsangCashSaveHistoryViewModel::class.java,
        )
        for (type in types) {
            val stop = assertThrows(type.simpleName, ArrayIndexOutOfBoundsException::class.java) { componentViewModel(type) }
            assertTrue(type.simpleName, stop.stackTrace.first().className.startsWith(SavedStateIntDelegate::class.java.name))
        }
    }
}
