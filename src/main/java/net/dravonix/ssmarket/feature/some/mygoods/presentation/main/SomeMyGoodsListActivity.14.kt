/*
 * Shows a seller's goods list with an edit mode, in which a bottom selection bar and its buttons
 * follow what the adapter reports as selected. Tapping a goods item opens GoodsDialogFragment,
 * whose listener runs delete confirmation, move or copy. Exposure logging runs in two steps:
 * syncListRange waits 400 ms, reads the visible range from sendLogScrollListener, logs it and
 * stores it back. The companion's sendExposureLog takes the activity and a start and end index,
 * turns the adapter rows in that range into goods, and uploads them with the current and previous
 * screen events. The country dialog maps the resolved country code to a page id and opens it.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperOverlay
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.utils.analytics.model.toExposeList
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.AdapterItemList
import x.AppEnvironment
import x.AppResources
import x.BaseActivity2
import x.CountFlow
import x.CountryCodeResolver
import x.CountrySelectDialog
import x.GoodsDialogFragment
import x.GoodsItem3
import x.GoodsItem4
import x.GoodsMover
import x.ItemWrapper
import x.PageNavigator
import x.PagingListener

class SomeMyGoodsListActivity :
    BaseActivity2<SomeMyGoodsListActivityBinding>(),
    RecyclerListener, SwipeRefreshLayout.OnRefreshListener, ActionbarCallback, View.OnClickListener {
    /**
     * Must be assigned before updateSelectionBar, updateSaveButtons or sendExposureLog run, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeMyGoodsListRecyclerAdapter
    private val countFlow: CountFlow<Int> = CountFlow()

    private val adapterItems: AdapterItemList = AdapterItemList()

    private var listIndex: Int = 0
    private var timestamp: Long = 0L

    private var fetchScrollListener: FetchOnScrollListener? = null
    private var pagingListener: PagingListener? = null
    private var inflater: LayoutInflater? = null

    /**
     * The bar is hidden outside edit mode or when nothing is selected, and shown otherwise. A
     * translationY of 0 is treated as the shown position, so each branch only animates when the
     * bar is not already where it should be.
     */
    private fun updateSelectionBar(animate: Boolean) {
        if (!(actionBarHelper as ActionBarHelperOverlay).isEditMode() || adapter.getSelectedOptionsCount() <= 0) {
            if (binding.layoutSelectionBar.translationY == 0f) {
                // Passing 0 ms moves the bar at once, for example when restoring state without a
                // visible animation.
                if (animate) ViewAnimation.slideDown(binding.layoutSelectionBar, 250L)
                else ViewAnimation.slideDown(binding.layoutSelectionBar, 0L)
            }
        } else {
            // Any nonzero offset counts as hidden, so a bar stopped partway is also slid up.
            if (binding.layoutSelectionBar.translationY != 0f) {
                if (animate) ViewAnimation.slideUp(binding.layoutSelectionBar, 250L)
                else ViewAnimation.slideUp(binding.layoutSelectionBar, 0L)
            }
        }
    }

    /**
     * Does nothing outside edit mode, so the buttons keep whatever state they last had.
     */
    private fun updateSaveButtons() {
        if ((actionBarHelper as ActionBarHelperOverlay).isEditMode()) {
            // Both action buttons share one enabled state; with 0 selected goods both are
            // disabled, and with 1 or more both are enabled.
            val allEnabled = adapter.getSelectedGoodsCount() > 0
            binding.btnSelectionPrimary.setEnabled(allEnabled)
            binding.btnSelectionSecondary.setEnabled(allEnabled)
            // The select-all button shows as selected only while the adapter reports that every
            // goods item is checked.
            binding.btnSelectAll.setSelected(adapter.isAllGoodsItemCheck())
        }
    }

    /**
     * The listener is built first so it can be packed into the dialog's arguments together with
     * the item it acts on.
     */
    private fun showGoodsDialog(goodsItem: ItemWrapper) {
        val listener: GoodsDialogFragment.Listener =
            object : GoodsDialogFragment.Listener {
                // Only asks for confirmation here. The message is formatted with the item's
                // goodsTitle and ptItmNo, and DeleteGoodsDialogListener receives this activity and
                // the item.
                override fun onDeleteRequested(item: GoodsItem3) {
                    CommonAlertDialogFragment.Companion.showForNormal(
                        supportFragmentManager,
                        false,
                        true,
                        getString(AppResources.string.loc_text_1388),
                        getString(AppResources.string.loc_text_10, item.goodsTitle, item.ptItmNo),
                        DeleteGoodsDialogListener(this@SomeMyGoodsListActivity, item)
                    )
                }

                // Hands GoodsMover a one-element list with the item's goodsNo, its slrNo, and a
                // launcher obtained through invokeMember on this activity.
                override fun onMoveRequested(item: GoodsItem3) {
                    GoodsMover.move(
                        this@SomeMyGoodsListActivity.requireActivity() as Activity,
                        arrayListOf(item.goodsNo),
                        item.slrNo,
                        invokeMember(
                            arrayOf<Any?>(this@SomeMyGoodsListActivity),
                            -862978685,
                            862978691,
                            System.currentTimeMillis().toInt()
                        )
                                as ActivityResultLauncher<Intent>
                    )
                }

                // Passes the same arguments to GoodsMover.move as onMoveRequested.
                override fun onCopyRequested(item: GoodsItem3) {
                    GoodsMover.move(
                        this@SomeMyGoodsListActivity.requireActivity() as Activity,
                        arrayListOf(item.goodsNo),
                        item.slrNo,
                        invokeMember(
                            arrayOf<Any?>(this@SomeMyGoodsListActivity),
                            -862978685,
                            862978691,
                            System.currentTimeMillis().toInt()
                        )
                                as ActivityResultLauncher<Intent>
                    )
                }
            }
        // The wrapper's obj must be a GoodsItem3; any other type throws ClassCastException before
        // the dialog is built.
        val item = goodsItem.obj as GoodsItem3
        val fragment = GoodsDialogFragment()
        val bundle = Bundle()
        // The arguments carry the item under KEY_MSTORE and the listener under KEY_LISTENER, so
        // both must be Parcelable for the casts to succeed.
        bundle.putParcelable("KEY_MSTORE", item as Parcelable)
        bundle.putParcelable("KEY_LISTENER", listener as Parcelable)

        fragment.setArguments(bundle)
        fragment.show(supportFragmentManager, GoodsDialogFragment.tag())
    }

    /**
     * The 400 ms delay gives the list time to lay out, so the scroll listener's min and max
     * reflect what is on screen.
     */
    private fun syncListRange() {
        postDelay(400L) {
            val visibleMin: Int = sendLogScrollListener.getCurrentMin()
            val visibleMax: Int = sendLogScrollListener.getCurrentMax()

            // A minimum of -1 means no visible range was recorded. Logging and the stored range
            // are both skipped in that case.
            if (visibleMin == -1) {
                return@postDelay
            }

            logExposureRange(
                this@SomeMyGoodsListActivity,
                visibleMin,
                visibleMax
            )

            // The range is stored only after it has been logged, so the listener holds the last
            // range that was reported.
            sendLogScrollListener.setMin(visibleMin)
            sendLogScrollListener.setMax(visibleMax)

        }
    }

    private var gCustomActionsBundler: Nothing? = null

    /**
     * The dialog gets no country argument. The code is resolved from the current AppEnvironment
     * when a country is picked.
     */
    private fun showCountrySelect() {
        CountrySelectDialog(requireActivity() as ComponentActivity, object : CountrySelectDialog.Listener {
            override fun onCountrySelected(dialog: CountrySelectDialog) {
                val os = arrayOfNulls<Any>(1)
                os[0] = AppEnvironment.current()
                val countryCode = CountryCodeResolver.invokeMember(
                    os,
                    -1201983516,
                    1201983524,
                    System.identityHashCode(os[0])
                ) as String?
                val pageId = when (countryCode) {
                    // For example, a Japan code opens page 494. Taiwan, Hong Kong and Macau all
                    // share 496, and a null or unlisted code falls to 493.
                    Country.KOREA.countryCode -> 492L
                    Country.JAPAN.countryCode -> 494L
                    Country.CHINA.countryCode -> 495L
                    Country.TAIWAN.countryCode,
                    Country.HONG_KONG.countryCode,
                    Country.MACAU.countryCode -> 496L
                    else -> 493L
                }
                // The page opens before the dialog is dismissed, using mode 1 and the chosen page
                // id.
                PageNavigator.open(requireActivity() as Activity, 1, pageId)
                dialog.dismiss()
            }
        }).show()
    }

    companion object {
        /**
         * The os layout is fixed: index 0 is the activity, and indexes 1 and 2 are the start and
         * end of the list range as Numbers. The method always returns null.
         */
        @JvmStatic
        private fun sendExposureLog(os: Array<Any?>): Any? {
            val activity = os[0] as SomeMyGoodsListActivity
            val listStartIndex = (os[1] as Number).toInt()
            val listEndIndex = (os[2] as Number).toInt()

            // Every row in the range must be an ItemWrapper or the cast throws. Rows whose obj is
            // not a GoodsItem4 are dropped, so the upload can hold fewer goods than the range
            // spans.
            val goodsImpressionList = toExposeList(
                activity.adapter.getDataOfItems(),
                listStartIndex,
                listEndIndex
            )
                .map { (it as ItemWrapper).obj }
                .filterIsInstance<GoodsItem4>()
                .map { it.toGoods() }

            // The upload receives this ArrayList, so its size and indexes are counted from the
            // filtered goods, not from adapter positions.
            val goodsImpressionListCopy = ArrayList(goodsImpressionList)

            // Both screen events come from the same view model returned by invokeMember: current
            // here, previous on the next statement.
            val screenCurrent: ScreenEvent = (invokeMember(
                arrayOf<Any?>(activity),
                -1606919887,
                1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347
            ) as SomeMyGoodsListViewModel).getScreenCurrent()
            val screenPast: ScreenEvent = (invokeMember(
                arrayOf<Any?>(activity),
                -1606919887,
                1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347
            ) as SomeMyGoodsListViewModel).getScreenPast()
            // An empty filtered list gives a size of 0 and therefore an end index of -1 in the
            // upload.
            val size = goodsImpressionListCopy.size

            // Key arguments are derived from the running application's context.
            val s1 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.original).substring(0, 2).length - 28).toShort()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val i2 = 1102254716 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 830302508
            val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_range_header_only_start_selected)
                .substring(0, 4).length - 25006
            val b1 = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_day_of_week_column_header)
                .substring(0, 4).codePointAt(0) - 37).toByte()
            val decoded = arrayOfNulls<Any>(1)
            // decodeString writes its result into decoded[0], which is cast to String below. It
            // must run before the upload call.
            decodeString(s1, i2, i3, i4, b1, decoded)

            // Indexes 0 through size - 1 cover every filtered goods item. For example, 5 goods are
            // uploaded as 0..4, whatever adapter range they came from.
            KinesisGoodsExposure.uploadImpressionRangeFAWithGoods(
                screenCurrent,
                screenPast,
                (decoded[0] as String).intern(),
                goodsImpressionListCopy,
                0,
                size - 1
            )
            return null
        }
    }

}
