package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption

import app.network.TypedValue2
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetViewModel.SortSelectItem
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetViewModel.Type
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.viewholder.CommonSortBottomSheetItemViewHolder
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.viewholder.SortOptionBottomButtonsViewHolder
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The photo picker's sort sheet. The sort and order picked are stored under the keys the
 * photo grid reads only when "done" is pressed, and the sheet opens again on them; cancel keeps
 * what was stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class GallerySortChoiceTest {

    private fun SortOptionBottomSheetViewModel.pick(type: Type, position: Int) {
        val row = items.first { (it.obj as? SortSelectItem)?.let { s -> s.type == type && s.position == position } == true }
        onViewClick(CommonSortBottomSheetItemViewHolder::class.java, 0, items.indexOf(row), row, 0, null)
    }

    private fun SortOptionBottomSheetViewModel.selected(): List<Pair<Type, Int>> =
        items.mapNotNull { it.obj as? SortSelectItem }.filter { it.isSelected }.map { it.type to it.position }

    private fun SortOptionBottomSheetViewModel.button(eventType: Int) =
        onViewClick(SortOptionBottomButtonsViewHolder::class.java, eventType, 0, TypedValue2(100, null), 0, null)

    @Test
    fun doneStoresTheChoiceAndTheSheetReopensOnIt_cancelStoresNothing() {
        val prefs = appComponent().provide()
        val sheet = componentViewModel(SortOptionBottomSheetViewModel::class.java)
        sheet.fetch()
        assertEquals(listOf(Type.SORT to 0, Type.ORDER to 1), sheet.selected())

        sheet.pick(Type.SORT, 2)
        sheet.pick(Type.ORDER, 0)
        assertEquals(listOf(Type.SORT to 2, Type.ORDER to 0), sheet.selected())
        assertEquals("", prefs.getString("KEY_GALLERY_SORT_BY", ""))
        sheet.button(1)
        assertEquals(SortOptionBottomSheetViewModel.Event.COMPLETE, sheet.event)
        assertEquals("VALUE_GALLERY_SORT_BY_NAME", prefs.getString("KEY_GALLERY_SORT_BY", ""))
        assertEquals("VALUE_GALLERY_ORDER_ASCENDING", prefs.getString("KEY_GALLERY_ORDER", ""))

        val again = componentViewModel(SortOptionBottomSheetViewModel::class.java)
        again.fetch()
        assertEquals(listOf(Type.SORT to 2, Type.ORDER to 0), again.selected())
        again.pick(Type.SORT, 1)
        again.button(0)
        assertEquals(SortOptionBottomSheetViewModel.Event.CANCEL, again.event)
        assertEquals("VALUE_GALLERY_SORT_BY_NAME", prefs.getString("KEY_GALLERY_SORT_BY", ""))
    }
}
