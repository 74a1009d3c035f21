/*
 * Binds the top section of a store home list, showing a loading, error or store-detail state from
 * the bound status item's result. Binding first runs initView, which shifts two views down by a
 * shared top inset and registers this holder as click listener; each setDataOnView then calls
 * setVisible for the indicator state and, on success, setItemDetail to fill texts, ranks, image,
 * notice, counts, call buttons, trade button, tooltip and badge. Every user action is reported
 * through onViewClick with one of the companion's event codes, and rank clicks also pass the
 * clicked rank model. The trade status is compared against strings produced by decryptString,
 * which is reached only after a hash match.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.network.ApiResponse
import app.network.AppConfig
import kotlinx.collections.immutable.toImmutableList
import x.AppResources
import app.network.AppUtils
import app.network.CipherState
import app.network.CommonResources
import app.network.ItemForRecycler
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.StoreHomeComposables
import app.network.TalkTooltip
import app.network.ValueRegistry
import app.network.ViewUtils
import app.network.WholesaleStoreInfo
import java.lang.reflect.Method
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.rankrolling.component.RankRollingCompose
import net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel.RankUiModel
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeTopItemBinding
import net.dravonix.ssmarket.feature.some.storehome.presentation.adapter.SomeStoreHomeRecyclerAdapter

class SomeStoreHomeTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeStoreHomeTopItemBinding>(itemView), View.OnClickListener {

    companion object {
        /**
         * Event codes passed to onViewClick; the holder only emits them, and the receiver of
         * onViewClick decides what each one does.
         */
        const val EVENT_GO_TO_DETAIL = 0
        const val EVENT_REFRESH = 1
        const val EVENT_CALL = 2
        const val EVENT_SMS = 3
        const val EVENT_ADD_TRADE = 4
        const val EVENT_GO_TO_NOTICE = 5
        const val EVENT_CANCEL_TRADE = 6
        const val EVENT_STOP_TRADE = 7
        const val EVENT_TALK_CLICK = 8
        const val EVENT_TALK_TOOLTIP_CLICK = 9
        const val EVENT_RANK_CLICK = 10

        private val firstMixKey = '\u1019'
        private val firstRoundKey = '\uc7a7'
        private val secondMixKey = '\udba0'
        private val secondRoundKey = '\ufbaa'

        /**
         * Byte table read by decodeName; it is read only when the requested output is longer than
         * one byte.
         */
        private val nameBytes = byteArrayOf()

        // Decrypts an obfuscated string constant: 16 rounds over each pair of chars.
        private fun decryptString(encrypted: CharArray, length: Int): String {
            val state = CipherState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // Round sum starts here for each pair and drops by a fixed step after every one of
                // the 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with the round sum and a shifted copy of itself; the
                    // result and the shifted value are then combined with the right char by the
                    // reflectively loaded method.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    block[1] = try {
                        // The method is looked up by id first and only loaded when the lookup
                        // returns null; both halves of a round use the same id.
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (PointF.length(0f, 0f).compareTo(0f) + 7540).toChar(),
                                66 - Process.getGidForName(""),
                                4 - ImageFormat.getBitsPerPixel(0),
                                -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps errors thrown by the target, so the cause is
                        // rethrown to surface the original exception.
                        throw e.cause ?: e
                    }
                    val newRight = block[1]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondMixKey.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    // The second half mixes using the new right char but combines with the left
                    // char saved before this round.
                    block[0] = try {
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (7540 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 67,
                                TypedValue.complexToFloat(0).compareTo(0f) + 5,
                                -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, left.code, rightMix, rightShift, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                // Nothing else here changes state.index, so the while loop ends only if this
                // reflective call on the state advances it past the pair just written.
                try {
                    var method = ReflectionCache.find(-895938823)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            AndroidCharacter.getMirror('0').code + 197,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            -107815920, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, which drops any padding char added to make
            // the pair count whole.
            return String(decrypted, 0, length)
        }

        /**
         * Builds a string of 1 - 3*b1 bytes: the first is b2*2 + 120 and each later one adds the
         * next table byte, starting at index i*3 + 4; with all arguments zero the size is 1, so it
         * returns after writing the first byte without reading the table.
         */
        private fun decodeName(b1: Byte, i: Int, b2: Byte): String {
            var index = i * 3 + 4
            var value = b2 * 2 + 120
            val bytes = nameBytes
            val size = 1 - b1 * 3
            val out = ByteArray(size)
            var pos = 0
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == size) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to the upper Latin-1 range rather than sign-extending.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += bytes[index]
                index++
                pos = next
            }
        }
    }

    /**
     * Set on every setDataOnView call; setItemDetail and updateTradeButton take their own
     * parameter of the same name instead of reading this.
     */
    private lateinit var item: SomeStoreHomeRecyclerAdapter.TopStatus

    override fun initBinding() {
        initView()
    }

    override fun setDataOnView(
        items: ArrayList<ItemForRecycler>,
        itemForRecycler: ItemForRecycler,
        position: Int
    ) {
        // The cast throws unless the adapter put a TopStatus in this row's obj.
        item = itemForRecycler.obj as SomeStoreHomeRecyclerAdapter.TopStatus

        when (val r = item.result) {
            is ResultWrapper.Loading -> {
                setVisible(item, null)
            }
            is ResultWrapper.Failure -> {
                // A Failure's exception must be an ApiResponse, otherwise this cast throws; its
                // meta message becomes the error text.
                val apiResponse = r.exception as ApiResponse
                setVisible(item, apiResponse.meta.message)
            }
            is ResultWrapper.Success -> {
                val v = r.value as WholesaleStoreInfo

                // setVisible runs before setItemDetail, so the tooltip and talk icon visibility
                // are settled before the tooltip content is set.
                setVisible(item, null)
                setItemDetail(v)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only these five views route through here; the trade button and ranks use their own
            // lambdas set during binding.
            AppResources.ViewIds.tvError -> {
                onViewClick(EVENT_REFRESH)
            }
            AppResources.ViewIds.clNotice -> {
                onViewClick(EVENT_GO_TO_NOTICE)
            }
            AppResources.ViewIds.vCall -> {
                onViewClick(EVENT_CALL)
            }
            AppResources.ViewIds.vMessage -> {
                onViewClick(EVENT_SMS)
            }
            AppResources.ViewIds.flTalkIcon -> {
                onViewClick(EVENT_TALK_CLICK)
            }
        }
    }

    private fun initView() = binding.run {
        val inset = ValueRegistry.topInset
        val lp = clSpecialty.layoutParams as ConstraintLayout.LayoutParams
        //noinspection ResourceType
        lp.topMargin = lp.topMargin + inset

        val lp1 = tvSalesState.layoutParams as ConstraintLayout.LayoutParams
        //noinspection ResourceType
        lp1.goneTopMargin = lp1.goneTopMargin + inset

        clNotice.setOnClickListener(this@SomeStoreHomeTopViewHolder)
        tvError.setOnClickListener(this@SomeStoreHomeTopViewHolder)
        vCall.setOnClickListener(this@SomeStoreHomeTopViewHolder)
        vMessage.setOnClickListener(this@SomeStoreHomeTopViewHolder)
        flTalkIcon.setOnClickListener(this@SomeStoreHomeTopViewHolder)
    }

    private fun setItemDetail(item: WholesaleStoreInfo) = binding.run {
        // The plain store name shows only when there is no badge; cvBadge below uses the opposite
        // condition.
        tvStoreName.visibility =
            if (!item.detail().hasBadge()) View.VISIBLE else View.GONE

        // The predicate trims spaces and all control chars below them from both ends.
        tvStoreName.text = item.detail().storeName().trim { it <= ' ' }
        tvSalesState.text = item.detail().statusText().trim { it <= ' ' }

        val rankList = item.detail().ranks().map {
            RankUiModel(
                it.rankTitle(),
                it.rankImage(),
                it.rankSubTitle(),
                it.rankNumber(),
            )
        }.toImmutableList()
        // An empty rank list hides the container and leaves its compose content unset for this
        // bind.
        if (rankList.isNotEmpty()) {
            clSpecialty.visibility = View.VISIBLE
            clSpecialty.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                RankRollingCompose(rankList) { rankUiModel ->
                    onViewClick(EVENT_RANK_CLICK, obj = rankUiModel)
                }
            }
        } else {
            clSpecialty.visibility = View.GONE
        }

        glideManager.load(AppUtils.getImageUrl(item.detail().imagePath()))
            .placeholder(CommonResources.Drawables.img_store_placeholder)
            .into(ivStoreImage)

        // An empty notice hides the whole notice row, which also removes its click target.
        if(item.detail().notice().isNotEmpty()) {
            clNotice.visibility = View.VISIBLE
            tvEvent.text = item.detail().notice()
        } else {
            clNotice.visibility = View.GONE
        }

        tvTradeCount.text = AppUtils.formatCount(item.detail().tradeCount())
        tvRecentSales.text = AppUtils.formatCount(item.detail().recentSales())
        tvTotalSales.text = AppUtils.formatCount(item.detail().totalSales())

        val screenSize = Point()
        (context as Activity).windowManager.defaultDisplay.getSize(screenSize)
        // When calls are restricted the call views are greyed and disabled and the bottom buttons
        // are hidden whatever the phone number is.
        if (AppConfig.isCallRestricted()) {
            updateCallViews(false)

            clBottomButtons.visibility = View.GONE
        } else {
            updateCallViews(true)

            val tel1 = item.detail().phone()
            // Bottom buttons need a number starting with "010": "01012345678" shows them, while
            // "0212345678" hides them.
            if (tel1.startsWith("010")) clBottomButtons.visibility = View.VISIBLE
            else clBottomButtons.visibility = View.GONE
        }

        updateTradeButton(item)

        cvTooltipBag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Tooltip content is set on every bind, but whether it is visible is decided in
            // setVisible.
            TalkTooltip(item.detail().statusText()) {
                onViewClick(EVENT_TALK_TOOLTIP_CLICK)
            }
        }

        cvBadge.visibility = if(item.detail().hasBadge()) View.VISIBLE else View.GONE
        cvBadge.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(StoreHomeComposables.badgeContent)
    }

    private fun updateCallViews(isEnabled: Boolean) = binding.run {
        // SRC_IN keeps the icon's shape and replaces its color, using g100 when enabled and g50
        // when disabled.
        vCallIcon.setColorFilter(
            ContextCompat.getColor(context,
                if (isEnabled) R.color.g100 else R.color.g50),
                PorterDuff.Mode.SRC_IN
        )

        tvCall.isEnabled = isEnabled
        vCall.isEnabled = isEnabled
    }

    private fun updateTradeButton(item: WholesaleStoreInfo) = binding.run {
        val tradeStatus = item.detail().tradeStatus()
        // The cheap hash comparison runs first, so decryptString is only called for a status whose
        // hash already matches.
        val hash = tradeStatus.hashCode()
        // Status values are stored encrypted; each is decrypted only when the hash matches.
        when {
            (hash == -1679196512 && tradeStatus ==
                decryptString(charArrayOf(), 8 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern()) ||
                (hash == 635046730 && tradeStatus ==
                    decryptString(charArrayOf(), View.getDefaultSize(0, 0) + 8).intern()) -> {
                // Either of the two matching statuses shows a check icon and a button that reports
                // EVENT_STOP_TRADE.
                ivBtIcon.setImageResource(R.drawable.ic_checkcircle)
                tvBtTitle.text = AppUtils.getString(ResourceIds2.StringIds.loc_text_572)

                // The listener is replaced on every bind, so a reused holder never keeps the event
                // of an earlier store.
                flTradeButton.setOnClickListener {
                    onViewClick(EVENT_STOP_TRADE)
                }
            }

            hash == -1534621073 && tradeStatus ==
                decryptString(charArrayOf(), 8 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern() -> {
                ivBtIcon.setImageResource(R.drawable.ic_time)
                tvBtTitle.text = AppUtils.getString(ResourceIds2.StringIds.loc_text_1657)

                flTradeButton.setOnClickListener {
                    onViewClick(EVENT_CANCEL_TRADE)
                }
            }

            else -> {
                // Any status matching none of the cases, including an unknown one, falls back to
                // the add-trade icon and event.
                ivBtIcon.setImageResource(R.drawable.ic_pluscircle)
                tvBtTitle.text = AppUtils.getString(ResourceIds2.StringIds.loc_text_339)

                flTradeButton.setOnClickListener {
                    onViewClick(EVENT_ADD_TRADE)
                }
            }
        }
    }

    private fun setVisible(status: SomeStoreHomeRecyclerAdapter.TopStatus, msg: String?) = binding.run {
        // Branches on the status's own result, so msg is read only in the Failure branch and is
        // ignored for the other states.
        when (status.result) {
            is ResultWrapper.Loading -> {
                pbLoading.visibility = View.VISIBLE
                tvError.visibility = View.GONE
                flTalkIcon.visibility = View.GONE
                cvTooltipBag.visibility = View.GONE
            }
            is ResultWrapper.Success -> {
                pbLoading.visibility = View.GONE
                tvError.visibility = View.GONE

                // The talk icon needs both a successful load and talk being available in the
                // config; the tooltip additionally needs showTalkTooltip.
                flTalkIcon.visibility = if (AppConfig.isTalkAvailable()) View.VISIBLE else View.GONE
                if (flTalkIcon.visibility == View.VISIBLE && status.showTalkTooltip) {
                    cvTooltipBag.visibility = View.VISIBLE
                } else {
                    // The fade-out runs only if the tooltip is currently visible, so a hidden
                    // tooltip is not animated again on rebind.
                    if (cvTooltipBag.visibility == View.VISIBLE) {
                        ViewUtils.animateVisibility(cvTooltipBag, false, 400L)
                    }
                }
            }
            is ResultWrapper.Failure -> {
                pbLoading.visibility = View.GONE
                tvError.visibility = View.VISIBLE
                // Errors hide the talk icon and tooltip at once without animation, unlike the
                // success path.
                flTalkIcon.visibility = View.GONE
                cvTooltipBag.visibility = View.GONE
                tvError.text = msg
            }
        }
    }
}
