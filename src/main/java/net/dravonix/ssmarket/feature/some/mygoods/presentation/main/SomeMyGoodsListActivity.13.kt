/*
 * Builds and prices an option picker for one saved goods entry on a list screen. showOptions first
 * checks the entry's saved options against the current option list and records the removed or
 * sold-out ones in invalidOptions. It then inflates one count row for each option that is not sold
 * out, fills the rows from the saved counts, and links the keyboard NEXT and DONE actions so focus
 * moves between rows. A change in any row calls onOptionChanged with this activity.
 * updateTotalPrice sums count times price over selectedOptions and reports whether
 * hasOptionChanges sees any difference from the saved state.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.price.exchange
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.AppEnvironment
import x.BaseActivity2
import x.CountFlow
import x.GoodsButton
import x.GoodsItem
import x.GoodsItem2
import x.GoodsOptions
import x.ImageLoader
import x.OptionItemView
import x.PagingListener
import x.RecyclerDecoration
import x.ResourceIds
import app.network.ResourceIds2
class SomeMyGoodsListActivity : BaseActivity2<SomeMyGoodsListActivityBinding>(), RecyclerListener,
        SwipeRefreshLayout.OnRefreshListener,
        ActionbarCallback,
        View.OnClickListener {

    private var currentPage = 0
    private lateinit var imageLoader: ImageLoader
    private var floatingOnScrollListener: FloatingOnScrollListener? = null
    /**
     * Id of the saved goods entry whose options are shown; showOptions sets it from the tapped
     * button.
     */
    private var selectedGoodsId: Long = 0
    private lateinit var adapter: SomeMyGoodsListRecyclerAdapter
    private var appBarListener: AppBarLayout.h? = null
    private var fetchOnScrollListener: FetchOnScrollListener? = null
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var inflater: LayoutInflater
    val viewModel: SomeMyGoodsListViewModel by viewModels()
    private lateinit var screenNameValue: String
    private lateinit var loadingInfo: ListLoadingUtil.LoadingInfo
    private lateinit var recyclerDecoration: RecyclerDecoration
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Request object that showOptions rebuilds on every call, seeded with the goods index, folder
     * id and an empty option-attribute list.
     */
    private var goodsRequest = PagingListener()
    /**
     * One GoodsItem per row shown in the picker, in row order; both the total price and the change
     * check read this list.
     */
    private var selectedOptions = ArrayList<GoodsItem>()
    /**
     * Saved options that no longer exist or are sold out, each tagged DELETED or SOLD_OUT.
     */
    private var invalidOptions = ArrayList<GoodsItem2>()
    private lateinit var countFlow: CountFlow<Int>
    private lateinit var secondResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Resets all per-sheet state, builds the rows and expands the sheet; the adapter must already
     * hold an item for the button's folder id and wgIdx, otherwise the !! below throws.
     */
    private fun showOptions(goods: GoodsButton, options: GoodsOptions) {
        // With no options the method returns before any state is reset, so the previous sheet's
        // data stays in place.
        if (options.items.isEmpty()) return
        selectedOptions = ArrayList()
        invalidOptions = ArrayList()
        selectedGoodsId = goods.myGoodsId
        goodsRequest = PagingListener()
        goodsRequest.goods.ssmMyGoodOptionsAttributes = ArrayList()
        goodsRequest.goods.wgIdx = goods.wgIdx
        goodsRequest.goods.myGoodsFolderId = goods.folderId
        val goodsItem = adapter.getGoodsItem(goods.folderId, goods.wgIdx)!!
        // The first option's goodsPrice becomes the item price for every row and for the header.
        goodsItem.price = options.items[0].goodsPrice
        val opts = options.items
        val goodsKeys = goodsItem.savedOptions
        for (goodsKey in goodsKeys) {
            val key1 = goodsKey.color
            val key2 = goodsKey.size
            val key = "$key1*/*$key2"
            var isAlive = false
            for (op in opts) {
                val color1 = op.color
                val size = op.size
                val opKey = "$color1*/*$size"
                if (opKey == key) {
                    isAlive = true
                    // A saved option that still exists is listed as invalid when either its stored
                    // sold-out flag or the current option's sold-out flag is set.
                    if (goodsKey.soldOut || op.soldOut) {
                        invalidOptions.add(GoodsItem2(goodsKey, GoodsItem2.Status.SOLD_OUT))
                    }
                    break
                }
            }
            // A saved key that matches no current option is treated as deleted.
            if (!isAlive) {
                invalidOptions.add(GoodsItem2(goodsKey, GoodsItem2.Status.DELETED))
            }
        }
        binding.cartOptionView.clearOptions()
        // Sold-out options get no row, so they never reach selectedOptions or the total.
        val filteredOpts = opts.filter { op ->
            op.soldOut.not()
        }
        // 이전 옵션의 수량 입력란 (NEXT 액션 시 다음 수량 입력란으로 포커스 이동용)
        var previousCount: TextView? = null
        filteredOpts.forEachIndexed { index, op ->
            val color = op.color
            val size = op.size
            val key = "$color*/*$size"
            val opt = GoodsItem(-1L, goodsItem.price, op.optionPrice, key, key, 0, 1)
            if (op.colorTranslated.isNotEmpty()) {
                val color4 = op.colorTranslated
                val size4 = op.size
                val key4 = "$color4/$size4"
                // When a translated color exists, the shown name uses it with a single slash, such
                // as the translated color followed by "/M", while the matching key keeps the
                // original form.
                opt.setDisplayName(key4)
            }
            // 저장되어 있는 옵션 정보로 초기화
            if (goodsKeys.isNotEmpty()) {
                for (goodsKey in goodsKeys) {
                    if (opt.getOptionKey() == goodsKey.optionKey) {
                        opt.setCount(goodsKey.count.toInt())
                        opt.setOptionId(goodsKey.optionId)
                        opt.setPriceValid(if (goodsKey.priceValid) 1 else 0)
                    }
                }
            }

            val option = OptionItemView(
                    requireActivity(), opt, object : OptionItemView.OptionItemListener {
                override fun onChanged() {
                    onOptionChanged(this@SomeMyGoodsListActivity)
                }
            }
            )
            val c = option.createView(inflater, binding.layoutRoot as ViewGroup)
            val etCount = c.findViewById<EditText>(ResourceIds.id.etCountDiffId)
            val ivLine = c.findViewById<ImageView>(ResourceIds2.id.ivLine)
            // The last row hides its divider line and uses DONE instead of NEXT.
            if (index == filteredOpts.lastIndex) {
                ivLine.visibility = View.GONE
                etCount.imeOptions = EditorInfo.IME_ACTION_DONE
                // DONE on the last field moves focus to the sheet and hides the keyboard;
                // returning true consumes the action.
                etCount.setOnEditorActionListener { _, actionId, _ ->
                    // 수량 항목 맨 마지막 요소이면서 DONE 액션을 취했을 경우 대비
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        try {
                            binding.cartOptionView.requestFocus()
                            SoftInputUtils.hideSoftInput(binding.cartOptionView as View)
                            true
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        false
                    }
                }
            } else {
                ivLine.visibility = View.VISIBLE
                etCount.imeOptions = EditorInfo.IME_ACTION_NEXT
                // The listener goes on the previous row's field, so NEXT there moves focus to this
                // row. The first row has no previous field, so this step is skipped for it.
                previousCount?.setOnEditorActionListener { _, actionId, _ ->
                    // NEXT 액션일 경우 다음 수량항목으로 포커스
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        try {
                            etCount.requestFocus()
                            true
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        false
                    }
                }
            }
            binding.cartOptionView.addView(c, -2, c.layoutParams)
            selectedOptions.add(opt)
            previousCount = etCount
        }
        // The header shows the item's title, subtitle, resized image, description and the price
        // set above.
        binding.cartOptionView.setGood(
                imageLoader,
                goodsItem.title,
                goodsItem.subTitle,
                goodsItem.imageUrl.toResizedImageUrl3Column(), goodsItem.description, goodsItem.price.toDouble()
        )
        binding.cartOptionView.setExpanded()
        // Computes the total once at open time, before the user changes any count.
        updateTotalPrice()
        SoftInputUtils.hideSoftInput(binding.cartOptionView as View)
    }

    /**
     * Sums count times unit price. For example, counts 2 and 1 at a price of 1500 give 4500. In
     * global mode each price goes through exchange before it is multiplied.
     */
    private fun updateTotalPrice() {
        var sumPrice = 0.0
        if (AppEnvironment.isGlobalMode()) {
            selectedOptions.forEach {
                val exchange = exchange(it.getPrice().toDouble())
                sumPrice += it.getCount() * exchange
            }
        } else {
            selectedOptions.forEach {
                sumPrice += it.getCount() * it.getPrice().toDouble()
            }
        }

        binding.cartOptionView.setTotalPrice(sumPrice, hasOptionChanges())
    }

    /**
     * Returns true at the first row that differs from the saved state. That is a new row with
     * count above 0 and no option id, a saved row whose count differs from the adapter's stored
     * count, or a row whose priceValid is 0. An empty list returns false.
     */
    private fun hasOptionChanges(): Boolean {
        for (option in selectedOptions) {
            Log.d(TAG, "priceValid : " + option.getPriceValid())
            if (option.getCount() > 0 && option.getOptionId() == -1L) {
                return true
            }
            // Example: a saved option with id 7 and stored count 1, now set to 3, counts as a
            // change.
            if (option.getOptionId() != -1L) {
                val oldCount =
                        adapter.getOptionCount(option.getOptionId())
                Log.d(TAG, "oldCount : $oldCount")
                Log.d(
                        TAG,
                        "optionSelect.count  : " + option.getCount()
                )
                if (option.getCount() != oldCount) return true
            }
            if (option.getPriceValid() == 0) {
                Log.d(TAG, "priceValid : false")
                return true
            }
        }
        return false
    }

}
