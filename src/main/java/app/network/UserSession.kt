/*
 * Holds a member's sign-in answer as a serialized record and keeps the process-wide session state
 * in its companion. The companion has two separate stores. The volatile current member drives the
 * role and membership checks. A concurrent name-to-value map is filled by the sign-in through the
 * setters and read back by screens through getters that default to empty, zero or false. The
 * record's text form is assembled by decodeString, which builds each literal piece character by
 * character through reflectively resolved methods, then rotates and optionally reverses it.
 * isLoggedIn and isGuest read different stores, so a sign-in must set both current and the login
 * id for them to agree.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus

/**
 * The serialized names are the keys read from the server's answer; note that the key userid fills
 * the property userId. Equality is the data-class one over all six properties.
 */
data class UserSession(
    @field:SerializedName("phone") val phone: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("palId") val palId: String,
    @field:SerializedName("userid") val userId: String,
    @field:SerializedName("joinData") val joinData: String,
    @field:SerializedName("resultMsg") val resultMsg: String,
) {
    /**
     * Joins seven decoded pieces around the six properties in the order joinData, name, palId,
     * phone, userId, resultMsg, interning each piece. Every call hands decodeString a fresh
     * one-slot result array, and only the last call passes a non-empty source array.
     */
    override fun toString(): String {
        return decodeString(
            (Process.myTid() shr 22) + 22,
            210 + (PointF.length(0.0f, 0.0f)
                .toInt() - 0),
            true,
            27 - (ViewConfiguration.getTouchSlop() shr 8),
            charArrayOf(),
            arrayOfNulls<String>(1)
        ).intern() + joinData + decodeString(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
            193 + (
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).toInt() - 0
                    ),
            false,
            7 + TextUtils.indexOf("", "", 0, 0),
            charArrayOf(),
            arrayOfNulls<String>(1)
        ).intern() + name + decodeString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1,
            240 - AndroidCharacter.getMirror('0').code,
            true,
            7 - TextUtils.lastIndexOf("", '0'),
            charArrayOf(),
            arrayOfNulls<String>(1)
        ).intern() + palId + decodeString(
            5 - View.resolveSize(0, 0),
            198 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            false,
            8 + Gravity.getAbsoluteGravity(0, 0),
            charArrayOf(),
            arrayOfNulls<String>(1)
        )
            .intern() + phone + decodeString(
            4 - (KeyEvent.getMaxKeyCode() shr 16),
            200 + ViewConfiguration.getGlobalActionKeyTimeout().sign,
            true,
            9 - TextUtils.indexOf("", ""),
            charArrayOf(),
            arrayOfNulls<String>(1)
        ).intern() + userId + decodeString(
            11 - ExpandableListView.getPackedPositionForGroup(0).sign,
            205 + KeyEvent.getDeadChar(0, 0),
            true,
            11 - KeyEvent.getModifierMetaStateMask().toByte(),
            charArrayOf(),
            arrayOfNulls<String>(1)
        ).intern() + resultMsg + decodeString(
            -TextUtils.lastIndexOf("", '0', 0),
            155 - (ViewConfiguration.getLongPressTimeout() shr 16),
            false,
            1 + (ViewConfiguration.getJumpTapTimeout() shr 16),
            charArrayOf('\u0000'),
            arrayOfNulls<String>(1)
        ).intern()
    }

    /**
     * Folds the same six properties that the data-class equals compares, so equal sessions always
     * hash alike. The folding order differs from the declaration order, which changes the number
     * but not that guarantee. Example: six empty strings give 0, because each "".hashCode() is 0
     * and 31 * 0 + 0 stays 0.
     */
    override fun hashCode(): Int {
        var result = joinData.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + palId.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + resultMsg.hashCode()
        return result
    }



    companion object {
        /**
         * The member signed in now: set by the sign-in with the server's answer, null when no one
         * is signed in. The static calls below read it (empty / false when signed out).
         */
        @Volatile
        @JvmStatic
        var current: MemberWrapper.Member? = null

        /**
         * True as soon as current is set, whatever the values map holds. A session whose login id
         * was never stored therefore counts as both logged in and a guest.
         */
        @JvmStatic
        fun isLoggedIn(): Boolean = current != null

        /** "W" for a wholesale (seller) member, "R" for a retail (buyer) member. */
        @JvmStatic
        fun memberPart(): String = current?.memberPart().orEmpty()

        /**
         * Empty when signed out, so a comparison against any non-empty type string fails then.
         */
        @JvmStatic
        fun memberType(): String = current?.memberType().orEmpty()

        /** The cart and payments are the buyer's: a signed-in retail member (SomeCsReturnDetailActivity). */
        @JvmStatic
        fun canUseCart(): Boolean = memberPart() == "R"

        /**
         * Delegates to canUseCart, so a change to the cart rule also changes who can pay.
         */
        @JvmStatic
        fun canPay(): Boolean = canUseCart()

        /**
         * Signed out reads as false here and in the two MBS checks below; nothing is cached, so
         * each call reads current afresh.
         */
        @JvmStatic
        fun isMbsEnabled(): Boolean = current?.isMbsEnabled() ?: false

        @JvmStatic
        fun isMbsJoined(): Boolean = current?.isMbsJoined() ?: false

        @JvmStatic
        fun isMbsRegistered(): Boolean = current?.isMbsRegistered() ?: false

        /**
         * Signed out reports NOT_JOINED rather than null, so callers can switch on the result
         * without a null branch.
         */
        @JvmStatic
        fun mbsStatus(): MbsStatus = current?.mbsStatus() ?: MbsStatus.NOT_JOINED

        /** The certification check (CertificationChecker): the same answer prices are shown by. */
        @JvmStatic
        fun isCertified(): Boolean = CurrencySettings.isCertified()

        /** The member's role as the certification check compares it: the member type. */
        @JvmStatic
        fun getUserRole(): String = memberType()

        /**
         * The values the sign-in stored for this session (HomeTabsController), by name; the
         * getters below read them back (empty / 0 / false before any sign-in).
         */
        private val values = java.util.concurrent.ConcurrentHashMap<String, Any>()

        /**
         * ConcurrentHashMap throws NullPointerException on a null value, so null removes the entry
         * instead. The matching getter then falls back to its default. Among the setters, only
         * setConsent can pass null.
         */
        private fun put(name: String, value: Any?) {
            if (value == null) values.remove(name) else values[name] = value
        }

        /**
         * A missing entry gives "". A non-String entry comes back through toString; for example, a
         * stored Long 42 reads as "42".
         */
        private fun text(name: String): String = values[name]?.toString().orEmpty()

        /**
         * Each setter overwrites the earlier value under its name. The map is private and put only
         * removes on null, so entries from an earlier sign-in stay until they are set again.
         */
        @JvmStatic fun setLoginId(value: String) = put("loginId", value)
        @JvmStatic fun setName(value: String) = put("name", value)
        @JvmStatic fun setLoginType(value: String) = put("loginType", value)
        @JvmStatic fun setUserId(value: String) = put("userId", value)
        @JvmStatic fun setNickname(value: String) = put("nickname", value)
        @JvmStatic fun setDisplayName(value: String) = put("displayName", value)
        @JvmStatic fun setLoginCode(value: Long) = put("loginCode", value)
        @JvmStatic fun setLoginMessage(value: String) = put("loginMessage", value)
        @JvmStatic fun setMemberNo(value: String) = put("memberNo", value)
        @JvmStatic fun setProfileImageUrl(value: String) = put("profileImageUrl", value)
        @JvmStatic fun setPoint(value: Long) = put("point", value)
        @JvmStatic fun setCouponCount(value: Int) = put("couponCount", value)
        @JvmStatic fun setCartCount(value: Int) = put("cartCount", value)
        @JvmStatic fun setAddress(value: String) = put("address", value)
        @JvmStatic fun setZipCode(value: String) = put("zipCode", value)
        @JvmStatic fun setReferralCode(value: String) = put("referralCode", value)
        @JvmStatic fun setAdultVerified(value: Boolean) = put("adultVerified", value)
        @JvmStatic fun setConsent(value: Any?) = put("consent", value)
        @JvmStatic fun setGradeName(value: String) = put("gradeName", value)
        @JvmStatic fun setPushAgreed(value: Boolean) = put("pushAgreed", value)
        @JvmStatic fun setJoinChannel(value: String) = put("joinChannel", value)
        @JvmStatic fun setLastLoginAt(value: String) = put("lastLoginAt", value)
        @JvmStatic fun setSmsAgreed(value: Boolean) = put("smsAgreed", value)
        @JvmStatic fun setRegion(value: String) = put("region", value)
        @JvmStatic fun setPasswordExpired(value: Boolean) = put("passwordExpired", value)
        @JvmStatic fun setNationality(value: String) = put("nationality", value)
        @JvmStatic fun setSocialEmail(value: String) = put("socialEmail", value)
        @JvmStatic fun setOverseasChannel(value: Boolean) = put("overseasChannel", value)
        @JvmStatic fun setPartnerChannel(value: Boolean) = put("partnerChannel", value)
        @JvmStatic fun setBenefitEligible(value: Boolean) = put("benefitEligible", value)
        @JvmStatic fun setStoreId(value: Long) = put("storeId", value)
        @JvmStatic fun setStoreName(value: String) = put("storeName", value)
        @JvmStatic fun setStoreCode(value: String) = put("storeCode", value)

        /** The member number stored at sign-in (the linked member's for a linked social sign-in). */
        @JvmStatic fun memberId(): String = text("memberNo")
        /**
         * Reads what setUserId stored, not anything from current.
         */
        @JvmStatic fun userKey(): String = text("userId")
        @JvmStatic fun gradeName(): String = text("gradeName")
        /** The store name stored at sign-in; the membership grade (gradeName) and the store introduction under the seller home's names. */
        @JvmStatic fun storeName(): String = text("storeName")
        @JvmStatic fun nickname(): String = text("nickname")
        @JvmStatic fun profileImageUrl(): String = text("profileImageUrl")
        /**
         * Same entry as gradeName, so both names always return the same text.
         */
        @JvmStatic fun membershipGrade(): String = gradeName()
        @JvmStatic fun storeDescription(): String = text("storeDescription")
        /** The code of the member's store, stored at sign-in (the my page loads the store by it). */
        @JvmStatic fun getUserCode(): String = text("storeCode")
        /**
         * Counts only an Int entry, which is what setCartCount stores; a missing entry gives 0.
         */
        @JvmStatic fun cartCount(): Int = values["cartCount"] as? Int ?: 0
        /**
         * Also backs loginChannel, so both names read the same stored channel.
         */
        @JvmStatic fun joinChannel(): String = text("joinChannel")

        /** The channel the member came in by: the join channel stored at sign-in. */
        @JvmStatic fun loginChannel(): String = joinChannel()

        /** No sign-in id stored: a guest. */
        @JvmStatic fun isGuest(): Boolean = text("loginId").isEmpty()

        /** The server marks staff members in the sign-in answer. */
        @JvmStatic fun isEmployee(): Boolean = current?.isEmployee ?: false

        /** A seller (wholesale) member: memberPart "W". */
        @JvmStatic fun isStoreUser(): Boolean = memberPart() == "W"

        /** The my page's member flags as the sign-in stored them (false until stored). */
        @JvmStatic fun isActiveUser(): Boolean = values["activeUser"] == true
        /**
         * Like every flag getter here, this reads false for a missing entry; because of the ==
         * true test, a non-Boolean value also reads false.
         */
        @JvmStatic fun isOpenStore(): Boolean = values["openStore"] == true
        @JvmStatic fun isOptionEnabled(): Boolean = values["optionEnabled"] == true
        @JvmStatic fun isAlertEnabled(): Boolean = values["alertEnabled"] == true
        @JvmStatic fun isHighlighted(): Boolean = values["highlighted"] == true
        /**
         * Stores the flag that the matching is-getter above reads back.
         */
        @JvmStatic fun setActiveUser(value: Boolean) = put("activeUser", value)
        @JvmStatic fun setOpenStore(value: Boolean) = put("openStore", value)
        @JvmStatic fun setOptionEnabled(value: Boolean) = put("optionEnabled", value)
        @JvmStatic fun setAlertEnabled(value: Boolean) = put("alertEnabled", value)
        @JvmStatic fun setHighlighted(value: Boolean) = put("highlighted", value)

        /** Whether the member subscribes to Sinsang Plus and has staff accounts active (the my page stores them). */
        @JvmStatic fun isSubscribed(): Boolean = values["subscribed"] == true
        /**
         * Pairs with isSubscribed; until this is called, the getter reads false.
         */
        @JvmStatic fun setSubscribed(value: Boolean) = put("subscribed", value)
        @JvmStatic fun isStaffActive(): Boolean = values["staffActive"] == true
        @JvmStatic fun setStaffActive(value: Boolean) = put("staffActive", value)

        /**
         * The byte table that decryptChunk walks by adding successive entries.
         */
        private val packedKey: ByteArray =
            byteArrayOf()
        private var counterA =
            0
        private var counterB =
            1
        /**
         * Passed with every character to the per-character transform in decodeString.
         */
        private val key = 30751720

        // Builds a short name from packedKey, used for the reflective method lookup.
        private fun decryptChunk(start: Byte, count: Int, seed: Int): String {
            val bytes = packedKey
            val twice = count * 2
            // The first output byte is seed * 3 + 99; each later byte adds the next packedKey byte
            // to the running value.
            var value = seed * 3 + 99
            var index = start + 4
            // The length is 1 - 2 * count, so count 0 yields exactly one byte.
            val result = ByteArray(1 - twice)
            val last = 0 - twice
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                // The loop ends after writing position last = -2 * count. With count 0 that is
                // position 0, so packedKey is never read and a one-character string comes back.
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position = next
                value += bytes[index]
            }
        }

        // Decodes an obfuscated string literal into result[0] and returns it.
        private fun decodeString(
            shift: Int,
            charOffset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            result: Array<String?>
        ): String {
            // state carries the loop index, the current char and the rotation. The reflective step
            // below, not this loop, moves the index forward, so the loop relies on that step to
            // finish.
            val state = DecodeState()
            var chars =
                CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.currentChar =
                    source[state.index]
                // Each char starts as charOffset plus the source char's code; for example, offset
                // 10 with source code 5 gives code 15 before the transform.
                chars[state.index] =
                    (charOffset + state.currentChar.code).toChar()
                val position = state.index
                try {
                    // Replaces the char with the result of a static method, invoked with a null
                    // receiver, that takes the char code and key. The method comes from
                    // ReflectionCache.getCached by number, and resolveMethod builds it when
                    // getCached returns null.
                    chars[position] =
                        (
                            (ReflectionCache.getCached(
                                1004919567
                            )
                                ?: ReflectionCache.resolveMethod(
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    4 - TextUtils.indexOf("", '0'),
                                    5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    149817830,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )) as Method
                            )
                            .invoke(
                                null,
                                chars[position].code,
                                key
                            ) as Char
                    // Advances state.index
                    ((ReflectionCache.getCached(-890660369)
                        ?: ReflectionCache.resolveMethod(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 158,
                            4 - TextUtils.indexOf("", '0', 0),
                            -102610170,
                            false,
                            decryptChunk(-1, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )) as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause lets callers see the underlying exception, or the
                    // wrapper itself if there is no cause.
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. Example: "ABCDE" with shift 2 becomes "CDEAB". The shift must
            // not exceed length, or the arraycopy offsets go negative and throw.
            if (shift > 0) {
                counterB =
                    (counterA + 87) %
                            128
                state.rotation =
                    shift
                val buffer =
                    CharArray(
                        length
                    )
                // Snapshot first, because the two copies below write into chars while reading the
                // old order.
                System.arraycopy(
                    chars,
                    0,
                    buffer,
                    0,
                    chars.size
                )
                // Moves the first rotation chars to the end; in the example, "AB" lands at indexes
                // 3 and 4.
                System.arraycopy(
                    buffer,
                    0,
                    chars,
                    chars.size -
                            state.rotation,
                    state.rotation
                )
                // Moves the rest to the front; in the example, "CDE" lands at indexes 0 to 2.
                System.arraycopy(
                    buffer,
                    state.rotation,
                    chars,
                    0,
                    chars.size -
                            state.rotation
                )
            }
            // Runs after the rotation, so the order matters: "CDEAB" reverses to "BAEDC", while
            // reversing first and then rotating would give different text.
            if (reverse) {
                counterA =
                    (counterB + 13) %
                            128
                val buffer =
                    CharArray(length)
                // Reset, because the first loop left the index at length.
                state.index = 0
                while (state.index < length) {
                    // Fills the buffer from the far end; this loop has no increment of its own and
                    // advances only through the reflective step.
                    buffer[state.index] =
                        chars[chars.size -
                                state.index - 1]
                    try {
                        // Advances state.index
                        ((ReflectionCache.getCached(-890660369)
                            ?: ReflectionCache.resolveMethod(
                                TypedValue.complexToFloat(0).sign.toInt().toChar(),
                                158 - Color.green(0),
                                5 - TypedValue.complexToFloat(0).sign.toInt(),
                                -102610170,
                                false,
                                decryptChunk(-1, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )) as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed buffer replaces chars, so the result below uses the reversed order.
                chars = buffer
            }
            // Writes the final text into the caller's one-slot array and returns the same string.
            result[0] = String(chars)
            return result[0]!!
        }
    }
}
