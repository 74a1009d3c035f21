/*
 * Fills a bWq request for the adapter's group and passes it to the fragment's result sink. The
 * group's child ids, paired with 0L, and every item whose AudioAttributesCompatParcelizer() is not
 * -1 go into IconCompatParcelizer through bWq.e. Other items with a positive
 * IconCompatParcelizer() have their text split into two parts and go into read through bWq.c. The
 * swipe-refresh spinner starts before the send, and the adapter is collapsed after it.
 */
package net.dravonix.ssmarket.view.some.cart.some

import o.aUO
import o.bWq
import o.btt
import o.buk
import o.cJq

internal class SomeCartFragmentLoadJob(
    private val fragment: SomeCartFragment
) : suspend (buk) -> Unit
{
    override suspend fun invoke(scope: buk) {
        val request = bWq()
        request.AudioAttributesCompatParcelizer = fragment.adapter().groupId()
        // Both lists start empty so the later non-null assertions on them hold.
        request.IconCompatParcelizer = ArrayList()
        request.read = ArrayList()
        val childrenIds = fragment.repository().loadChildIds(fragment.adapter().groupId())
        if (childrenIds.isNotEmpty()) {
            for (id in childrenIds) {
                request.IconCompatParcelizer!!.add(bWq.e(id, 0L))
            }
        }
        val wishlistItems = SomeCartFragment.loadItems(
            fragment
        )
        for (item in wishlistItems) {
            // The value -1 sends an item on to the text path below instead of the id pair path.
            if (item.AudioAttributesCompatParcelizer() != -1L) {
                request.IconCompatParcelizer!!.add(
                    bWq.e(item.AudioAttributesCompatParcelizer(), item.IconCompatParcelizer())
                )
                continue
            }
            // An item with no id and an IconCompatParcelizer() of zero or less is skipped
            // entirely.
            if (item.IconCompatParcelizer() <= 0) {
                continue
            }

            // The text holds two parts joined by a separator
            val titleId = btt(decodeString(charArrayOf(), 7))
                .RemoteActionCompatParcelizer(item.AudioAttributesImplApi26Parcelizer() as CharSequence)
                .toTypedArray()

            // The split text must have at least two parts, or this indexing throws.
            val title = titleId[0]
            val id = titleId[1]
            request.read!!.add(bWq.c(title, id, item.IconCompatParcelizer()))
        }
        SomeCartFragment.binding(
            fragment = fragment
        ).swipeRefresh.setRefreshing(true)
        (fragment.resultSink!! as cJq).AudioAttributesCompatParcelizer(request)
        fragment.adapter().setCollapsed()
    }

    private companion object {
        private const val KEY_A = '\u5ff5'
        private const val KEY_B = '\uaf16'
        private const val KEY_C = '\ubca9'
        private const val KEY_D = '\u0d72'

        // Decodes an encoded string constant two chars at a time
        private fun decodeString(data: CharArray, length: Int): String {
            // The loop index lives in the shared field aUO.RemoteActionCompatParcelizer, so the
            // lock keeps concurrent callers from moving it.
            return synchronized(aUO.AudioAttributesCompatParcelizer) {
                val out = CharArray(data.size)
                aUO.RemoteActionCompatParcelizer = 0
                val block = CharArray(2)
                while (aUO.RemoteActionCompatParcelizer < data.size) {
                    block[0] = data[aUO.RemoteActionCompatParcelizer]
                    block[1] = data[aUO.RemoteActionCompatParcelizer + 1]
                    // Each two-char block is reversed over 16 rounds, second char first and then
                    // the first char, using the four keys, with sum lowered by 40503 each round.
                    var sum = 58224
                    repeat(16) {
                        block[1] = (block[1].code - ((block[0].code + sum)
                                xor ((block[0].code shl 4) + KEY_A.code)
                                xor ((block[0].code ushr 5) + KEY_B.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum)
                                xor ((block[1].code shl 4) + KEY_C.code)
                                xor ((block[1].code ushr 5) + KEY_D.code))).toChar()
                        sum -= 40503
                    }
                    out[aUO.RemoteActionCompatParcelizer] = block[0]
                    out[aUO.RemoteActionCompatParcelizer + 1] = block[1]
                    aUO.RemoteActionCompatParcelizer += 2
                }
                // Only the first length chars of the decoded output are kept.
                String(out, 0, length)
            }
        }
    }
}
