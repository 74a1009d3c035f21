/*
 * Opens the goods detail screen, either from a goods id with an optional image URL or from an
 * existing StoreItem2. Both paths preload the detail image and build the Intent in buildIntent,
 * then start the activity with the enter animation. Two extra keys are decoded at run time by
 * decryptChars. The decoder shifts each char, passes it with key through a reflectively loaded
 * helper, and can optionally rotate and reverse the result. The other extras use literal keys and
 * carry the ad info, a converted action item and a comment-jump flag.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.image.util.ImagePreloader
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem
import net.dravonix.ssmarket.core.utils.analytics.model.toKSGoodsActionItem

/** 상품 상세 진입 팩토리. [open] 은 ID 기반, [openItem] 은 Item 기반. */
object GoodsDetailLauncher {
    /**
     * Holds the increments that buildName adds after its first byte. It is read only when count is
     * above zero.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    /**
     * This Int is passed with every char to the helper in decryptChars. initKey sets it during
     * object initialization.
     */
    private var    key: Int = 0

    init {
        initKey()
    }

    /**
     * imageUrl defaults to empty and gotocomment to false. goodsId becomes the wgIdx of a new
     * StoreItem2 with check set to false.
     */
    fun open(activity: Activity, goodsId: Long, imageUrl: String = "", gotocomment: Boolean = false) = startDetail(activity, goodsId, imageUrl, gotocomment, false)
    fun openItem(activity: Activity, item: StoreItem2) = startItem(activity, item, false)
    private fun startDetail(activity: Activity, goodsId: Long, imageUrl: String, gotocomment: Boolean, boolean: Boolean) {
        val item = StoreItem2(imageUrl = imageUrl, wgIdx = goodsId, check = false)
        ImagePreloader.preloadForDetailImage(activity, imageUrl)
        activity.startActivity(buildIntent(activity, item, gotocomment))
        ActivityAnimation.activityAnimateEnter(activity)
    }
    private fun startItem(activity: Activity, item: StoreItem2, gotocomment: Boolean) {
        // When multi-image is enabled, an empty URL is preloaded instead of item.imageUrl, the
        // same rule buildIntent uses for its URL extra.
        ImagePreloader.preloadForDetailImage(activity, if (item.isMultiImageEnabled) "" else item.imageUrl)
        activity.startActivity(buildIntent(activity, item, false))
        ActivityAnimation.activityAnimateEnter(activity)
    }
    private fun buildIntent(activity: Activity, item: StoreItem2, gotocomment: Boolean): Intent {
        // The activity class is resolved by name through ActivityClassResolver on every call.
        val intent = Intent(activity, ActivityClassResolver.resolveClass("net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity"))
        val actionItem: KSGoodsActionItem = item.toKSGoodsActionItem()
        // cdIdx is cleared on the converted action item before it is attached as the KEY_KS_ITEM
        // extra.
        actionItem.cdIdx = null
        val u_url = if (item.isMultiImageEnabled) "" else item.imageUrl
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // The keys for wgIdx and the image URL come from decryptChars, whose last Int argument
        // sets the key's length. intern() returns the canonical String instance for each key.
        intent.putExtra(
            decryptChars(
                -(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                119 - Color.blue(0),
                true,
                ExpandableListView.getPackedPositionType(0L) + 9,
                charArrayOf()
            ).intern(),
            item.wgIdx
        )
        intent.putExtra(
            decryptChars(
                4 - View.resolveSize(0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 142,
                true,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 8,
                charArrayOf()
            ).intern(),
            u_url
        )
        intent.putExtra("KEY_AD_INFO", item.adInfoData)
        intent.putExtra("KEY_KS_ITEM", actionItem)
        intent.putExtra("goToDetailComment", gotocomment)
        return intent
    }

    /** 암호화된 인텐트 키를 복호화한다. 필요하면 회전하고 뒤집는다. */
    private fun decryptChars(
        secondStage: Int,
        thirdStage: Int,
        fourthStage: Boolean,
        fifthStage: Int,
        input: CharArray
    ) : String {
        // state.index drives both loops, and neither loop increments it directly. Only the
        // reflective call, which receives state, moves it forward.
        val state = DecodeState4()
        // out holds fifthStage chars, so input must have at least fifthStage chars.
        var out = CharArray(fifthStage)
        state.index = 0
        while (state.index < fifthStage) {
            state.current = input[state.index]
            // Each char is first shifted by thirdStage and then replaced by the helper's result
            // for that shifted code and key.
            out[state.index] = (thirdStage + state.current.code).toChar()
            val index = state.index
            val q = out[index]
            out[index] = try {
                // The helper is found by numeric id and is loaded through loadMethod only when the
                // cache has nothing for that id.
                var method = ReflectionCache.cachedMethod(1004919567)
                if (method == null) {
                    val complexValue = TypedValue.complexToFloat(0)
                    method = ReflectionCache.loadMethod(
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                        5 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, q.code, key) as Char
            } catch (e: Throwable) {
                // The cause of the reflective failure is rethrown so the helper's own exception
                // surfaces.
                throw e.cause ?: e
            }
            try {
                var method = ReflectionCache.cachedMethod(-890660369)
                if (method == null) {
                    method = ReflectionCache.loadMethod(
                        View.MeasureSpec.getSize(0).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 158,
                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        -102610170,
                        false,
                        buildName(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This is a left rotation by secondStage. With "abcde" and rotation 2, "ab" moves to the
        // end and "cde" to the front, giving "cdeab". The rotation must not exceed fifthStage.
        if (secondStage > 0) {
            state.rotation = secondStage
            val half = CharArray(fifthStage)
            System.arraycopy(out, 0, half, 0, fifthStage)
            System.arraycopy(half, 0, out, fifthStage - state.rotation, state.rotation)
            System.arraycopy(half, state.rotation, out, 0, fifthStage - state.rotation)
        }
        // Reverses out into result, so "cdeab" becomes "baedc". The reversed copy replaces out
        // only when fourthStage is true.
        if (fourthStage) {
            val result = CharArray(fifthStage)
            state.index = 0
            while (state.index < fifthStage) {
                result[state.index] = out[fifthStage - state.index - 1]
                try {
                    var method = ReflectionCache.cachedMethod(-890660369)
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.loadMethod(
                            (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 158,
                            5 - KeyEvent.normalizeMetaState(0),
                            -102610170,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out = result
        }
        return String(out)
    }

    private fun initKey() {
        key = 30751666
    }

    /**
     * Builds count * 3 + 1 bytes. The first byte is 99 - step * 2, and each later byte adds
     * encodedBytes[index], starting at index offset * 4 + 4. buildName(0, 0, 0) returns a single
     * byte of 99 without reading encodedBytes.
     */
    private fun buildName(count: Int, step: Byte, offset: Int): String {
        var value = 99 - step * 2
        val bytes = encodedBytes
        var index = offset * 4 + 4
        val last = count * 3
        val out = ByteArray(last + 1)
        var pos = 0
        while (true) {
            out[pos] = value.toByte()
            if (pos == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            pos++
            value += bytes[index]
            index++
        }
    }
}
