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
import app.network.StoreSession
import app.network.TypedValue2
import app.network.ResultWrapper
import app.network.WholesaleRank
import app.network.GoodsResponse2
import app.network.ValueRegistry
import app.network.PremiumStoreData
import app.network.PremiumStoreImage
import app.network.SettlementViewState
import app.network.SomeHistoryTokenHolder
import app.network.GlideTarget
import app.network.DecodeFormat
import app.network.GlideLoadResult
import app.network.RequestOptions3
import app.network.GlideRequestListener
import app.network.formatNumber
import app.network.invokeIndirect
import app.network.setOnDebounceClickListener
import app.network.toGoodsRankUiModel
import app.network.toImageUrl
import app.network.toWholesaleRankUiModel

class DomeHomePremiumTopViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<DomeHomeTopPremiumItemBinding>(
    itemView
) {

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

        private var decodeTable: CharArray? = null

        init {
            initDecodeTable()
        }

        private fun initDecodeTable() {
            decodeTable = charArrayOf()
        }

        // Builds a name from encodedBytes; each byte is the running total after subtracting the table entries.
        private fun decode(offset: Short, length: Int, seed: Short): String {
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
                    return String(buffer, Charsets.ISO_8859_1)
                }
                runningTotal = -table[tableIndex] + runningTotal
                bufferIndex = nextIndex
            }
        }

        // Decodes an encoded string from decodeTable into out[0].
        private fun decodeInto(bytes: ByteArray?, ints: IntArray, flag: Boolean, out: Array<Any?>) {
            val fg = IndexHolder2()
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]

            var sourceCharArray = decodeTable
            if (sourceCharArray != null) {
                val size = sourceCharArray.size
                val mappedCharArray = CharArray(size)
                var i = 0
                while (i < size) {
                    val current = sourceCharArray[i]
                    val mapped: Char
                    try {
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
                        throw e.cause ?: e
                    }
                    mappedCharArray[i] = mapped
                    i++
                }
                sourceCharArray = mappedCharArray
            }

            var tempCharArray = CharArray(length)
            System.arraycopy(sourceCharArray, start, tempCharArray, 0, length)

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
                    previous = filteredCharArray[fg.index]
                    try {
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

            if (rotation > 0) {
                val temp2 = CharArray(length)
                System.arraycopy(tempCharArray, 0, temp2, 0, length)
                System.arraycopy(temp2, 0, tempCharArray, length - rotation, rotation)
                System.arraycopy(temp2, rotation, tempCharArray, 0, length - rotation)
            }

            if (flag) {
                val temp2 = CharArray(length)
                fg.index = 0
                while (fg.index < length) {
                    temp2[fg.index] = tempCharArray[length - fg.index - 1]
                    fg.index++
                }
                tempCharArray = temp2
            }
            if (shift > 0) {
                fg.index = 0
                while (fg.index < length) {
                    tempCharArray[fg.index] = tempCharArray[fg.index] - ints[2]
                    fg.index++
                }
            }
            out[0] = String(tempCharArray)
        }
    }

    val blurStackOptimized = BlurStackOptimized()

    override fun initBinding() {
        adjustForStatusBar()
        initViewStoreInfo()
    }

    private fun adjustForStatusBar() {
        val statusBarHeight = ValueRegistry.statusBarHeight
        binding.topBackground.layoutParams.height += statusBarHeight
        (binding.settingButton.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin += statusBarHeight
            binding.settingButton.layoutParams = it
        }
        (binding.storeImageComposeView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin += statusBarHeight
            binding.storeImageComposeView.layoutParams = it
        }
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val binding = binding
        when (itemForRecycler.`obj`) {
            is SettlementViewState -> setResultDomeHomeTopInfo((itemForRecycler.`obj` as SettlementViewState).topInfoResult)
        }
    }

    override fun cleanUp() {
        blurStackOptimized.cleanUp()
    }

    private fun initViewStoreInfo() {
        val binding = binding
        binding.settingButton.setOnDebounceClickListener {
            onViewClick(EVENT_GO_TO_SETTING)
        }

        binding.goodsUploadButton.setOnDebounceClickListener {
            onViewClick(EVENT_GO_TO_GOODS_UPLOAD)
        }

        binding.goodsManageButton.setOnDebounceClickListener {
            onViewClick(EVENT_GO_TO_GOODS_MANAGE)
        }

        binding.membershipLayout.setOnDebounceClickListener {
            onViewClick(EVENT_GO_TO_MY_MEMBERSHIP)
        }

        binding.statusLayout.setOnDebounceClickListener {
            onViewClick(EVENT_UPDATE)
        }

        binding.researchCenterButton.setOnDebounceClickListener {
            onViewClick(EVENT_GO_TO_RESEARCH_CENTER)
        }
        binding.storeNameText.text = StoreSession.storeName()
        val membershipGrade = StoreSession.membershipGrade()
        val firstGrade = arrayOfNulls<Any>(1)
        decodeInto(byteArrayOf(), intArrayOf(), true, firstGrade)
        // Every grade currently maps to an empty label.
        binding.membershipGradeText.text = if (membershipGrade != firstGrade[0] as String) {
            val currentGrade = StoreSession.membershipGrade()
            val secondGrade = arrayOfNulls<Any>(1)
            decodeInto(byteArrayOf(), intArrayOf(), false, secondGrade)
            if (currentGrade != secondGrade[0] as String) "" else ""
        } else {
            ""
        }
        binding.storeDescriptionText.text = StoreSession.storeDescription()
    }

    private fun setResultDomeHomeTopInfo(result: ResultWrapper<PremiumStoreData>) {
        val binding = binding
        when (result) {
            ResultWrapper.Loading -> {
                binding.statusLayout.isVisible = true
                binding.loadingSpinner.isVisible = true
                binding.errorMessageText.isVisible = false
                binding.retryImage.isVisible = false
                binding.contentGroup.isVisible = false
            }
            is ResultWrapper.Success -> {
                val data = result.data
                binding.statusLayout.isVisible = false
                binding.contentGroup.isVisible = true

                loadStoreImages(data.storeInfo.imageUrl)
                loadBlurBackground(data.storeInfo.imageUrl)

                val wholesaleRanks = data.storeInfo.wholesaleRanks
                val dailyRank = data.storeInfo.goodsRank.dailyRank
                val weeklyRank = data.storeInfo.goodsRank.weeklyRank
                initRanks(
                    wholesaleRanks = wholesaleRanks,
                    dailyRank = dailyRank,
                    weeklyRank = weeklyRank
                )

                data.mbsPremiumStat.forEachIndexed { idx, item ->
                    when(idx) {
                        0 -> with(binding.firstStatTitleText) {
                            text = item.title
                            binding.firstStatValueText.text = buildString {
                                append(item.label)
                                append(" ")
                                append(formatNumber(item.value))
                                append(item.unit)
                            }
                        }
                        1 -> with(binding.secondStatTitleText) {
                            text = item.title
                            binding.secondStatValueText.text = buildString {
                                append(item.label)
                                append(" ")
                                append(formatNumber(item.value))
                                append(item.unit)
                            }
                        }
                        2 -> with(binding.thirdStatTitleText) {
                            text = item.title
                            binding.thirdStatValueText.text = buildString {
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
                binding.contentGroup.isVisible = false
                binding.statusLayout.isVisible = true
                binding.loadingSpinner.isVisible = false
                binding.errorMessageText.let { tv ->
                    tv.text = result.error.meta.message
                    tv.isVisible = true
                }
                binding.retryImage.isVisible = true
            }
        }
    }

    private fun loadStoreImages(url: String) {
        binding.storeImageComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            val firstToken = SomeHistoryTokenHolder.nextToken()
            val secondToken = SomeHistoryTokenHolder.nextToken()
            val thirdToken = SomeHistoryTokenHolder.nextToken()
            val imageUrl = invokeIndirect(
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
                onClick = { onViewClick(EVENT_GO_TO_EDIT_STORE_IMAGE, data = url.isNotEmpty()) }
            )
        }
    }

    private fun loadBlurBackground(url: String) {
        getGlideManager()
            .load(url.toImageUrl())
            .apply(RequestOptions3().format(DecodeFormat.PREFER_ARGB_8888).placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.g70))).centerCrop())
            .listener(object : GlideRequestListener<Drawable> {
                override fun onLoadFailed(
                        e: GlideException?,
                        target: GlideLoadResult<Drawable>
                ): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, dataSource: GlideTarget): Boolean {
                    if (resource is BitmapDrawable) {
                        val resource = blurStackOptimized.blur(resource.bitmap, 240)
                        binding.blurBackgroundImage.setImageBitmap(resource)
                        return true
                    }
                    return false
                }
            })
            .into(binding.blurBackgroundImage)
    }

    private fun initRanks(wholesaleRanks: List<WholesaleRank>, dailyRank: GoodsResponse2, weeklyRank: GoodsResponse2) {
        val ranks = buildList {
            addAll(wholesaleRanks.map { it.toWholesaleRankUiModel() })
            if(dailyRank.wgIdx != 0L) add(dailyRank.toGoodsRankUiModel(isDailyRank = true))
            if(weeklyRank.wgIdx != 0L) add(weeklyRank.toGoodsRankUiModel(isDailyRank = false))
        }

        val ml = ListConverter.toItemList(ranks.shuffled())
        if(ml.isNotEmpty()) {
            binding.rankComposeView.isVisible = true
            binding.rankComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                RankRollingCompose(ml) { model: RankUiModel ->
                    onViewClick(EVENT_OPEN_RANK_INFO_BOTTOM_SHEET, data = model)
                }
            }
        } else {
            binding.rankComposeView.isVisible = false
        }
    }

}
