/*
 * Binds the top block of a store home list from a TopStatus that holds a ResultWrapper of
 * WholesaleStoreInfo, switching the status overlay, header, keyword marquee, goods slider and
 * notice between loading, success and failure layouts. setDataOnView stores that status in
 * statusForStoreHome, and the same object later receives the slider's saved scroll state from a
 * listener registered in initView, so a rebind can restore the position. Clicks from plain views,
 * the goods adapter and the composables all become integer event codes passed to onViewClick, with
 * the goods list kept in goodsItems so an adapter position can be turned into a StoreItem2. The
 * trade button chooses its event by comparing the trade state with strings that decodeString
 * rebuilds at run time from the companion's tables and reflective helpers.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.viewholder

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.load.engine.GlideException
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.core.ui.blur.BlurStackOptimized
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.domestoreinfo.slidegoods.HorizontalGoodsItemRecyclerAdapter
import net.dravonix.ssmarket.core.ui.rankrolling.component.RankRollingCompose
import net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel.RankUiModel
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setBold
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomePremiumTopItemBinding
import net.dravonix.ssmarket.feature.some.storehome.presentation.adapter.SomeStoreHomeRecyclerAdapter
import app.network.ApiResponse2
import app.network.AppResources8
import app.network.AppUtils
import common.CipherHelper
import common.DecodeState3
import common.DisplayMeta
import app.network.GlideLoadResult
import app.network.GlideRequestListener
import app.network.GlideTarget
import app.network.ListConverter
import app.network.PremiumNotice
import app.network.PremiumTopStoreImage
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.StoreInfoButton
import app.network.StoreItem2
import app.network.TalkTooltip
import common.TradeButton
import app.network.ValueRegistry
import common.ViewUtils
import app.network.WholesaleStoreInfo

/**
 * Handles its own plain view clicks through View.OnClickListener, while the goods adapter and the
 * composables report clicks through lambdas.
 */
class SomeStoreHomePremiumTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeStoreHomePremiumTopItemBinding>(
        itemView
    ),
    View.OnClickListener {

    /**
     * Set at the start of each setDataOnView; the slider's save listener writes into it, so that
     * listener must not fire before the first bind or the lateinit access throws.
     */
    private lateinit var statusForStoreHome: SomeStoreHomeRecyclerAdapter.TopStatus
    /**
     * Owned by this holder, used for the header background blur and released in cleanUp.
     */
    private val blurStackOptimized = BlurStackOptimized()

    override fun initBinding() {
        initView()
    }

    /**
     * Expects itemForRecycler.obj to be a TopStatus; any other type fails the cast. The four
     * result handlers each switch on the same ResultWrapper and touch mostly separate views.
     */
    override fun setDataOnView(
        items: ArrayList<DisplayMeta>,
        itemForRecycler: DisplayMeta,
        position: Int
    ) {
        // The header runs first because the goods handler reads statusForStoreHome.slideState.
        statusForStoreHome = itemForRecycler.obj as SomeStoreHomeRecyclerAdapter.TopStatus
        resultStoreHome(statusForStoreHome)
        resultMarquee(statusForStoreHome.result)
        resultGoodsItemsInfo(statusForStoreHome.result)
        resultNotice(statusForStoreHome.result)
    }

    /**
     * Releases whatever the blur helper holds when the holder is cleaned up.
     */
    override fun cleanUp() {
        blurStackOptimized.cleanUp()
    }

    /**
     * Covers the status overlay, header composables, divider and talk icon; the marquee, slider
     * and notice are handled by the other result methods.
     */
    private fun resultStoreHome(status: SomeStoreHomeRecyclerAdapter.TopStatus) {
        val binding = this.binding
        when (val result = status.result) {
            is ResultWrapper.Loading -> {
                // While loading, the overlay shows only the spinner, and every success-only view
                // is hidden.
                binding.clStatus.visibility = View.VISIBLE
                binding.spinKit.visibility = View.VISIBLE
                binding.tvError.visibility = View.GONE
                binding.ivError.visibility = View.GONE
                binding.composeSubInfo.visibility = View.GONE
                binding.composeExtra.visibility = View.GONE
                binding.viewDivider.visibility = View.GONE
                binding.flTalkIcon.visibility = View.GONE
                binding.composeTalkTooltip.visibility = View.GONE
            }

            is ResultWrapper.Success -> {
                // The header content is filled before its composables are made visible.
                binding.clStatus.visibility = View.GONE
                setItemDetail(result.data)
                binding.composeSubInfo.visibility = View.VISIBLE
                binding.composeExtra.visibility = View.VISIBLE
                binding.viewDivider.visibility = View.VISIBLE
                // The talk icon shows only when CipherHelper.isTalkEnabled() is true, whatever the
                // data.
                binding.flTalkIcon.visibility = if (CipherHelper.isTalkEnabled()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The tooltip appears only when the icon is visible and the status asks for it.
                if (binding.flTalkIcon.visibility == View.VISIBLE && status.showTalkTooltip) {
                    binding.composeTalkTooltip.visibility = View.VISIBLE
                } else {
                    // Otherwise an already visible tooltip fades out over 400 ms, and a hidden one
                    // is left alone rather than animated again.
                    if (binding.composeTalkTooltip.visibility == View.VISIBLE) {
                        ViewUtils.animateVisibility(binding.composeTalkTooltip, false, 400L)
                    }
                }
            }

            is ResultWrapper.Failure -> {
                // Failure shows the overlay with the error text and icon but no spinner, and also
                // hides the notice, which the loading branch leaves to resultNotice.
                binding.clStatus.visibility = View.VISIBLE
                binding.spinKit.visibility = View.GONE
                // Requires the failure's error to be an ApiResponse2, since the cast throws for
                // any other type.
                binding.tvError.text = (result.error as ApiResponse2).meta.tvErrorText()
                binding.tvError.visibility = View.VISIBLE
                binding.ivError.visibility = View.VISIBLE
                binding.composeSubInfo.visibility = View.GONE
                binding.composeExtra.visibility = View.GONE
                binding.composeNoticeView.visibility = View.GONE
                binding.viewDivider.visibility = View.GONE
                binding.flTalkIcon.visibility = View.GONE
                binding.composeTalkTooltip.visibility = View.GONE
            }
        }
    }

    /**
     * Loading and failure hide the marquee; on success the keyword text decides whether the
     * marquee or its background placeholder shows.
     */
    private fun resultMarquee(result: ResultWrapper<WholesaleStoreInfo>) {
        when (result) {
            is ResultWrapper.Loading -> {
                binding.marqueeText.visibility = View.GONE
            }

            is ResultWrapper.Success -> {
                val resultPremiumDomeHomeInfo = result.data.resultPremiumDomeHomeInfo
                // Requires resultPremiumDomeHomeInfo to be non-null on success. Each keyword
                // becomes '#' plus its name plus four spaces, so keywords a and b give "#a    #b
                // ".
                val marqueeText = resultPremiumDomeHomeInfo!!
                    .info()
                    .keywordGroup()
                    .keywords()
                    .joinToString("") {
                        "#${it.name()}".plus("    ")
                    }
                binding.let { binding ->
                    binding.marqueeText.visibility = if (marqueeText.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // This is the opposite of the marquee's visibility: the background view shows
                    // only when there are no keywords.
                    binding.viewMarqueeBg.visibility = if (marqueeText.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Text, colour, 14 sp size and bold are applied before the scrolling animation
                    // starts, and only when there is text.
                    if (marqueeText.isNotEmpty()) {
                        binding.marqueeText.text = marqueeText
                        binding.marqueeText.setTextColor(AppUtils.getColor(net.dravonix.designsystem.R.color.w50))
                        binding.marqueeText.textSize = 14f
                        binding.marqueeText.setBold(true)
                        binding.marqueeText.startAnimation()
                    }
                }
            }

            is ResultWrapper.Failure -> {
                binding.marqueeText.visibility = View.GONE
                binding.viewMarqueeBg.visibility = View.GONE
            }
        }
    }

    /**
     * The slider appears only on success with more than three goods.
     */
    private fun resultGoodsItemsInfo(result: ResultWrapper<WholesaleStoreInfo>) {
        when (result) {
            is ResultWrapper.Loading -> {
                binding.slideRecycler.visibility = View.GONE
            }

            is ResultWrapper.Success -> {
                // Requires resultPremiumDomeHomeGoods to be non-null on success.
                val resultPremiumDomeHomeGoods =
                    result.data.resultPremiumDomeHomeGoods!!.goods()
                val outputItems = resultPremiumDomeHomeGoods.outputItems
                // Three or fewer items hide the slider, so 3 items hide it and 4 show it.
                if (outputItems.size <= 3) {
                    binding.slideRecycler.visibility = View.GONE
                } else {
                    binding.slideRecycler.visibility = View.VISIBLE
                    // SnapHelper ignores a second attach to the same RecyclerView, so detaching
                    // first makes it set up its fling and scroll callbacks again on each bind.
                    pagerSnapHelper.attachToRecyclerView(null)
                    pagerSnapHelper.attachToRecyclerView(binding.slideRecycler)
                    // Stored before the adapter gets the list, so the click listener from initView
                    // indexes the same items the slider shows.
                    goodsItems = outputItems
                    binding.slideRecycler.setGoodsItems(goodsItems)
                    // A scroll state saved through the listener in initView wins; without one, the
                    // slider jumps to the position returned by findSecondOfCenterPosition.
                    if (statusForStoreHome.slideState != null) {
                        binding.slideRecycler.slideLayoutManager
                            .onRestoreInstanceState(statusForStoreHome.slideState)
                    } else {
                        val secondOfCenter = binding.slideRecycler.findSecondOfCenterPosition()
                        binding.slideRecycler.scrollToPosition(secondOfCenter)
                    }
                }
            }

            is ResultWrapper.Failure -> {
                binding.slideRecycler.visibility = View.GONE
            }
        }
    }

    /**
     * On success the notice composable is always set, and the notice text only decides whether the
     * view is shown.
     */
    private fun resultNotice(result: ResultWrapper<WholesaleStoreInfo>) {
        when (result) {
            is ResultWrapper.Loading -> {
                binding.composeNoticeView.visibility = View.GONE
            }

            is ResultWrapper.Success -> {
                val notice = result.data.storeInfo().notice()
                binding.composeNoticeView.apply {
                    setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                        PremiumNotice(notice, onNoticeClick)
                    }
                    // An empty notice keeps the view GONE even though its content was just set.
                    visibility = if (notice.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }

            is ResultWrapper.Failure -> {
                binding.composeNoticeView.visibility = View.GONE
            }
        }
    }

    /**
     * Shared across binds, which is why resultGoodsItemsInfo detaches and reattaches it.
     */
    private val pagerSnapHelper: SnapHelper = PagerSnapHelper()

    /**
     * Starts empty and is replaced on each successful bind with more than three goods; adapter
     * clicks use it by position.
     */
    private var goodsItems: List<StoreItem2> = listOf()
    /**
     * Maps the clicked view's id to an event code; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            AppResources8.id.clError -> {
                onViewClick(EVENT_REFRESH)
            }

            AppResources8.id.flTalkIcon -> {
                onViewClick(EVENT_TALK_CLICK)
            }
        }
    }

    private fun initView() {
        // The inset is added to the margin already in the layout params rather than assigned, so
        // each run of initView pushes the block down by another topInset.
        binding.rootLayout.layoutParams
            .apply { (this as ConstraintLayout.LayoutParams).topMargin += ValueRegistry.topInset }
        // Qualified reference to the holder, used inside the save-state lambda to write back to
        // statusForStoreHome.
        val holder = this@SomeStoreHomePremiumTopViewHolder
        binding.slideRecycler.adapter = HorizontalGoodsItemRecyclerAdapter(
            binding.slideRecycler.context,
            glideManager,
            object : HorizontalGoodsItemRecyclerAdapter.GoodsItemListener {
                // Position is an index into goodsItems, so it must match the list last passed to
                // setGoodsItems.
                override fun onClick(v: View, position: Int) {
                    when (v.id) {
                        net.dravonix.ssmarket.core.ui.domestoreinfo.R.id.ivZzimStar -> {
                            onViewClick(EVENT_ZZIM_CLICK, data = goodsItems[position])
                        }

                        net.dravonix.ssmarket.core.ui.domestoreinfo.R.id.clContainer -> {
                            onViewClick(EVENT_GO_TO_DETAIL, data = goodsItems[position])
                        }
                    }
                }
            }
        )
        // The notice composition is disposed when the view tree's lifecycle is destroyed.
        binding.composeNoticeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeNoticeView.setOnClickListener(this)
        binding.clStatus.setOnClickListener(this)
        binding.flTalkIcon.setOnClickListener(this)
        // Each state the slider saves is kept on the current TopStatus, so it survives this holder
        // being rebound and is restored in resultGoodsItemsInfo.
        binding.slideRecycler.setOnSaveInstanceStateInfoListener {
            holder.statusForStoreHome.slideState = it
        }
    }

    /**
     * Held as a single lambda and passed to PremiumNotice on every bind.
     */
    private val onNoticeClick: () -> Unit = { onViewClick(EVENT_GO_TO_NOTICE) }

    /**
     * Fills the success header from storeInfo(): titles, blurred background, composables, ranks,
     * count, stats and the trade, info and tooltip buttons.
     */
    private fun setItemDetail(item: WholesaleStoreInfo) {
        // Titles are trimmed of leading and trailing whitespace before display.
        binding.tvTitle.text = item.storeInfo().title().trim()
        binding.tvSubTitle.text = item.storeInfo().subTitle().trim()

        // The same image URL feeds both this blurred ImageView and the PremiumTopStoreImage
        // composable below.
        binding.ivImage.let { image ->
            glideManager
                .load(AppUtils.buildImageUrl(item.storeInfo().imageUrl()))
                .listener(object : GlideRequestListener {
                    override fun onResourceReady(
                        resource: Any,
                        model: Any,
                        target: GlideTarget,
                    ): Boolean {
                        (resource as Drawable).let { drawable ->
                            return if (drawable is BitmapDrawable) {
                                // For a BitmapDrawable, the bitmap is blurred with radius 240 by
                                // the holder's blurStackOptimized and set directly on the view,
                                // and the listener returns true.
                                val bitmap: Bitmap = blurStackOptimized.blur(drawable.bitmap, 240)
                                image.setImageBitmap(bitmap)
                                true
                            } else {
                                // Non-bitmap drawables are not blurred; returning false leaves
                                // them to the normal load path.
                                false
                            }
                        }
                    }

                    // Failures are not handled here and are passed on by returning false.
                    override fun onLoadFailed(
                        e: GlideException?,
                        result: GlideLoadResult,
                    ): Boolean {
                        return false
                    }
                })
                .into(image)
        }

        binding.rootLayout.apply {
            setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                PremiumTopStoreImage(imageUrl = AppUtils.buildImageUrl(item.storeInfo().imageUrl()))
            }
        }

        // Each rank is mapped to a RankUiModel with name, code, label and id, then converted with
        // ListConverter; an empty result hides the rank view.
        item.storeInfo().ranks()
            .map { RankUiModel(it.rankName(), it.rankCode(), it.rankLabel(), it.rankId()) }
            .let { ListConverter.toItemList(it) }
            .let {
                if (it.isNotEmpty()) {
                    binding.composeRank.visibility = View.VISIBLE
                    binding.composeRank.apply {
                        setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                            RankRollingCompose(it, { model -> onViewClick(EVENT_RANK_CLICK, data = model) })
                        }
                    }
                } else {
                    binding.composeRank.visibility = View.GONE
                }
            }

        // The formatted displayCount is filled into a string resource.
        binding.tvPrice.text = AppUtils.getString(
            ResourceIds2.string.loc_text_326,
            AppUtils.formatCount(item.storeInfo().displayCount()),
        )

        // Only the first three stats fill captions, and later ones are skipped. With fewer than
        // three, the captions the loop does not reach keep the text they already had.
        item.storeInfo().stats().forEachIndexed { index, stat ->
            when (index) {
                0 -> {
                    binding.tvCaption1.text = stat.title()
                    // Built as prefix, a space, the formatted amount, then the unit with no space
                    // before it.
                    binding.tvCaption1Extra.text =
                        "${stat.prefix()} ${AppUtils.formatAmount(stat.amount())}${stat.unit()}"
                }

                1 -> {
                    binding.tvCaption2.text = stat.title()
                    binding.tvCaption2Extra.text =
                        "${stat.prefix()} ${AppUtils.formatAmount(stat.amount())}${stat.unit()}"
                }

                2 -> {
                    binding.tvCaption3.text = stat.title()
                    binding.tvCaption3Extra.text =
                        "${stat.prefix()} ${AppUtils.formatAmount(stat.amount())}${stat.unit()}"
                }
            }
        }

        // The trade button receives the raw trade state, and its click runs onTradeButtonClick
        // with the item bound here.
        binding.composeExtra.apply {
            setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                TradeButton(item.storeInfo().tradeState(), { onTradeButtonClick(item) })
            }
        }

        binding.composeSubInfo.apply {
            setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                StoreInfoButton({ onViewClick(EVENT_SHOW_STORE_INFO) })
            }
        }

        // The tooltip reuses the store subtitle as its text.
        binding.composeTalkTooltip.apply {
            setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                TalkTooltip(item.storeInfo().subTitle(), { onViewClick(EVENT_TALK_TOOLTIP_CLICK) })
            }
        }
    }

    // Picks the trade event by comparing the trade state with encoded string constants.
    private fun onTradeButtonClick(item: WholesaleStoreInfo) {
        // The branch is chosen by hashCode first, and each branch then confirms with a full string
        // comparison. Any state outside the three hashes falls to EVENT_ADD_TRADE.
        val tradeState = item.storeInfo().tradeState()
        // One-element output array that decodeString fills with the decoded string.
        val decoded = arrayOfNulls<Any>(1)
        // The decodeString arguments in each branch mix fixed numbers with results of platform
        // calls, and the call is repeated on every click.
        when (tradeState.hashCode()) {
            -1679196512 -> {
                val maxVolume = AudioTrack.getMaxVolume()
                decodeString(
                    (-49 - (Process.myTid() shr 22)).toByte(),
                    View.MeasureSpec.getSize(0) - 14,
                    -1327293916 - Gravity.getAbsoluteGravity(0, 0),
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
                    36506934 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                    decoded,
                )
                // The equality check keeps a different string with the same hash from being
                // treated as a match. intern() returns an equal string, so the result is the same
                // as comparing the decoded string directly.
                if (tradeState == (decoded[0] as String).intern()) {
                    onViewClick(EVENT_STOP_TRADE)
                } else {
                    onViewClick(EVENT_ADD_TRADE)
                }
            }

            -1534621073 -> {
                decodeString(
                    (TextUtils.indexOf("", '0', 0) + 6).toByte(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) - 14,
                    -1327293901 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(),
                    36506925 - ImageFormat.getBitsPerPixel(0),
                    decoded,
                )
                // A match here sends EVENT_CANCEL_TRADE, and a mismatch falls back to
                // EVENT_ADD_TRADE.
                if (tradeState == (decoded[0] as String).intern()) {
                    onViewClick(EVENT_CANCEL_TRADE)
                } else {
                    onViewClick(EVENT_ADD_TRADE)
                }
            }

            635046730 -> {
                decodeString(
                    ((Process.myTid() shr 22) + 71).toByte(),
                    -14 - ExpandableListView.getPackedPositionGroup(0L),
                    -1327293910 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (ViewConfiguration.getScrollBarSize() shr 8).toShort(),
                    Process.getGidForName("") + 36506919,
                    decoded,
                )
                if (tradeState == (decoded[0] as String).intern()) {
                    onViewClick(EVENT_STOP_TRADE)
                } else {
                    onViewClick(EVENT_ADD_TRADE)
                }
            }

            else -> onViewClick(EVENT_ADD_TRADE)
        }
    }

    /**
     * The event codes are the values passed to onViewClick; the remaining fields are shared,
     * mutable state read by every decodeString call.
     */
    companion object {
        const val EVENT_GO_TO_DETAIL = 0

        const val EVENT_REFRESH = 1

        const val EVENT_ADD_TRADE = 4

        const val EVENT_GO_TO_NOTICE = 5

        const val EVENT_CANCEL_TRADE = 6

        const val EVENT_STOP_TRADE = 7

        const val EVENT_SHOW_STORE_INFO = 8

        const val EVENT_ZZIM_CLICK = 9

        const val EVENT_TALK_CLICK = 10

        const val EVENT_TALK_TOOLTIP_CLICK = 11

        const val EVENT_RANK_CLICK = 12

        /**
         * Combined with xor and then truncated to byte, short or int before each table value or
         * key is used.
         */
        private const val CIPHER_KEY = -0x620400EF317CB515L

        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * When cipherBytes is null, lengths and characters are read from this table instead.
         */
        private var cipherShorts: ShortArray? = null
        private var cipherOffset = 860993585
        private var cipherLengthKey = -830256410
        private var cipherSeed = -2120241932
        private var cipherBytes: ByteArray? = byteArrayOf()

        // Runs a reflective call and rethrows the underlying cause of a failure.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is what gets rethrown.
                block()
            } catch (e: Throwable) {
                // The cause is unwrapped for any Throwable that has one, not only reflective
                // wrappers.
                throw e.cause ?: e
            }

        // Decodes an encoded string constant into out[0].
        private fun decodeString(
            xorKey: Byte,
            lengthSeed: Int,
            stepSeed: Int,
            shift: Short,
            offset: Int,
            out: Array<Any?>,
        ) {
            // state holds the read index, the counter and the current and previous characters
            // across the reflective call and the loop below.
            val state = DecodeState3()
            val builder = StringBuilder()
            val lengthKey = cipherLengthKey
            // Each helper is first looked up by an integer key in ReflectionCache and resolved
            // only if missing. This one turns lengthSeed and cipherLengthKey into the string
            // length.
            var length: Int = unwrapInvocation {
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (38522 - TextUtils.indexOf("", "", 0)).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 198,
                        Process.getGidForName("") + 6,
                        -1907155947,
                        false,
                        lookupName(1, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    )
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            }
            // A length of -1 means the length is read from the tables instead.
            val useBytes = length == -1
            if (useBytes) {
                // Builds a copy of cipherBytes with every byte passed through a reflective one-int
                // helper; cipherBytes itself is left unchanged.
                var bytes = cipherBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        mapped[index] = unwrapInvocation {
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    559 - Gravity.getAbsoluteGravity(0, 0),
                                    5 - KeyEvent.getDeadChar(0, 0),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java),
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = mapped
                }
                // With a byte table, the length comes from the byte at an index computed
                // reflectively from offset and cipherOffset. Otherwise it comes from cipherShorts
                // at offset plus the key-adjusted cipherOffset.
                if (bytes != null) {
                    val source = cipherBytes
                    val offsetKey = cipherOffset
                    val index: Int = unwrapInvocation {
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (View.resolveSizeAndState(0, 0, 0) + 38522).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 198,
                                KeyEvent.normalizeMetaState(0) + 5,
                                -1907155947,
                                false,
                                lookupName(1, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    }
                    // The table value and the length key are each xored with CIPHER_KEY, added,
                    // and truncated back to a byte, so the length lies between -128 and 127.
                    length = ((source!![index].toLong() xor CIPHER_KEY).toInt().toByte() +
                        (cipherLengthKey.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    // Same scheme with short truncation, so this length lies between -32768 and
                    // 32767.
                    length = ((cipherShorts!![offset + (cipherOffset.toLong() xor CIPHER_KEY).toInt()].toLong()
                        xor CIPHER_KEY).toInt().toShort() +
                        (cipherLengthKey.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips decoding, and out[0] then receives the builder's
            // contents, which are empty at that point.
            if (length > 0) {
                // Points at the last element of the encoded run, because the loop reads the table
                // backwards with state.index--. Byte tables start one element later.
                state.index = offset + length - 2 + (cipherOffset.toLong() xor CIPHER_KEY).toInt() +
                    if (useBytes) 1 else 0
                val seed = cipherSeed
                // A reflective helper receives state, stepSeed, cipherSeed and the builder. The
                // returned builder gets state.current appended as the first character.
                val appended = unwrapInvocation {
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = ReflectionCache.resolve(
                            (48806 - TextUtils.indexOf("", "")).toChar(),
                            Color.rgb(0, 0, 0) + 16777456,
                            6 - timeout.sign,
                            791003554,
                            false,
                            lookupName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, stepSeed, seed, builder)
                }
                (appended as StringBuilder).append(state.current)
                // Every later character is derived from the one before it, so previous must be set
                // before the loop.
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        mapped[index] = (bytes[index].toLong() xor CIPHER_KEY).toInt().toByte()
                    }
                    bytes = mapped
                }
                // Only the null check on the mapped copy matters; the loop reads cipherBytes again
                // and applies the xor itself.
                val useByteTable = bytes != null
                state.counter = 1
                // The counter starts at 1 because the first character is already in the builder,
                // so the string ends up exactly length characters long.
                while (state.counter < length) {
                    if (useByteTable) {
                        // Each character is the previous code plus the truncated (value + shift)
                        // xored with xorKey. With a previous code of 97, a truncated sum of 5 and
                        // xorKey 1, 5 xor 1 = 4 gives code 101.
                        val value = (cipherBytes!![state.index--].toLong() xor CIPHER_KEY).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor CIPHER_KEY).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // Always writes a result, even when no characters were decoded.
            out[0] = builder.toString()
        }

        // Builds the name used to look up a decoding method.
        private fun lookupName(seed: Byte, offset: Int, length: Short): String {
            // The result has length * 4 + 1 bytes, so length 2 gives 9 bytes and length 0 gives a
            // single byte.
            val last = length * 4
            // Reading starts four elements past offset * 4 in nameBytes, and each step takes the
            // next element.
            var index = offset * 4 + 4
            var value = 109 - seed * 5
            val source = nameBytes
            val result = ByteArray(last + 1)
            var position = 0
            // nameBytes is a non-null array, so this branch is skipped.
            if (source == null) {
                value = index + -value
                index++
            }
            // The first byte comes straight from the seed, and each later byte is the running
            // value minus the next source element, truncated to a byte when stored.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one character, so the string has exactly last +
                    // 1 characters.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += -source[index]
                index++
            }
        }
    }
}
