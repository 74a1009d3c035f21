/*
 * Binds one goods entry to a grid cell. The recycler item's object is cast to a goods item, and
 * its price, name, thumbnail, badge and tags are written into the view binding. The thumbnail URL
 * goes through toFullUrl when it starts with a prefix that decodeString rebuilds at bind time.
 * initBinding sets the cell size and click listener, while setDataOnView fills the data into the
 * same binding. The companion's decodeString and decodeName share nameBytes and fixed keys, and
 * call reflected methods looked up in ReflectionCache.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import java.lang.reflect.Method
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsGridItemBinding
import app.network.AppUtils
import app.network.CommonUtils
import app.network.DecodeState7
import app.network.GoodsList
import app.network.TagCompose as GoodsTagList
import app.network.ListConverter
import app.network.ReflectionCache
import app.network.contentBaseUrl
import app.network.toFullUrl
import app.network.TagExtractor
import app.network.TypedValue2

/**
 * Grid cell built on a DomeHomeGoodsGridItemBinding; a click on the root layout is reported as
 * EVENT_CLICK_GOODS.
 */
class DomeHomeGoodsGridItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<DomeHomeGoodsGridItemBinding>(itemView) {
    /**
     * Fills every visible part from itemForRecycler alone; the price text is hidden when the price
     * is zero or negative, so a price of 0 shows no label.
     */
    override fun setDataOnView(
            items: ArrayList<TypedValue2>,
            itemForRecycler: TypedValue2,
            position: Int
    ) {
        // Throws ClassCastException if the row carries anything other than a GoodsList.GoodsItem,
        // so only goods rows may be routed to this holder.
        val data = itemForRecycler.obj as GoodsList.GoodsItem
        binding.setGoodsItem(data)

        // 가격
        binding.priceText.text = data.price.exchangedText()

        // 가격 띄우기 여부 결정
        binding.priceText.isVisible = data.price > 0

        // 썸네일 이미지
        val iniImageUrl = data.imageUrl

        // 비교할 접두어 문자열 복원
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of each of these two platform values, mapped to -1, 0 or 1, feeds
        // decodeString's offset and seed; for example, a positive max volume gives an offset of 1
        // - 1 = 0.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val decodedPrefix = arrayOfNulls<Any>(1)
        decodeString(
                (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1,
                charArrayOf(),
                charArrayOf(),
                ((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 12058).toChar(),
                charArrayOf(),
                decodedPrefix
        )

        // A URL that starts with the decoded prefix but not with contentBaseUrl is expanded with
        // toFullUrl; a URL already beginning with contentBaseUrl, or any other URL, is used
        // unchanged.
        val imageUrl = when {
            iniImageUrl.startsWith((decodedPrefix[0] as String).intern())
                    && !iniImageUrl.startsWith(contentBaseUrl) -> {
                iniImageUrl.toFullUrl()
            }
            else -> iniImageUrl
        }
        binding.goodsCard.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            DravonixPlaceholderImage(
                imageUrl,
                RoundedCornerShape(6.dp),
                PlaceholderState.GOODS,
                PlaceholderColorState.GRAY
            )
        }
        // The layout request is posted from the attach callback, so it runs on a later
        // message-queue turn instead of inside the callback itself.
        binding.goodsCard.apply {
            // 창에 붙은 뒤 레이아웃 다시 요청
            doOnAttach { post { requestLayout() } }
        }

        // The badge card is shown only when there is an MBS shoot or a video; when neither exists
        // it is hidden, and its content is not touched on this bind.
        binding.badgeCard.also {
            // 썸네일 배지
            val shouldVisible = data.isMbsShootExist || data.video.exists

            it.isVisible = shouldVisible

            if (shouldVisible) {
                it.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                    BoxWithConstraints {
                        val modifier = Modifier.clip(RoundedCornerShape(bottomStart = 4.dp))
                        // The badge takes the available width from BoxWithConstraints, and its
                        // third flag is true when the item is not on sale.
                        GoodsThumbnailBadgeCompose(
                            data.isMbsShootExist,
                            data.video.exists,
                            !data.isSales,
                            maxWidth,
                            modifier
                        )
                    }
                }
            }
        }

        // 태그
        initTags(data)

        // 제목
        binding.nameText.text = data.name
    }

    /**
     * Builds the tag list from the goods item; an empty result hides the tag card and skips
     * setting Compose content, otherwise the card is shown with a full-width list padded 2 dp on
     * each side.
     */
    private fun initTags(goodsItem: GoodsList.GoodsItem) {
        val tags = ListConverter.toItemList(TagExtractor.extractTags(goodsItem))
        if (tags.isEmpty()) {
            binding.tagCard.isVisible = false
            return
        }

        binding.tagCard.isVisible = true
        binding.tagCard.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            GoodsTagList(
                Modifier.fillMaxWidth().padding(horizontal = 2.dp),
                tags
            )
        }
    }

    /**
     * The goods card height and the cell width both come from CommonUtils with the argument 3; the
     * click area copies the card's height, so it must be set after the card's height line.
     */
    override fun initBinding() {
        // 너비는 여기서 지정
        binding.goodsCard.layoutParams.height = CommonUtils.heightFor(3)
        itemView.layoutParams.width = CommonUtils.widthFor(3)
        binding.clickArea.layoutParams.height = binding.goodsCard.layoutParams.height

        // A tap anywhere on the root layout reports EVENT_CLICK_GOODS through onViewClick.
        binding.rootLayout.setOnClickListener {
            onViewClick(EVENT_CLICK_GOODS)
        }
    }

    companion object {
        /**
         * Event code handed to onViewClick for goods taps.
         */
        const val EVENT_CLICK_GOODS = 333

        // 문자열 복원용 키
        private const val DECODE_KEY_LONG = -8822227027110147789L
        private const val DECODE_KEY_INT = -784348877
        private const val DECODE_KEY_CHAR = '\udd57'
        private const val DECODE_MASK = -0x7a6ed8bd2ec036cdL

        /**
         * Byte source that decodeName reads only when its length argument makes the loop run more
         * than once.
         */
        private val nameBytes = byteArrayOf()

        // 암호화된 문자열 복원
        private fun decodeString(
                offset: Int,
                keyChars: CharArray,
                mixChars: CharArray,
                seed: Char,
                encoded: CharArray,
                out: Array<Any?>
        ) {
            // Works on copies of keyChars and mixChars, so the caller's arrays stay unchanged, and
            // writes the result into out[0] instead of returning it; state.position is the index
            // of the character being decoded, from 0 up to encoded.size.
            val state = DecodeState7()
            val keys = keyChars.copyOf()
            val mixes = mixChars.copyOf()
            // The first key is XORed with seed and the third mix entry is shifted by offset before
            // the loop, so both arguments affect every decoded character.
            keys[0] = (keys[0].code xor seed.code).toChar()
            mixes[2] = (mixes[2].code + offset).toChar()
            val decoded = CharArray(encoded.size)
            state.position = 0
            while (state.position < encoded.size) {
                try {
                    // Each of the four reflected methods is looked up in ReflectionCache by a
                    // fixed id and loaded only on a miss, with parameter types that match the
                    // invoke call that follows.
                    var firstMethod: Any? = ReflectionCache.get(1954374505)
                    if (firstMethod == null) {
                        firstMethod = ReflectionCache.load(
                                (((Process.getThreadPriority(0) + 20) shr 6) + 41584).toChar(),
                                (Process.myTid() shr 22) + 40,
                                TextUtils.indexOf("", "", 0) + 5,
                                1198961024,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // first and second are read from state by the two one-argument methods and
                    // serve as indexes into mixes and keys.
                    val first = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod: Any? = ReflectionCache.get(852409275)
                    if (secondMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        secondMethod = ReflectionCache.load(
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 82,
                                5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                29714770,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    // The key picked by position modulo 4 is scaled by 32718 and passed, together
                    // with a mix entry, to the third method, which updates state.
                    val stepA = keys[state.position % 4].code * 32718
                    val mixA = mixes[first]
                    var thirdMethod: Any? = ReflectionCache.get(-1895476707)
                    if (thirdMethod == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        thirdMethod = ReflectionCache.load(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                94 - (ViewConfiguration.getEdgeSlop() shr 16),
                                5 - (if (length > 0f) 1 else if (length == 0f) 0 else -1),
                                -1139900172,
                                false,
                                decodeName(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (thirdMethod as Method).invoke(null, state, stepA, mixA.code)

                    val stepB = keys[second].code * 32718
                    val mixB = mixes[first]
                    var fourthMethod: Any? = ReflectionCache.get(-2005756997)
                    if (fourthMethod == null) {
                        fourthMethod = ReflectionCache.load(
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 38522).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 198,
                                5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                -1149681326,
                                false,
                                decodeName(0, 0, 3),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    // The fourth method combines the scaled key and mix entry into one char that
                    // replaces mixes[second], while keys[second] takes state.current, so later
                    // positions see the updated arrays.
                    val mixed = (fourthMethod as Method).invoke(null, stepB, mixB.code) as Char

                    mixes[second] = mixed
                    keys[second] = state.current
                    val index = state.position
                    // Apart from keys[second] and encoded[index], every term is built from the
                    // companion constants alone, so together they act as one fixed mask for all
                    // positions; only the low 16 bits survive toInt().toChar().
                    val combined = (keys[second].code xor encoded[index].code).toLong() xor
                            (DECODE_KEY_LONG xor DECODE_MASK) xor
                            (DECODE_KEY_INT.toLong() xor DECODE_MASK).toInt().toLong() xor
                            (DECODE_KEY_CHAR.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()
                    decoded[index] = combined.toInt().toChar()
                    state.position++
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // out[0] receives a String with exactly encoded.size characters.
            out[0] = String(decoded)
        }

        // 조회용 문자열 생성
        private fun decodeName(seed: Int, lengthSeed: Short, start: Short): String {
            // Builds a byte array of length 1 - 2*lengthSeed, starting with 106 - start and
            // subtracting successive nameBytes entries from index 3*seed + 4. With lengthSeed 0,
            // as in every call here, the array has one slot and the loop returns right after
            // writing 106 - start (for example 105 for start 1) without reading nameBytes.
            val half = lengthSeed * 2
            var value = 106 - start
            var index = seed * 3 + 4
            val source = nameBytes
            val bytes = ByteArray(1 - half)
            val last = 0 - half
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                // Each byte is masked with 0xff, so it becomes a char from 0 to 255 instead of a
                // negative code.
                if (i == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val b = source[index]
                i++
                value = -b + value
                index++
            }
        }
    }
}
