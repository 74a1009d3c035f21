/*
 * Renders the premium store card at the top of the dome home list. initBinding runs the one-time
 * setup: it grows the header by the status bar height, wires debounced clicks that each report one
 * event code through onViewClick, and fills name, grade label and description from the session.
 * setDataOnView reacts only to SettlementViewState items and switches the card between loading,
 * success and failure layouts. On success it shows a Compose image overlay, a Glide-loaded blurred
 * background, a rolling rank list and up to three stat rows. The companion's private string
 * builders produce the values the membership grade is compared against.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.load.engine.GlideException

import java.lang.reflect.Method

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.blur.BlurStackOptimized
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.rankrolling.component.RankRollingCompose
import net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel.RankUiModel
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeTopPremiumItemBinding

import app.network.IndexHolder2
import app.network.ReflectionCache
import app.network.ListConverter
import app.network.UserSession as StoreSession
import app.network.TypedValue2
import app.network.ResultWrapper
import app.network.WholesaleRank
import app.network.GoodsResponse2
import app.network.ValueRegistry
import app.network.PremiumStoreData
import app.network.PremiumStoreImage
import app.network.SettlementViewState
import app.network.SomeHistoryTokenHolder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import app.network.AppUtils.formatNumber
import app.network.MethodDispatcher
import app.network.setOnDebounceClickListener
import app.network.toGoodsRankUiModel
import app.network.toFullUrl
import app.network.toWholesaleRankUiModel

class DomeHomePremiumTopViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<DomeHomeTopPremiumItemBinding>(
    itemView
) {

    /**
     * Event codes passed to onViewClick; each click handler in initViewStoreInfo, the image
     * overlay and the rank list sends exactly one of them, so receivers must switch on these
     * values.
     */
    companion object {

        const val EVENT_GO_TO_SETTING = 1

        const val EVENT_GO_TO_GOODS_UPLOAD = 2

        const val EVENT_GO_TO_GOODS_MANAGE = 3

        const val EVENT_GO_TO_MY_MEMBERSHIP = 4

        const val EVENT_UPDATE = 5

        const val EVENT_GO_TO_EDIT_STORE_IMAGE = 6

        const val EVENT_GO_TO_RESEARCH_CENTER = 7

        const val EVENT_OPEN_RANK_INFO_BOTTOM_SHEET = 8

        private val encodedBytes = byteArrayOf()

        /**
         * Filled once by the companion init block, before any decodeInto call, which maps and
         * slices it.
         */
        private var decodeTable: CharArray? = null

        init {
            initDecodeTable()
        }

        private fun initDecodeTable() {
            decodeTable = charArrayOf()
        }

        // Builds a name from encodedBytes; each byte is the running total after subtracting the table entries.
        private fun decode(offset: Short, length: Int, seed: Short): String {
            // Output length is length * 3 + 1 bytes. tableIndex starts at 3 - offset * 4 and is
            // advanced before each read, so the first entry used is one past that start. With
            // length 0 the buffer has one slot and lastIndex is 0, so the loop writes the starting
            // total and returns on its first pass without reading the table.
            val table = encodedBytes
            var tableIndex = 3 - offset * 4
            var runningTotal = 110 - seed * 3
            val scaledLength = length * 3
            val buffer = ByteArray(1 - scaledLength)
            val lastIndex = 0 - scaledLength
            var bufferIndex = 0
            if (table == null) {
                runningTotal = -runningTotal + lastIndex
            }
            while (true) {
                tableIndex++
                buffer[bufferIndex] = runningTotal.toByte()
                val nextIndex = bufferIndex + 1
                if (bufferIndex == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the buffer size.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                runningTotal = -table[tableIndex] + runningTotal
                bufferIndex = nextIndex
            }
        }

        // Decodes an encoded string from decodeTable into out[0].
        private fun decodeInto(bytes: ByteArray?, ints: IntArray, flag: Boolean, out: Array<Any?>) {
            // fg carries the loop position for the masked pass and is handed by reference to a
            // reflected helper, so that helper can change the index the loop reads.
            val fg = IndexHolder2()
            // ints is read as [start, length, shift, rotation]; the array needs at least four
            // entries, and start + length must lie within decodeTable.
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]

            var sourceCharArray = decodeTable
            // Each char of the whole table is first passed through a reflected one-argument
            // method, building a new array and leaving decodeTable itself unchanged.
            if (sourceCharArray != null) {
                val size = sourceCharArray.size
                val mappedCharArray = CharArray(size)
                var i = 0
                while (i < size) {
                    val current = sourceCharArray[i]
                    val mapped: Char
                    try {
                        // The method is looked up in ReflectionCache by a fixed key; only when
                        // nothing is cached is resolveMethod called with the fixed arguments
                        // below.
                        var method = ReflectionCache.getCachedMethod(468139777)
                        if (method == null) {
                            method = ReflectionCache.resolveMethod(
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                View.resolveSize(0, 0) + 193,
                                KeyEvent.normalizeMetaState(0) + 5,
                                686616040,
                                false,
                                decode(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        mapped = (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    mappedCharArray[i] = mapped
                    i++
                }
                sourceCharArray = mappedCharArray
            }

            var tempCharArray = CharArray(length)
            // Only the slice [start, start + length) of the mapped table is kept for the remaining
            // steps.
            System.arraycopy(sourceCharArray, start, tempCharArray, 0, length)

            // When a mask is given, each position is transformed by one of two reflected
            // two-argument methods, chosen by whether the mask byte is 1. Both also receive the
            // previous output char, so every char depends on the one before it.
            if (bytes != null) {
                val filteredCharArray = CharArray(length)
                fg.index = 0
                var previous = '\u0000'
                while (fg.index < length) {
                    if (bytes[fg.index].toInt() == 1) {
                        val index = fg.index
                        val current = tempCharArray[fg.index]
                        val mapped: Char
                        try {
                            var method = ReflectionCache.getCachedMethod(213176364)
                            if (method == null) {
                                method = ReflectionCache.resolveMethod(
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    225 - (ViewConfiguration.getTapTimeout() shr 16),
                                    5 - TextUtils.getCapsMode("", 0, 0),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            mapped = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        filteredCharArray[index] = mapped
                    } else {
                        val index = fg.index
                        val current = tempCharArray[fg.index]
                        val mapped: Char
                        try {
                            var method = ReflectionCache.getCachedMethod(-281300307)
                            if (method == null) {
                                method = ReflectionCache.resolveMethod(
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 78,
                                    View.MeasureSpec.getMode(0) + 5,
                                    -600809404,
                                    false,
                                    decode(0, 0, 1),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            mapped = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        filteredCharArray[index] = mapped
                    }
                    // The char just produced becomes the input for the next position, chaining the
                    // transform along the slice.
                    previous = filteredCharArray[fg.index]
                    try {
                        // The loop body never increments fg.index itself, so it relies on this
                        // reflected call, which receives fg twice, to move the index forward and
                        // end the loop.
                        var method = ReflectionCache.getCachedMethod(-2065653792)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = ReflectionCache.resolveMethod(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 24,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, fg, fg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                tempCharArray = filteredCharArray
            }

            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val temp2 = CharArray(length)
                System.arraycopy(tempCharArray, 0, temp2, 0, length)
                System.arraycopy(temp2, 0, tempCharArray, length - rotation, rotation)
                System.arraycopy(temp2, rotation, tempCharArray, 0, length - rotation)
            }

            // With flag set the result is reversed, so "cdeab" becomes "baedc"; reversal happens
            // after rotation, so swapping these steps would change the output.
            if (flag) {
                val temp2 = CharArray(length)
                fg.index = 0
                while (fg.index < length) {
                    temp2[fg.index] = tempCharArray[length - fg.index - 1]
                    fg.index++
                }
                tempCharArray = temp2
            }
            // Each char is lowered by ints[2], the same value as shift; with shift 0 or less this
            // step is skipped.
            if (shift > 0) {
                fg.index = 0
                while (fg.index < length) {
                    tempCharArray[fg.index] = tempCharArray[fg.index] - ints[2]
                    fg.index++
                }
            }
            // The result goes into slot 0 of the caller's array, which callers then cast to
            // String.
            out[0] = String(tempCharArray)
        }
    }

    /**
     * Shared by the Glide callback, which blurs through it, and by cleanUp, which releases it.
     */
    val blurStackOptimized = BlurStackOptimized()

    override fun initBinding() {
        adjustForStatusBar()
        initViewStoreInfo()
    }

    /**
     * Each call adds the status bar height again, so it must run only once per inflated view; the
     * margins of the icon and overlay are changed only when their params are ConstraintLayout
     * params.
     */
    private fun adjustForStatusBar() {
        val statusBarHeight = ValueRegistry.statusBarHeight
        binding.topLayout.layoutParams.height += statusBarHeight
        (binding.ivPremiumIcon.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin += statusBarHeight
            // Reassigning layoutParams makes the view request a new layout so the changed margin
            // takes effect.
            binding.ivPremiumIcon.layoutParams = it
        }
        (binding.composeViewOverlay.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin += statusBarHeight
            binding.composeViewOverlay.layoutParams = it
        }
    }

    /**
     * Items whose obj is any other type are ignored, so the card keeps whatever it showed before.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val binding = binding
        when (itemForRecycler.`obj`) {
            is SettlementViewState -> setResultDomeHomeTopInfo((itemForRecycler.`obj` as SettlementViewState).premiumStore)
        }
    }

    override fun cleanUp() {
        blurStackOptimized.cleanUp()
    }

    private fun initViewStoreInfo() {
        val binding = binding
        binding.ivPremiumIcon.setOnDebounceClickListener {
            onViewClick(EVENT_GO_TO_SETTING)
        }

        binding.tvPremiumAction.setOnDebounceClickListener {
            onViewClick(EVENT_GO_TO_GOODS_UPLOAD)
        }

        binding.tvPremiumSub.setOnDebounceClickListener {
            onViewClick(EVENT_GO_TO_GOODS_MANAGE)
        }

        binding.contentLayout.setOnDebounceClickListener {
            onViewClick(EVENT_GO_TO_MY_MEMBERSHIP)
        }

        binding.bottomLayout.setOnDebounceClickListener {
            onViewClick(EVENT_UPDATE)
        }

        binding.tvPremiumFooter.setOnDebounceClickListener {
            onViewClick(EVENT_GO_TO_RESEARCH_CENTER)
        }
        // Name, grade label and description are read from the session once, at binding time, so
        // later session changes are not shown until initBinding runs again.
        binding.tvPremiumName.text = StoreSession.storeName()
        val membershipGrade = StoreSession.membershipGrade()
        val firstGrade = arrayOfNulls<Any>(1)
        // The grade is compared first against the reversed result, then against the non-reversed
        // one.
        decodeInto(byteArrayOf(), intArrayOf(), true, firstGrade)
        // Every grade currently maps to an empty label.
        binding.tvPremiumLabel.text = if (membershipGrade != firstGrade[0] as String) {
            val currentGrade = StoreSession.membershipGrade()
            val secondGrade = arrayOfNulls<Any>(1)
            decodeInto(byteArrayOf(), intArrayOf(), false, secondGrade)
            if (currentGrade != secondGrade[0] as String) "" else ""
        } else {
            ""
        }
        binding.tvPremiumDesc.text = StoreSession.storeDescription()
    }

    private fun setResultDomeHomeTopInfo(result: ResultWrapper<PremiumStoreData>) {
        val binding = binding
        when (result) {
            // Loading shows the bottom area with only the spinner and hides the premium group.
            ResultWrapper.Loading -> {
                binding.bottomLayout.isVisible = true
                binding.spinKitLoading.isVisible = true
                binding.tvPremiumStatus.isVisible = false
                binding.ivPremiumInfo.isVisible = false
                binding.groupPremium.isVisible = false
            }
            is ResultWrapper.Success -> {
                // Success hides the bottom area, so its EVENT_UPDATE click cannot be reached while
                // content is shown.
                val data = result.data
                binding.bottomLayout.isVisible = false
                binding.groupPremium.isVisible = true

                // The same raw URL feeds both the Compose overlay and the blurred background
                // behind it.
                loadStoreImages(data.content.storeImageUrl)
                loadBlurBackground(data.content.storeImageUrl)

                val wholesaleRanks = data.content.wholesaleRanks
                val dailyRank = data.content.goodsTopRanks.dailyTop
                val weeklyRank = data.content.goodsTopRanks.weeklyTop
                initRanks(
                    wholesaleRanks = wholesaleRanks,
                    dailyRank = dailyRank,
                    weeklyRank = weeklyRank
                )

                // Only indices 0, 1 and 2 are drawn, and any further entries are ignored. With
                // fewer than three entries the unused views keep their earlier text. For label
                // "A", value 1200 and unit "x" the text is "A " plus formatNumber(1200) plus "x",
                // with no space before the unit.
                data.mbsPremiumStat.forEachIndexed { idx, item ->
                    when(idx) {
                        0 -> with(binding.tvPremiumTitle) {
                            text = item.title
                            binding.tvPremiumCount.text = buildString {
                                append(item.label)
                                append(" ")
                                append(formatNumber(item.value))
                                append(item.unit)
                            }
                        }
                        1 -> with(binding.tvPremiumRating) {
                            text = item.title
                            binding.tvPremiumPrice.text = buildString {
                                append(item.label)
                                append(" ")
                                append(formatNumber(item.value))
                                append(item.unit)
                            }
                        }
                        2 -> with(binding.tvPremiumDate) {
                            text = item.title
                            binding.tvPremiumExtra.text = buildString {
                                append(item.label)
                                append(" ")
                                append(formatNumber(item.value))
                                append(item.unit)
                            }
                        }
                    }
                }
            }
            is ResultWrapper.Failure -> {
                // Failure shows the server message and the info icon in place of the spinner,
                // leaving the bottom area visible so tapping it sends EVENT_UPDATE.
                binding.groupPremium.isVisible = false
                binding.bottomLayout.isVisible = true
                binding.spinKitLoading.isVisible = false
                binding.tvPremiumStatus.let { tv ->
                    tv.text = result.error.meta.message
                    tv.isVisible = true
                }
                binding.ivPremiumInfo.isVisible = true
            }
        }
    }

    private fun loadStoreImages(url: String) {
        // The overlay content is rebuilt on each successful bind. The URL is passed through
        // MethodDispatcher.asBinder together with tokens taken from SomeHistoryTokenHolder, and
        // the result is cast to String.
        binding.composeViewOverlay.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val firstToken = SomeHistoryTokenHolder.nextToken()
            val secondToken = SomeHistoryTokenHolder.nextToken()
            val thirdToken = SomeHistoryTokenHolder.nextToken()
            val imageUrl = MethodDispatcher.asBinder(
                secondToken,
                405710093,
                -405710093,
                arrayOf<Any?>(url),
                SomeHistoryTokenHolder.nextToken(),
                thirdToken,
                firstToken
            ) as String
            PremiumStoreImage(
                imageUrl = imageUrl,
                onClick = { onViewClick(EVENT_GO_TO_EDIT_STORE_IMAGE, extraObject = url.isNotEmpty()) }
            )
        }
    }

    private fun loadBlurBackground(url: String) {
        // Loads at ARGB_8888, shows a g70 colour placeholder while loading and center-crops into
        // ivPremiumImage.
        glideManager
            .load(url.toFullUrl())
            .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.g70))).centerCrop())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's default path for the
                    // target.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Bitmap results are blurred with radius 240 and set by hand. Returning true
                    // tells Glide the listener has handled the result, so the target does not
                    // overwrite it with the unblurred image. Other drawable types return false and
                    // are shown as-is, without blur.
                    if (resource is BitmapDrawable) {
                        val resource = blurStackOptimized.blur(resource.bitmap, 240)
                        binding.ivPremiumImage.setImageBitmap(resource)
                        return true
                    }
                    return false
                }
            })
            .into(binding.ivPremiumImage)
    }

    private fun initRanks(wholesaleRanks: List<WholesaleRank>, dailyRank: GoodsResponse2, weeklyRank: GoodsResponse2) {
        val ranks = buildList {
            addAll(wholesaleRanks.map { it.toWholesaleRankUiModel() })
            // A wgIdx of 0 marks a daily or weekly rank as absent. With two wholesale ranks, daily
            // wgIdx 0 and weekly wgIdx 55, the list holds three entries.
            if(dailyRank.wgIdx != 0L) add(dailyRank.toGoodsRankUiModel(isDailyRank = true))
            if(weeklyRank.wgIdx != 0L) add(weeklyRank.toGoodsRankUiModel(isDailyRank = false))
        }

        // The list is shuffled on each bind, so the rolling order changes every time the card is
        // bound.
        val ml = ListConverter.toItemList(ranks.shuffled())
        // When no ranks remain the compose view is hidden instead of showing an empty roller.
        if(ml.isNotEmpty()) {
            binding.composeView.isVisible = true
            binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // A tapped rank passes its own model as the extra object of
                // EVENT_OPEN_RANK_INFO_BOTTOM_SHEET.
                RankRollingCompose(ml) { model: RankUiModel ->
                    onViewClick(EVENT_OPEN_RANK_INFO_BOTTOM_SHEET, extraObject = model)
                }
            }
        } else {
            binding.composeView.isVisible = false
        }
    }

}
