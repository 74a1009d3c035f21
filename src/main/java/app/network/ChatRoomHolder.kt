/*
 * Holds the decoded body of a chat-room response: ChatRoomHolder wraps one ChatRoomInfo, which
 * carries the room's JSON fields, a status enum and two lists of per-store records. Each
 * @SerializedName ties a property or enum constant to its JSON key. Every constructor parameter
 * has a default, so Kotlin emits a no-argument constructor, and keys absent from the JSON keep
 * those defaults. Equality and hashing are written by hand and cascade downward: the holder
 * delegates to ChatRoomInfo, which compares every field, including the lists, whose elements use
 * the nested classes' own equals.
 */
package app.network

/**
 * The default argument gives an all-default ChatRoomInfo, so an empty holder has status BLOCK,
 * zero ids and empty lists rather than a null content.
 */
class ChatRoomHolder(private val content: ChatRoomInfo = ChatRoomInfo()) :
    ApiResponse2() {

    /**
     * Returns the held instance itself, not a copy. Because status and partnerStatus are var, a
     * caller that changes them also changes this holder's equals and hashCode results.
     */
    fun getContent(): ChatRoomHolder.ChatRoomInfo {
        return content
    }

    /**
     * Two holders are equal exactly when their ChatRoomInfo values are equal field by field. No
     * state from the superclass takes part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatRoomHolder) {
            return false
        }
        val o = other as ChatRoomHolder
        if (content != o.content) {
            return false
        }
        return true
    }

    /**
     * Hashes only content, so equal holders hash alike. Do not change status or partnerStatus
     * while a holder or its info is a key in a hash-based collection, because its stored bucket
     * would no longer match its hash.
     */
    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        val content = this.content
        return "fnO(content=$content)"
    }

    /**
     * The JSON strings block, freeze, active and denied map to these constants through the
     * annotation values, so the Kotlin constant names can be renamed without changing what is
     * parsed.
     */
    enum class ChatRoomStatus {
        @SerializedName("block")
        BLOCK,

        @SerializedName("freeze")
        FREEZE,

        @SerializedName("active")
        ACTIVE,

        @SerializedName("denied")
        DENIED
    }

    /**
     * A response without a status key yields BLOCK, and one without unreadCounts yields 0. Only
     * status and partnerStatus can be reassigned after construction.
     */
    class ChatRoomInfo(
        @field:SerializedName("announcement") val announcement: String = "",
        @field:SerializedName("channelName") val channelName: String = "",
        @field:SerializedName("readedMessageAt") val readedMessageAt: String = "",
        @field:SerializedName("readedMessageId") val readedMessageId: String = "",
        @field:SerializedName("status")  var status: ChatRoomStatus = ChatRoomStatus.BLOCK,
        @field:SerializedName("myThumbnail") val myThumbnail: String = "",
        @field:SerializedName("opponentThumbnail") val opponentThumbnail: String = "",
        @field:SerializedName("opponentStoreName") val opponentStoreName: String = "",
        @field:SerializedName("opponentId") val opponentId: Long = 0,
        @field:SerializedName("opponentPhone") val opponentPhone: String = "",
        @field:SerializedName("unreadCounts") val unreadCounts: Long = 0,
        @field:SerializedName("chatAvailable") val chatAvailable: Boolean = false,
        @field:SerializedName("isPartner") val isPartner: Boolean = false,
        @field:SerializedName("opponentReadedMessageId") val opponentReadedMessageId: String = "",
       @field:SerializedName("partnerStatus")  var partnerStatus: String = "",
        @field:SerializedName("mbsPremiumStoreInfo") val mbsPremiumStoreInfo: List<PremiumStoreInfo> = emptyList(),
        @field:SerializedName("sinsangPlusMemberInfo") val sinsangPlusMemberInfo: List<PlusMemberInfo> = emptyList(),
        @field:SerializedName("isInactiveStore") val isInactiveStore: Boolean = false,
        @field:SerializedName("hasMarketOrderChange") val hasMarketOrderChange: Boolean = false
    ) {

        // One entry of mbsPremiumStoreInfo. A missing mbsPlanType falls back to PlanType.NONE.
        class PremiumStoreInfo(
            @field:SerializedName("storeType") val storeType: String = "",
            @field:SerializedName("storeId") val storeId: Long = 0,
            @field:SerializedName("mbsPlanType") val mbsPlanType: PlanType = PlanType.NONE
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true
                // Matches only another PremiumStoreInfo whose storeType, storeId and mbsPlanType
                // are all equal. Any other type, including null, falls through to false.
                if (other is PremiumStoreInfo) {
                    return true && this.storeType == other.storeType &&
                            this.storeId == other.storeId &&
                            this.mbsPlanType == other.mbsPlanType
                }
                return false
            }

            override fun hashCode(): Int {
                // Folds the three fields with multiplier 31, in the same order equals checks them.
                // The mbsPlanType term is an enum hash, which is identity-based and can differ
                // between runs, so these values should not be persisted or compared across
                // processes.
                var result = (storeType.hashCode() * 31) + storeId.hashCode()
                return (result * 31) + mbsPlanType.hashCode()
            }

            override fun toString(): String {
                val storeType = this.storeType
                val storeId = this.storeId
                val mbsPlanType = this.mbsPlanType
                return "e(storeType=" + storeType + ", storeId=" + storeId + ", mbsPlanType=" + mbsPlanType + ")"
            }
        }

        // One entry of sinsangPlusMemberInfo, compared and hashed on all three fields.
        class PlusMemberInfo(
            @field:SerializedName("storeType") val storeType: String = "",
            @field:SerializedName("storeId") val storeId: Long = 0,
            @field:SerializedName("sinsangPlusActive") val sinsangPlusActive: Boolean = false
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                // A null or foreign-typed argument returns false here. After this check the fields
                // are compared one by one, stopping at the first mismatch.
                if (other !is PlusMemberInfo) {
                    return false
                }
                val o = other as PlusMemberInfo
                if (storeType != o.storeType) {
                    return false
                }
                if (storeId != o.storeId) {
                    return false
                }
                if (sinsangPlusActive != o.sinsangPlusActive) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                // For storeType "A" (hash 65), storeId 5 and sinsangPlusActive true (Boolean hash
                // 1231), the result is (65*31+5)*31+1231 = 2020*31+1231 = 63851. The value false
                // would contribute 1237 instead.
                var result = (storeType.hashCode() * 31) + storeId.hashCode()
                return (result * 31) + sinsangPlusActive.hashCode()
            }

            override fun toString(): String {
                val storeType = this.storeType
                val storeId = this.storeId
                val sinsangPlusActive = this.sinsangPlusActive
                return "b(storeType=" + storeType + ", storeId=" + storeId + ", sinsangPlusActive=" + sinsangPlusActive + ")"
            }
        }

        // Compares all 19 properties in declaration order and returns false at the first
        // difference. The two lists are equal only with the same size and pairwise-equal elements
        // in the same order, so reordering store entries makes two infos unequal.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ChatRoomInfo) {
                return false
            }
            val o = other as ChatRoomInfo
            if (announcement != o.announcement) {
                return false
            }
            if (channelName != o.channelName) {
                return false
            }
            if (readedMessageAt != o.readedMessageAt) {
                return false
            }
            if (readedMessageId != o.readedMessageId) {
                return false
            }
            if (status != o.status) {
                return false
            }
            if (myThumbnail != o.myThumbnail) {
                return false
            }
            if (opponentThumbnail != o.opponentThumbnail) {
                return false
            }
            if (opponentStoreName != o.opponentStoreName) {
                return false
            }
            if (opponentId != o.opponentId) {
                return false
            }
            if (opponentPhone != o.opponentPhone) {
                return false
            }
            if (unreadCounts != o.unreadCounts) {
                return false
            }
            if (chatAvailable != o.chatAvailable) {
                return false
            }
            if (isPartner != o.isPartner) {
                return false
            }
            if (opponentReadedMessageId != o.opponentReadedMessageId) {
                return false
            }
            if (partnerStatus != o.partnerStatus) {
                return false
            }
            if (mbsPremiumStoreInfo != o.mbsPremiumStoreInfo) {
                return false
            }
            if (sinsangPlusMemberInfo != o.sinsangPlusMemberInfo) {
                return false
            }
            if (isInactiveStore != o.isInactiveStore) {
                return false
            }
            if (hasMarketOrderChange != o.hasMarketOrderChange) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Chains all 19 properties with multiplier 31, in the same order equals uses, and lets
            // Int overflow wrap silently. An empty list contributes 1 under the List hash rule.
            // The status term is an enum identity hash, so results are consistent only within one
            // run.
            var result = (announcement.hashCode() * 31) + channelName.hashCode()
            result = (result * 31) + readedMessageAt.hashCode()
            result = (result * 31) + readedMessageId.hashCode()
            result = (result * 31) + status.hashCode()
            result = (result * 31) + myThumbnail.hashCode()
            result = (result * 31) + opponentThumbnail.hashCode()
            result = (result * 31) + opponentStoreName.hashCode()
            result = (result * 31) + opponentId.hashCode()
            result = (result * 31) + opponentPhone.hashCode()
            result = (result * 31) + unreadCounts.hashCode()
            result = (result * 31) + chatAvailable.hashCode()
            result = (result * 31) + isPartner.hashCode()
            result = (result * 31) + opponentReadedMessageId.hashCode()
            result = (result * 31) + partnerStatus.hashCode()
            result = (result * 31) + mbsPremiumStoreInfo.hashCode()
            result = (result * 31) + sinsangPlusMemberInfo.hashCode()
            result = (result * 31) + isInactiveStore.hashCode()
            return (result * 31) + hasMarketOrderChange.hashCode()
        }

        // Writes out every field, including opponentPhone, so logging this object exposes all of
        // them.
        override fun toString(): String {
            val announcement = this.announcement
            val channelName = this.channelName
            val readedMessageAt = this.readedMessageAt
            val readedMessageId = this.readedMessageId
            val status = this.status
            val myThumbnail = this.myThumbnail
            val opponentThumbnail = this.opponentThumbnail
            val opponentStoreName = this.opponentStoreName
            val opponentId = this.opponentId
            val opponentPhone = this.opponentPhone
            val unreadCounts = this.unreadCounts
            val chatAvailable = this.chatAvailable
            val isPartner = this.isPartner
            val opponentReadedMessageId = this.opponentReadedMessageId
            val partnerStatus = this.partnerStatus
            val mbsPremiumStoreInfo = this.mbsPremiumStoreInfo
            val sinsangPlusMemberInfo = this.sinsangPlusMemberInfo
            val isInactiveStore = this.isInactiveStore
            val hasMarketOrderChange = this.hasMarketOrderChange
            // The lists print through their elements' own toString, so each nested entry shows its
            // storeType, storeId and flag or plan type inline.
            return "e(announcement=" + announcement + ", channelName=" + channelName + ", readedMessageAt=" + readedMessageAt + ", readedMessageId=" + readedMessageId + ", status=" + status + ", myThumbnail=" + myThumbnail + ", opponentThumbnail=" + opponentThumbnail + ", opponentStoreName=" + opponentStoreName + ", opponentId=" + opponentId + ", opponentPhone=" + opponentPhone + ", unreadCounts=" + unreadCounts + ", chatAvailable=" + chatAvailable + ", isPartner=" + isPartner + ", opponentReadedMessageId=" + opponentReadedMessageId + ", partnerStatus=" + partnerStatus + ", mbsPremiumStoreInfo=" + mbsPremiumStoreInfo + ", sinsangPlusMemberInfo=" + sinsangPlusMemberInfo + ", isInactiveStore=" + isInactiveStore + ", hasMarketOrderChange=" + hasMarketOrderChange + ")"
        }
    }
}
