/*
 * Runs one cart load as a resumable step. invoke calls runLoad, which uses create to build a fresh
 * copy bound to the given completion and then runs invokeSuspend on that copy. invokeSuspend
 * rethrows a failure result. Otherwise it fills a bXy request with the cart id and a list of bXy.e
 * entries, turns on the refresh indicator, passes the request to the fragment's cJF and collapses
 * the cIv. Messages for a missing cIv are decrypted by decodeString, which shares aUP state under
 * a lock, and seqA and seqB are companion counters kept within 0..127.
 */
package net.dravonix.ssmarket.view.some.cart.ssd

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.widget.ExpandableListView

import o.aUP
import o.bXy
import o.bbr
import o.bby
import o.bcO
import o.bdJ
import o.bdl
import o.bej
import o.btt
import o.buk
import o.cIv
import o.cIy
import o.cJF

internal class SSDCartLoadAction(
    private val fragment: SSDCartFragment,
    completion: bcO<Any?>,
) : bdl(2, completion), bdJ {
    /**
     * Each run works on a new instance from create, with bby passed as the initial result, so
     * nothing on this receiver is reused.
     */
    private fun runLoad(scope: buk?, completion: bcO<in bby>): Any? {
        seqB = (seqA + 107) % 128
        val result = (create(scope, completion) as SSDCartLoadAction).invokeSuspend(bby)
        val counter = seqB + 13
        seqA = counter % 128
        if (counter % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    /**
     * Only the fragment carries over to the new instance, and the incoming value is ignored.
     */
    override fun create(value: Any?, completion: bcO<*>): bcO<bby> {
        val continuation: bcO<bby> = SSDCartLoadAction(fragment, completion as bcO<Any?>)
        val counter = seqB + 19
        seqA = counter % 128
        if (counter % 2 == 0) {
            (null as SSDCartLoadAction?)!!.hashCode()
        }
        return continuation
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        seqA = (seqB + 13) % 128
        val result = runLoad(scope as buk?, completion as bcO<in bby>)
        seqB = (seqA + 1) % 128
        return result
    }

    public override fun invokeSuspend(result: Any?): Any? {
        seqB = (seqA + 93) % 128

        // A bbr.c result holds a throwable in IconCompatParcelizer, and it is thrown here so that
        // no request is built after a failed step.
        if (result is bbr.c) {
            val counter = seqA + 47
            seqB = counter % 128
            if (counter % 2 == 0) {
                throw result.IconCompatParcelizer
            }
            val failure = result.IconCompatParcelizer
            (null as SSDCartLoadAction?)!!.hashCode()
            throw failure
        }

        val request = bXy()
        // The body comes from bXy.b() and is read back with a non-null assertion, and the rest of
        // the method writes into that object.
        request.AudioAttributesCompatParcelizer = bXy.b()
        val body = request.AudioAttributesCompatParcelizer!!

        val cart: cIv? = SSDCartFragment.AudioAttributesCompatParcelizer(fragment)
        // When the fragment has no cIv, a decrypted message goes to bej.IconCompatParcelizer
        // before the non-null assertion that follows.
        if (cart == null) {
            val os = arrayOfNulls<Any>(1)
            val now = SystemClock.elapsedRealtime()
            decodeString(intArrayOf(), (if (now < 0L) -1 else if (now == 0L) 0 else 1) + 7, os)
            bej.IconCompatParcelizer((os[0] as String).intern())
            seqA = (seqB + 107) % 128
        }
        body.read = cart!!.AudioAttributesCompatParcelizer()

        // Adapter entries are added first and the split cIy texts after them, so the list keeps
        // that order.
        val resultList = ArrayList<bXy.e>()

        val defaultAdapter = fragment.AudioAttributesImplApi21Parcelizer()
        val idSource: cIv? = SSDCartFragment.AudioAttributesCompatParcelizer(fragment)
        if (idSource == null) {
            val os = arrayOfNulls<Any>(1)
            val maxVolume = AudioTrack.getMaxVolume()
            decodeString(
                intArrayOf(),
                9 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                os
            )
            bej.IconCompatParcelizer((os[0] as String).intern())
        }
        // Adapter entries for this cart id get 0L as their middle value.
        val other = defaultAdapter.read(idSource!!.AudioAttributesCompatParcelizer())
        if (other.isNotEmpty()) {
            seqB = (seqA + 61) % 128
            other.forEach {
                resultList.add(
                    bXy.e(
                        it.read(),
                        0L,
                        it.MediaDescriptionCompat()
                    )
                )
            }
        }

        // Each entry's text is split by the decoded separator into its first and third field
        val updateItems = SSDCartFragment.AudioAttributesImplApi26Parcelizer(fragment) as ArrayList<cIy>
        for (item in updateItems) {
            val text = item.AudioAttributesImplApi26Parcelizer() as CharSequence
            val os = arrayOfNulls<Any>(1)
            // Four ints decrypt to eight chars, and the given length of them is kept as the
            // separator.
            decodeString(
                intArrayOf(-887766287, -69280320, -58071353, 1185737839),
                Drawable.resolveOpacity(0, 0) + 7,
                os
            )
            // Only parts[0] and parts[1] are used, so a text whose split yields fewer than two
            // elements throws ArrayIndexOutOfBoundsException.
            val parts = btt((os[0] as String).intern()).RemoteActionCompatParcelizer(text).toTypedArray()
            resultList.add(
                bXy.e(
                    parts[0],
                    item.IconCompatParcelizer(),
                    parts[1]
                )
            )
        }


        // The refresh indicator is switched on before the request is handed off.
        SSDCartFragment.read(fragment).IconCompatParcelizer.isRefreshing = true

        // The list is attached only after both sources are gathered, and an empty list is attached
        // as it is.
        request.AudioAttributesCompatParcelizer!!.IconCompatParcelizer = resultList

        (fragment.RatingCompat!! as cJF).AudioAttributesCompatParcelizer(request)

        // The cIv is read from the fragment again and checked again before it is collapsed after
        // the submit.
        val loadContext: cIv? = SSDCartFragment.AudioAttributesCompatParcelizer(fragment)
        if (loadContext == null) {
            val os = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 8 - ExpandableListView.getPackedPositionGroup(0L), os)
            bej.IconCompatParcelizer((os[0] as String).intern())
            seqA = (seqB + 123) % 128
        }

        loadContext!!.setCollapsed()

        // bby is the value returned on normal completion, which matches the bcO<bby> type that
        // create builds.
        return bby
    }

    companion object {
        private var seqA = 1
        private var seqB = 0
        private var keys: IntArray = intArrayOf()

        // Decrypts the packed string data; the first len chars end up in result[0]
        private fun decodeString(data: IntArray, len: Int, result: Array<Any?>) {
            synchronized(aUP.AudioAttributesCompatParcelizer) {
                // Each input int yields two chars, so two ints form one four-char block at index
                // i*2, and an odd data length reads past the end.
                val xData = CharArray(data.size shl 1)
                // The rounds work on a copy, so the companion keys stay unchanged between calls.
                val tempKeys = keys.clone()
                aUP.RemoteActionCompatParcelizer = 0
                while (aUP.RemoteActionCompatParcelizer < data.size) {
                    val ccc = CharArray(4)
                    ccc[0] = (data[aUP.RemoteActionCompatParcelizer] shr 16).toChar()
                    ccc[1] = data[aUP.RemoteActionCompatParcelizer].toChar()
                    ccc[2] = (data[aUP.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                    ccc[3] = data[aUP.RemoteActionCompatParcelizer + 1].toChar()
                    // The left half comes from data[i] and the right half from data[i+1], each
                    // rebuilt from its high and low 16 bits.
                    aUP.write = (ccc[0].toInt() shl 16) + ccc[1].toInt()
                    aUP.IconCompatParcelizer = (ccc[2].toInt() shl 16) + ccc[3].toInt()
                    aUP.RemoteActionCompatParcelizer(tempKeys)
                    var j = 0
                    // There are sixteen rounds: the left half is xored with key j, the function of
                    // it is xored into the right half, and then the halves swap.
                    while (j < 16) {
                        aUP.write = aUP.write xor tempKeys[j]
                        aUP.IconCompatParcelizer =
                            aUP.IconCompatParcelizer(aUP.write) xor aUP.IconCompatParcelizer
                        aUP.write =
                            aUP.IconCompatParcelizer.also { aUP.IconCompatParcelizer = aUP.write }
                        j++
                    }
                    // This swap undoes the last round's swap before the halves take keys 16 and
                    // 17.
                    aUP.write =
                        aUP.IconCompatParcelizer.also { aUP.IconCompatParcelizer = aUP.write }
                    aUP.IconCompatParcelizer = aUP.IconCompatParcelizer xor tempKeys[16]
                    aUP.write = aUP.write xor tempKeys[17]
                    ccc[0] = (aUP.write ushr 16).toChar()
                    ccc[1] = aUP.write.toChar()
                    ccc[2] = (aUP.IconCompatParcelizer ushr 16).toChar()
                    ccc[3] = aUP.IconCompatParcelizer.toChar()
                    aUP.RemoteActionCompatParcelizer(tempKeys)
                    xData[aUP.RemoteActionCompatParcelizer shl 1] = ccc[0]
                    xData[(aUP.RemoteActionCompatParcelizer shl 1) + 1] = ccc[1]
                    xData[(aUP.RemoteActionCompatParcelizer shl 1) + 2] = ccc[2]
                    xData[(aUP.RemoteActionCompatParcelizer shl 1) + 3] = ccc[3]
                    // The index advances by two ints per block.
                    aUP.RemoteActionCompatParcelizer += 2
                }
                // Only the first len chars are kept, and a len above twice data.size throws.
                result[0] = String(xData, 0, len)
            }
        }
    }
}
