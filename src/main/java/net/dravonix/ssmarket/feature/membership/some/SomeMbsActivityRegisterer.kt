/*
 * Pairs fully qualified screen-name strings from the membership feature with the activity classes
 * that the navigation registry should open for them. The classes are imported under local aliases.
 * A private companion helper uses reflection to call three setters on a TamperDetector options
 * object, decoding each setter's name from a byte table at run time. It then calls read(true) on
 * the ReadStateStore instance.
 */
package net.dravonix.ssmarket.feature.membership.some

import app.network.ActivityRegistryEntry
import app.network.ReadStateStore
import app.network.MembershipPayMethodsActivity as SomeMbsChangeCardActivity
import app.network.CommonWebViewActivity3 as SomeMbsIntroActivity
import app.network.SinsangPlusPaymentActivity as SomeMbsPaymentActivity
import app.network.PaymentHistoryActivity as SomeMbsPaymentHistoryActivity
import app.network.SomeMbsSubscribeManagementActivity
import app.network.SomeMbsUnsubscribeActivity
import app.network.SubscribeCompleteActivity
import app.network.TamperDetector
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

class SomeMbsActivityRegisterer : ActivityRegisterer() {
    /**
     * A new list is built on every call, and a name and its target class can differ, as with the
     * intro name bound to CommonWebViewActivity3.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteActivity",
            SubscribeCompleteActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.membership.some.presentation.payment.SomeMbsPaymentActivity",
            SomeMbsPaymentActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.membership.some.presentation.intro.SomeMbsIntroActivity",
            SomeMbsIntroActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.membership.some.presentation.changecard.SomeMbsChangeCardActivity",
            SomeMbsChangeCardActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.membership.some.presentation.paymenthistory.SomeMbsPaymentHistoryActivity",
            SomeMbsPaymentHistoryActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsSubscribeManagementActivity",
            SomeMbsSubscribeManagementActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe.SomeMbsUnsubscribeActivity",
            SomeMbsUnsubscribeActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.membership.some.presentation.intro.SomeMbsIntroActivity",
            SomeMbsIntroActivity::class.java
        )
    )

    companion object {
        private val encodedStrings: ByteArray = byteArrayOf()
        private const val decodeKey: Int = 238

        private fun setFlagsReflectively(low: Long, high: Long) {
            // For low = 5 and high = 2 this gives (2 shl 32) xor 5 = 8589934597; a negative low is
            // sign-extended and so flips the shifted high bits.
            val combined = low xor (high shl 32)
            val detector = TamperDetector::class.java.getField("").get(null)
            try {
                val source = encodedStrings
                // The seeds come from one table byte b: the value seed is b + 1, the index seed is
                // -b, and the length seed is -b - 1, each narrowed to a byte.
                val first = source[17]
                val firstNegated = (-first).toByte()
                val firstName = arrayOfNulls<Any>(1)
                decodeString((first + 1).toByte(), firstNegated, (firstNegated - 1).toByte().toInt(), firstName)
                val booleanSetter = TamperDetector.Options::class.java
                    .getMethod(firstName[0] as String, Boolean::class.javaPrimitiveType)
                booleanSetter.isAccessible = true
                booleanSetter.invoke(detector, true)

                // This uses the same index and seeds as above, so the same name is decoded; only
                // the requested parameter type, Long, differs.
                val second = source[17]
                val secondNegated = (-second).toByte()
                val secondName = arrayOfNulls<Any>(1)
                decodeString((second + 1).toByte(), secondNegated, (secondNegated - 1).toByte().toInt(), secondName)
                val longSetter = TamperDetector.Options::class.java
                    .getMethod(secondName[0] as String, Long::class.javaPrimitiveType)
                longSetter.isAccessible = true
                longSetter.invoke(detector, combined)

                val third = source[17]
                val thirdNegated = (-third).toByte()
                val thirdName = arrayOfNulls<Any>(1)
                // Here the seeds rotate: the value seed is -b, the index seed is -b - 1, and the
                // length seed is -b.
                decodeString(thirdNegated, (thirdNegated - 1).toByte(), (-third).toByte().toInt(), thirdName)
                val intSetter = TamperDetector.Options::class.java
                    .getMethod(thirdName[0] as String, Int::class.javaPrimitiveType)
                intSetter.isAccessible = true
                intSetter.invoke(detector, 1)
            } catch (e: Throwable) {
                // This unwraps the InvocationTargetException that reflection puts around a
                // setter's own exception; errors without a cause, such as a missing method, are
                // rethrown unchanged.
                throw e.cause ?: e
            }
            // INSTANCE is the static field through which a Kotlin object exposes its single
            // instance, used here as the receiver for read.
            val store = ReadStateStore::class.java.getField("INSTANCE").get(null)
            try {
                val read = ReadStateStore::class.java.getMethod("read", Boolean::class.javaPrimitiveType)
                read.isAccessible = true
                read.invoke(store, true)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string from encodedStrings by running sums and stores it in out[0].
        private fun decodeString(valueSeed: Byte, indexSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            // The output holds lengthSeed × 24 + 4 bytes; for lengthSeed 1 that is 28 bytes, with
            // the last at index 27.
            val length = lengthSeed * 24
            // The index is incremented before each read, so the first step byte comes from 7 - 3 ×
            // indexSeed.
            var index = 6 - indexSeed * 3
            val source = encodedStrings
            // The first byte is 114 - 32 × valueSeed; for valueSeed 1 that is 82, and a following
            // step of 3 gives 85. Only the low 8 bits of the running Int are stored.
            var value = 114 - valueSeed * 32
            val result = ByteArray(length + 4)
            val last = length + 3
            var pos = 0
            while (true) {
                index++
                result[pos] = value.toByte()
                val next = pos + 1
                // The check runs after the write, so the final byte consumes no further step byte.
                if (pos == last) {
                    // Each byte becomes the char with the same low 8 bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                pos = next
                value += step
            }
        }
    }
}
