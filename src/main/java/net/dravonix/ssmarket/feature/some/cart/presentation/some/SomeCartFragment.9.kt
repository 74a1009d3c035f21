/*
 * Shows a shopping cart screen and, for a chosen good, a panel of option rows where the user
 * enters a count for each option. bindGoodItem turns an option response into GoodsItem rows
 * matched to stock entries, adds them to the custom option view and updates that panel's total;
 * updateSumPrice separately totals the checked cart items and turns the bottom order button on or
 * off. fetch asks the view model to load the cart, and refreshIfEmpty reloads when the adapter is
 * empty. The companion counters branchState and branchSeed are shared by nearly every method and
 * are rewritten on each call.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.cart.databinding.SomeCartFragmentBinding
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import resources.AppResources
import x.BaseCartFragment2
import shared.EditorActionHandler
import shared.EditorActionListener
import shared.GoodOptionResponse
import shared.GoodOptionResponse.Data.OptionGroup
import shared.GoodOptionResponse.Data.OptionGroup.OptionValue
import x.GoodsItem
import shared.OptionItemView
import shared.ResourceIds

/**
 * Cart fragment that also handles clicks, swipe to refresh and recycler callbacks through the
 * interfaces it implements.
 */
class SomeCartFragment : BaseCartFragment2(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
	RecyclerListener {
	companion object {
		private var staticSeed = 0L
		private var staticFlag = false
		private var secondFlag = false
		/**
		 * Both counters are kept in 0..127 by taking each new value modulo 128, and several
		 * methods choose a branch by the parity of the sum they compute from them.
		 */
		private var branchState = 0
		private var branchSeed = 0

		// Editor action of the last option count field
		private fun focusFragment(args: Array<Any?>): Any {
			// Both branches move focus to the option view and hide the keyboard, but the result is
			// true only on the odd parity branch.
			var handled = false
			val fragment = args[0] as SomeCartFragment
			val actionId = (args[1] as Number).toInt()
			// 6 is EditorInfo.IME_ACTION_DONE, which the last option count field is set to send;
			// any other action returns false without touching the counters.
			if (actionId == 6) {
				val entry = branchState + 47
				branchSeed = entry % 128
				val parity = entry % 2
				try {
					if (parity == 0) {
						fragment.customOptionView().requestFocus()
						SoftInputUtils.hideSoftInput(fragment.customOptionView())
					} else {
						fragment.customOptionView().requestFocus()
						SoftInputUtils.hideSoftInput(fragment.customOptionView())
						handled = true
					}
				} catch (e: Exception) {
					return false
				}
				val exit = branchSeed + 69
				branchState = exit % 128
				return handled
			}
			return false
		}

		// Moves the focus to the next option count field
		private fun focusEditText(editText: EditText, actionId: Int): Boolean {
			var state = branchState
			val entry = state + 69
			branchSeed = entry % 128
			// Which IME action is accepted depends on parity: if branchState is 0, entry is 69
			// (odd), so only 5 (IME_ACTION_NEXT) moves focus, while an even entry accepts only 4
			// (IME_ACTION_SEND).
			if (if (entry % 2 == 0) actionId == 4 else actionId == 5) {
				state += 91
				branchSeed = state % 128
				try {
					editText.requestFocus()
					// Returns straight away on success, so the exit update of branchState runs
					// only when focus is not moved.
					return true
				} catch (e: Exception) {
				}
			}
			val exit = branchSeed + 91
			branchState = exit % 128
			return false
		}

		/**
		 * Takes the fragment as args[0] and, when the adapter has no items, shows the refresh
		 * spinner and fetches the cart; it always returns null.
		 */
		private fun refreshIfEmpty(args: Array<Any?>): Any? {
			val fragment = args[0] as SomeCartFragment
			val entry = branchState + 125
			branchSeed = entry % 128
			if (entry % 2 == 0) {
				fragment.cartAdapter.isItemsEmptyV2()
				throw NullPointerException()
			}
			if (fragment.cartAdapter.isItemsEmptyV2()) {
				(fragment.getBinding() as SomeCartFragmentBinding).swipeRefreshLayout.isRefreshing = true
				fragment.fetch()
			}
			val exit = branchSeed + 17
			branchState = exit % 128
			return null
		}
	}

	/**
	 * Set on the first fetch; both paths of fetch call fetchCart, so it only records that a fetch
	 * has happened.
	 */
	private var fetched = false
	private var optionContainer: LinearLayout? = null
	private var alertDialog: AlertDialog? = null
	private var scrollListener: SendLogOnScrollListener? = null
	/**
	 * Last total of the checked cart items, written by updateSumPrice.
	 */
	private var sumPrice = 0L
	/**
	 * Must be assigned before bindGoodItem runs, since each option row is inflated with it.
	 */
	private lateinit var inflater: LayoutInflater
	/**
	 * One GoodsItem per visible option row, rebuilt by bindGoodItem and summed by
	 * updateTotalPrice.
	 */
	private val goodItems = ArrayList<GoodsItem>()
	private val viewModel: SomeCartFragmentViewModel by viewModels()

	/**
	 * Does nothing when the response has no stocks or the adapter has no item for goodSeq;
	 * otherwise it rebuilds every option row from scratch.
	 */
	private fun bindGoodItem(goodSeq: Long, response: GoodOptionResponse) {
		val entry = branchSeed + 101
		branchState = entry % 128
		if (!response.data.stocks.isEmpty()) {
			val step = branchState + 79
			branchSeed = step % 128
			cartAdapter.getGoodItem(goodSeq)?.let { goodItem ->
				goodItems.clear()
				val groupArgs = arrayOfNulls<Any>(1)
				groupArgs[0] = response.data
				val optionValues = (GoodOptionResponse.Data.dispatch(
					groupArgs, 1221349395, -1221349395,
					System.identityHashCode(groupArgs[0])
				) as OptionGroup).values
				val visibleValues = ArrayList<OptionValue>()
				// Options flagged hidden are left out, so row indexes below refer to visibleValues
				// rather than to the full option list.
				for (value in optionValues) {
					val loop = branchSeed + 121
					branchState = loop % 128
					if (!value.isHidden) {
						val add = branchState + 39
						branchSeed = add % 128
						if (add % 2 == 0) {
							visibleValues.add(value)
							throw NullPointerException()
						}
						visibleValues.add(value)
					}
				}
				val stocks = response.data.stocks
				val price = response.data.price
				// Old option rows are removed first so that a second bind does not stack rows.
				customOptionView().removeOptionViews()
				// Holds the count field of the row built just before, so that its Next action can
				// be wired to the current row.
				var previousEditText: EditText? = null
				visibleValues.forEachIndexed { index, optionValue ->
					val nameArgs = arrayOfNulls<Any>(1)
					nameArgs[0] = optionValue
					val optionName = OptionValue.dispatch(
						nameArgs, -1585904461, 1585904461,
						System.identityHashCode(optionValue)
					) as String
					val optionCode = optionValue.code
					val currentTime = SystemClock.currentThreadTimeMillis()
					val separatorArgs = arrayOfNulls<Any>(1)
					decodeString(
						3 - View.resolveSizeAndState(0, 0, 0),
						(ViewConfiguration.getJumpTapTimeout() shr 16) + 92,
						((if (currentTime < -1L) -1 else if (currentTime == -1L) 0 else 1) - 1).toChar(),
						separatorArgs
					)
					// The lookup key joins the option name, a decoded separator and the option
					// code; stock keys are built the same way and compared as whole strings.
					val optKeyDiff = StringBuilder().append(optionName)
						.append((separatorArgs[0] as String).intern()).append(optionCode).toString()

					// Looks up the stock entry that matches this option
					var stockQuantity: Int
					var optionSeq: Long
					var validFlag: Int
					val stockIterator = stocks.iterator()
					// Linear scan over the stocks; the first entry whose key matches wins.
					while (true) {
						if (!stockIterator.hasNext()) {
							// No match leaves optionSeq at -1, quantity at 0 and validFlag at 1.
							optionSeq = -1L
							stockQuantity = 0
							validFlag = 1
							break
						}
						val stock = stockIterator.next()
						val stockName = stock.name
						val stockCode = stock.code
						val length = PointF.length(0.0f, 0.0f)
						val stockArgs = arrayOfNulls<Any>(1)
						decodeString(
							3 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
							(ViewConfiguration.getScrollBarSize() shr 8) + 92,
							(ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
							stockArgs
						)
						if (optKeyDiff == StringBuilder().append(stockName)
								.append((stockArgs[0] as String).intern()).append(stockCode).toString()
						) {
							stockQuantity = stock.quantity.toInt()
							optionSeq = stock.optionSeq
							// validFlag is 1 when the adapter reports the option sequence as
							// valid, otherwise 0.
							validFlag = if (cartAdapter.isGoodItemOptionValid(optionSeq)) 1 else 0
							break
						}
					}

					val ahItem = visibleValues[index]
					val keyArgs = arrayOfNulls<Any>(1)
					keyArgs[0] = ahItem
					val ahName = OptionValue.dispatch(
						keyArgs, -1585904461, 1585904461,
						System.identityHashCode(ahItem)
					) as String
					val ahCode = visibleValues[index].code
					val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
					val optKeyArgs = arrayOfNulls<Any>(1)
					decodeString(
						3 - TextUtils.getOffsetAfter("", 0),
						92 - Gravity.getAbsoluteGravity(0, 0),
						(if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1).toChar(),
						optKeyArgs
					)
					// A second key is built in the same way from the value at this index, using
					// another decoded separator, and is stored next to optKeyDiff.
					val optKey = StringBuilder().append(ahName)
						.append((optKeyArgs[0] as String).intern()).append(ahCode).toString()
					val optionPrice = visibleValues[index].price
					val previous = previousEditText
					// Combines the good's base price, the option price, both keys, the matched
					// stock quantity and the validity flag.
					val gI = GoodsItem(optionSeq, price, optionPrice, optKeyDiff, optKey, stockQuantity, validFlag)
					// displayKey is set only when the option has a non-empty display name;
					// otherwise it keeps its default.
					if (optionValue.displayName.isNotEmpty()) {
						val displayName = optionValue.displayName
						val displayCode = optionValue.code
						val displayTime = SystemClock.currentThreadTimeMillis()
						val displayArgs = arrayOfNulls<Any>(1)
						decodeString(
							1 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
							View.MeasureSpec.getMode(0) + 95,
							((if (displayTime < -1L) -1 else if (displayTime == -1L) 0 else 1) - 1).toChar(),
							displayArgs
						)
						gI.displayKey = StringBuilder().append(displayName)
							.append((displayArgs[0] as String).intern()).append(displayCode).toString()
					}
					// Removing the row calls back to the fragment through handleOptionRemoved.
					val optionItemView = OptionItemView(requireActivity(), gI, object :
						OptionItemView.OptionItemListener {
						override fun onRemovedOption() {
							handleOptionRemoved(this@SomeCartFragment)
						}
					})
					val optionItemLayout = optionItemView.inflateView(inflater, optionContainer())
					val etCountDiff = optionItemLayout.findViewById<EditText>(ResourceIds.Ids.etCountDiffId)
					val ivLine = optionItemLayout.findViewById<ImageView>(ResourceIds.Ids.ivLine)
					// The last row hides its divider line and uses a Done action handled by the
					// fragment; other rows use Next.
					if (index == visibleValues.size - 1) {
						ivLine.visibility = View.GONE
						etCountDiff.imeOptions = EditorInfo.IME_ACTION_DONE
						etCountDiff.setOnEditorActionListener(EditorActionListener(this@SomeCartFragment))
					} else {
						ivLine.visibility = View.VISIBLE
						etCountDiff.imeOptions = EditorInfo.IME_ACTION_NEXT
						// For a non-last row, the previous row's count field is set to move focus
						// to this row's field.
						if (previous != null) {
							previous.setOnEditorActionListener(EditorActionHandler(etCountDiff))
						}
					}
					val group: ViewGroup = customOptionView()
					group.addView(optionItemLayout, -2, optionItemLayout.layoutParams)
					goodItems.add(gI)
					previousEditText = etCountDiff
				}
				// After all rows are added, the panel shows the good's image, name and price,
				// opens, recalculates its total and hides the keyboard.
				customOptionView().setGood(
					Glide.with(this),
					goodItem.goodsType,
					goodItem.goodsCode,
					goodItem.imageUrl.toResizedImageUrl200x200(),
					goodItem.goodsName,
					price
				)
				customOptionView().setExpanded()
				updateTotalPrice()
				SoftInputUtils.hideSoftInput(customOptionView())
			}
		}
	}

	override fun fetch() {
		val entry = branchSeed + 107
		branchState = entry % 128
		// Every call loads the cart.
		if (!fetched) {
			fetched = true
			(dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this))
					as SomeCartFragmentViewModel).fetchCart()
			return
		}
		(dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this))
				as SomeCartFragmentViewModel).fetchCart()
		val exit = branchState + 19
		branchSeed = exit % 128
		if (exit % 2 == 0) {
			throw NullPointerException()
		}
	}

	private fun scrollToFirstItem() {
		val entry = branchState + 77
		branchSeed = entry % 128
		if (entry % 2 == 0) {
			(getBinding() as SomeCartFragmentBinding).recyclerView.scrollToPosition(1)
		} else {
			(getBinding() as SomeCartFragmentBinding).recyclerView.scrollToPosition(0)
		}
		val exit = branchSeed + 105
		branchState = exit % 128
		if (exit % 2 != 0) {
			@Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
			val crash = 48 / 0
		}
	}

	private fun updateSumPrice() {
		// Notifies the adapter before storing the new sum so that the special bottom item redraws.
		val sumPriceByCheckItems = cartAdapter.getSumPriceByCheckItems()
		cartAdapter.notifyItemChangedByBottomSpecial()
		sumPrice = sumPriceByCheckItems
		val tvTotalPrice = (getBinding() as SomeCartFragmentBinding).tvTotalPrice
		val priceText = exchangedText(sumPriceByCheckItems)
		val suffixArgs = arrayOfNulls<Any>(1)
		decodeString(
			1 - Color.green(0),
			Color.green(0) + 96,
			(-16729411 - Color.rgb(0, 0, 0)).toChar(),
			suffixArgs
		)
		// The price text is followed by a decoded suffix.
		tvTotalPrice.text = StringBuilder().append(priceText).append((suffixArgs[0] as String).intern()).toString()
		val tag = getTAG()
		val minVolume = AudioTrack.getMinVolume()
		val logArgs = arrayOfNulls<Any>(1)
		decodeString(
			11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
			97 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
			(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
			logArgs
		)
		val logPrefix = (logArgs[0] as String).intern()
		Log.d(tag, StringBuilder(logPrefix).append(sumPriceByCheckItems).toString())
		(getBinding() as SomeCartFragmentBinding).layoutBottom.visibility = View.VISIBLE
		// The Long sum is compared with a Double, so only a sum of 0 or less counts as nothing
		// selected. For example, 0 disables ordering and also hides the bottom bar when the cart
		// has no goods, while 15000 enables ordering.
		if (sumPriceByCheckItems < 1.0) {
			val step = branchState + 3
			branchSeed = step % 128
			if (step % 2 == 0) {
				cartAdapter.isExistsGoods()
				throw NullPointerException()
			}
			if (!cartAdapter.isExistsGoods()) {
				(getBinding() as SomeCartFragmentBinding).layoutBottom.visibility = View.GONE
			}
			(getBinding() as SomeCartFragmentBinding).btnOrder.isEnabled = false
			val exit = branchSeed + 71
			branchState = exit % 128
			return
		}
		(getBinding() as SomeCartFragmentBinding).btnOrder.isEnabled = true
	}

	// Sums price times count over the selected options
	private fun updateTotalPrice() {
		val entry = branchSeed + 113
		branchState = entry % 128
		// For each row, the count is multiplied by the Double that dispatch returns for that item.
		// Two rows with counts 2 and 1 and values 3.5 and 4.0 give 2 × 3.5 + 1 × 4.0 = 11.0.
		var total = 0.0
		for (goodsItem in goodItems) {
			val priceArgs = arrayOfNulls<Any>(1)
			priceArgs[0] = goodsItem
			total += goodsItem.count *
					(GoodsItem.dispatch(priceArgs, 942205027, -942205026, System.identityHashCode(goodsItem)) as Double)
			val loop = branchState + 105
			branchSeed = loop % 128
		}
		// canShowTotal decides how the option view shows the sum.
		customOptionView().setTotalPrice(total, canShowTotal())
		val exit = branchSeed + 63
		branchState = exit % 128
	}

	fun collapseOptions() {
		val entry = branchSeed + 99
		branchState = entry % 128
		// Folds the option panel; bindGoodItem opens it again.
		customOptionView().setCollapsed()
		val exit = branchState + 43
		branchSeed = exit % 128
	}

	fun setOptionListener() {
		// Registers a confirm callback on the option view.
		customOptionView().setmListener(object : CustomCartOptionView.OnOptionListener {
			override fun onConfirm() {
				post { }
			}
		})
		val exit = branchState + 93
		branchSeed = exit % 128
	}
}
