/*
 * Wraps push-notification settings that arrive under the "content" key. PushSettings holds the
 * start and end of a do-not-disturb window as strings, a nowDateTime number, and on/off flags for
 * push, chat, store notice and marketing categories. The wrapper's equality, hash and string form
 * are taken from content. PushSettings compares and hashes all eight of its fields. Both
 * no-argument constructors fill in empty strings, zero and false.
 */
package app.network

class PushSettingsParcel private constructor(
    @field:SerializedName(value = "content") var content: PushSettings
) : ApiResponse2() {
    class PushSettings private constructor(
        @field:SerializedName(value = "noInterruptEndTime") var noInterruptEndTime: String,
        @field:SerializedName(value = "noInterruptMode") var noInterruptMode: Boolean,
        @field:SerializedName(value = "noInterruptStartTime") var noInterruptStartTime: String,
        @field:SerializedName(value = "nowDateTime") var nowDateTime: Long,
        @field:SerializedName(value = "pushMode") var pushMode: Boolean,
        @field:SerializedName(value = "chatPushMode") var chatPushMode: Boolean,
        @field:SerializedName(value = "storeNoticePushMode") var storeNoticePushMode: Boolean,
        @field:SerializedName(value = "marketingPushMode") val marketingPushMode: Boolean
    ) {
        /**
         * Checks the fields in declaration order and returns false at the first difference.
         * marketingPushMode is a val, so it keeps the value it was built with.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushSettings) return false
            if (this.noInterruptEndTime != other.noInterruptEndTime) {
                return false
            }
            if (this.noInterruptMode != other.noInterruptMode) {
                return false
            }
            if (this.noInterruptStartTime != other.noInterruptStartTime) {
                return false
            }
            if (this.nowDateTime != other.nowDateTime) {
                return false
            }
            if (this.pushMode != other.pushMode) {
                return false
            }
            if (this.chatPushMode != other.chatPushMode) {
                return false
            }
            if (this.storeNoticePushMode != other.storeNoticePushMode) {
                return false
            }
            return this.marketingPushMode == other.marketingPushMode
        }

        /**
         * Each step multiplies the running value by 31 and adds the next field's hash. It covers
         * the same eight fields as equals, so equal settings hash the same.
         */
        override fun hashCode(): Int {
            return ((((((this.noInterruptEndTime.hashCode() * 31 + this.noInterruptMode.hashCode()) * 31
                    + this.noInterruptStartTime.hashCode()) * 31 + this.nowDateTime.hashCode()) * 31
                    + this.pushMode.hashCode()) * 31 + this.chatPushMode.hashCode()) * 31
                    + this.storeNoticePushMode.hashCode()) * 31 + this.marketingPushMode.hashCode()
        }

        override fun toString(): String {
            return "d(noInterruptEndTime=" + this.noInterruptEndTime + ", noInterruptMode=" + this.noInterruptMode + ", noInterruptStartTime=" + this.noInterruptStartTime + ", nowDateTime=" + this.nowDateTime + ", pushMode=" + this.pushMode + ", chatPushMode=" + this.chatPushMode + ", storeNoticePushMode=" + this.storeNoticePushMode + ", marketingPushMode=" + this.marketingPushMode + ")"
        }

        constructor() : this("", false,"", 0, false, false, false, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushSettingsParcel) return false
        if (this.content != other.content) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "cmg(content=" + content + ")"
    }


    /**
     * Builds a default PushSettings, so content is non-null from the start even before any values
     * are filled in.
     */
    constructor() : this(PushSettings())
}
