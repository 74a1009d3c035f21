/*
 * Holds a list of notices read from JSON through Gson's @SerializedName fields, and marks a
 * divider after the last pinned notice. Each NoticeItem has the serialized fields plus showLine,
 * which has no serialized name and is set to true only by markLines. The list's equality and hash
 * depend only on items, so two lists are equal when their items are equal in the same order. The
 * no-argument constructors fill in an empty list, zeros, empty strings and false.
 */
package app.network

class NoticeList private constructor(
    @field:SerializedName(value = "items") var items: ArrayList<NoticeItem>
) : ApiResponse2(), LineMarkable {
    /** The notices under the name the inbox's board page reads. */
    fun items(): ArrayList<NoticeItem> = items

    class NoticeItem private constructor(
        @field:SerializedName(value = "id") var id: Long,
        @field:SerializedName(value = "openYn") var openYn: Boolean,
        @field:SerializedName(value = "title") var title: String,
        @field:SerializedName(value = "openPart") var openPart: String,
        @field:SerializedName(value = "isNew") var isNew: Boolean,
        @field:SerializedName(value = "pin") var pin: Boolean,
        @field:SerializedName(value = "isRead") var isRead: Boolean,
        @field:SerializedName(value = "startAt") var startAt: Long,
        @JvmField var showLine: Boolean
    ) {
        /**
         * Compares all nine fields, showLine included, so an item that markLines has flagged no
         * longer equals an otherwise identical item that is unflagged.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoticeItem) return false
            if (this.id != other.id) {
                return false
            }
            if (this.openYn != other.openYn) {
                return false
            }
            if (this.title != other.title) {
                return false
            }
            if (this.openPart != other.openPart) {
                return false
            }
            if (this.isNew != other.isNew) {
                return false
            }
            if (this.pin != other.pin) {
                return false
            }
            if (this.isRead != other.isRead) {
                return false
            }
            if (this.startAt != other.startAt) {
                return false
            }
            if (this.showLine != other.showLine) {
                return false
            }
            return true
        }

        /**
         * Uses the same nine fields as equals, so equal items hash the same.
         */
        override fun hashCode(): Int {
            var result = this.id.hashCode()
            val result2 = this.openYn.hashCode()
            result = ((((((((result * 31) + result2) * 31) + this.title.hashCode()) * 31) + this.openPart.hashCode()) * 31) + this.isNew.hashCode()) * 31
            val result3 = this.pin.hashCode()
            val result4 = this.isRead.hashCode()
            // result has already been multiplied by 31, so adding pin here keeps the usual chain
            // of multiplying by 31 and adding the next field.
            var result5 = result + result3
            return ((((result5 * 31) + result4) * 31) + this.startAt.hashCode()) * 31 + this.showLine.hashCode()
        }

        override fun toString(): String {
            return "d(id=" + this.id + ", openYn=" + this.openYn + ", title=" + this.title + ", openPart=" + this.openPart + ", isNew=" + this.isNew + ", pin=" + this.pin + ", isRead=" + this.isRead + ", startAt=" + this.startAt + ", showLine=" + this.showLine + ")"
        }


        constructor() : this(0, false,"", "",
            false, false, false, 0, false)
    }

    override fun toString(): String {
        return "cmi(items=" + this.items + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeList) return false
        if (this.items != other.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    // Shows a line under the last pinned item unless it is the last item of the list.
    override fun markLines() {
        // Returns the last item whose pin is true, or null when the list is empty or nothing is
        // pinned; in that case nothing is marked.
        val p0 = items.findLast { p->
            p.pin
        }
        p0?.let {
            val idx = items.indexOf(it)
            // With five items pinned at indices 0 and 1, idx is 1 and 1 < 4, so item 1 gets the
            // line. If every item is pinned, idx is 4 and 4 < 4 is false, so no line is drawn.
            // showLine is never reset to false here.
            if (idx < items.size - 1) {
                items[idx].showLine = true
            }
        }
    }

    constructor() : this(ArrayList())
}
