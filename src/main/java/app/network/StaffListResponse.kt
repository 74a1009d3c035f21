/*
 * Models a staff list reply read from JSON. It has a content block of options, which holds a
 * nested free staff target, and an items list of staff entries, each with a nested subscription.
 * Every constructor parameter has a default, so Kotlin generates no-arg constructors, and keys
 * missing from the JSON keep those defaults. All four classes compare and hash field by field,
 * with nested objects delegating to their own equals and hashCode.
 */
package app.network

/**
 * Only content and items decide equality and hashing. Equals never calls the superclass, so any
 * state held by ApiResponse2 is ignored.
 */
class StaffListResponse(
    @field:SerializedName(value = "content") public final val content: StaffOptions = StaffOptions(),
    @field:SerializedName(value = "items") public final val items: List<StaffItem> = emptyList(),
) : ApiResponse2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaffListResponse) return false
        if (content != other.content) return false
        // List equality is element-wise and ordered, so the same staff in another order makes two
        // replies unequal.
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with the multiplier 31 in declaration order. Keep this in step with
        // equals whenever a field is added.
        var result = content.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    /**
     * The printed label is the short string written here, not the class name, which matters when
     * searching logs.
     */
    override fun toString(): String = "coD(content=$content, items=$items)"

    /**
     * Holds the options under content. Both flags read false, and freeStaff is a default target,
     * when their keys are missing.
     */
    public class StaffOptions(
        @field:SerializedName(value = "freeStaff") public final val freeStaff: FreeStaffTarget =
            FreeStaffTarget(),
        @field:SerializedName(value = "isRepayableTarget") public final val isRepayableTarget: Boolean = false,
        @field:SerializedName(value = "sinsangPlusActive") public final val sinsangPlusActive: Boolean = false,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StaffOptions) return false
            if (freeStaff != other.freeStaff) return false
            if (isRepayableTarget != other.isRepayableTarget) return false
            if (sinsangPlusActive != other.sinsangPlusActive) return false
            return true
        }

        override fun hashCode(): Int {
            // With all defaults, freeStaff hashes to 36852704, and each false flag adds 1237 after
            // multiplying. This gives 1142435061, then 1055749760 once Int arithmetic wraps.
            var result = freeStaff.hashCode()
            result = 31 * result + isRepayableTarget.hashCode()
            result = 31 * result + sinsangPlusActive.hashCode()
            return result
        }

        override fun toString(): String =
            "a(freeStaff=$freeStaff, isRepayableTarget=$isRepayableTarget, sinsangPlusActive=$sinsangPlusActive)"

        /**
         * Target record for the free staff option. An absent block decodes with inUse and
         * selectable false, member id 0 and an empty user id.
         */
        public class FreeStaffTarget(
            @field:SerializedName(value = "inUse") public final val inUse: Boolean = false,
            @field:SerializedName(value = "targetSsmMemberId") public final val targetSsmMemberId: Long = 0L,
            @field:SerializedName(value = "targetUserId") public final val targetUserId: String = "",
            @field:SerializedName(value = "selectable") public final val selectable: Boolean = false,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FreeStaffTarget) return false
                if (inUse != other.inUse) return false
                if (targetSsmMemberId != other.targetSsmMemberId) return false
                if (targetUserId != other.targetUserId) return false
                if (selectable != other.selectable) return false
                return true
            }

            override fun hashCode(): Int {
                // Default example: false hashes to 1237, and 0L and the empty string hash to 0.
                // The fold gives 1237, 38347, 1188757, then 31 * 1188757 + 1237 = 36852704.
                var result = inUse.hashCode()
                result = 31 * result + targetSsmMemberId.hashCode()
                result = 31 * result + targetUserId.hashCode()
                result = 31 * result + selectable.hashCode()
                return result
            }

            override fun toString(): String =
                "b(inUse=$inUse, targetSsmMemberId=$targetSsmMemberId, targetUserId=$targetUserId, selectable=$selectable)"
        }
    }

    /**
     * One staff entry from items. Text fields default to empty strings, numeric ids to 0 and the
     * subscription to one with active false, so a sparse entry still decodes.
     */
    public class StaffItem(
        @field:SerializedName(value = "ceoConfirm") public final val ceoConfirm: String = "",
        @field:SerializedName(value = "jobClass") public final val jobClass: String = "",
        @field:SerializedName(value = "phone") public final val phone: String = "",
        @field:SerializedName(value = "srIdx") public final val srIdx: Long = 0L,
        @field:SerializedName(value = "staffId") public final val staffId: String = "",
        @field:SerializedName(value = "staffName") public final val staffName: String = "",
        @field:SerializedName(value = "staffSsmMemberId") public final val staffSsmMemberId: Long = 0L,
        @field:SerializedName(value = "staffSubscription") public final val staffSubscription: StaffSubscription =
            StaffSubscription(),
        @field:SerializedName(value = "status") public final val status: String = "",
    ) {
        /**
         * Compares all nine fields, so two entries with the same staffId but a different status
         * are unequal. Code that groups entries by id must compare staffId itself.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StaffItem) return false
            if (ceoConfirm != other.ceoConfirm) return false
            if (jobClass != other.jobClass) return false
            if (phone != other.phone) return false
            if (srIdx != other.srIdx) return false
            if (staffId != other.staffId) return false
            if (staffName != other.staffName) return false
            if (staffSsmMemberId != other.staffSsmMemberId) return false
            if (staffSubscription != other.staffSubscription) return false
            if (status != other.status) return false
            return true
        }

        override fun hashCode(): Int {
            var result = ceoConfirm.hashCode()
            result = 31 * result + jobClass.hashCode()
            result = 31 * result + phone.hashCode()
            // A Long hashes as its high and low 32 bits XORed together, so srIdx 5 contributes 5.
            result = 31 * result + srIdx.hashCode()
            result = 31 * result + staffId.hashCode()
            result = 31 * result + staffName.hashCode()
            result = 31 * result + staffSsmMemberId.hashCode()
            result = 31 * result + staffSubscription.hashCode()
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String =
            "c(ceoConfirm=$ceoConfirm, jobClass=$jobClass, phone=$phone, srIdx=$srIdx, staffId=$staffId, staffName=$staffName, staffSsmMemberId=$staffSsmMemberId, staffSubscription=$staffSubscription, status=$status)"

        /**
         * Subscription state nested in each staff entry. By default active is false,
         * nextPaymentStatus is empty and id is 0, which hashes to 1188757.
         */
        public class StaffSubscription(
            @field:SerializedName(value = "active") public final val active: Boolean = false,
            @field:SerializedName(value = "nextPaymentStatus") public final val nextPaymentStatus: String = "",
            @field:SerializedName(value = "id") public final val id: Long = 0L,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StaffSubscription) return false
                if (active != other.active) return false
                if (nextPaymentStatus != other.nextPaymentStatus) return false
                if (id != other.id) return false
                return true
            }

            override fun hashCode(): Int {
                var result = active.hashCode()
                result = 31 * result + nextPaymentStatus.hashCode()
                result = 31 * result + id.hashCode()
                return result
            }

            override fun toString(): String =
                "a(active=$active, nextPaymentStatus=$nextPaymentStatus, id=$id)"
        }
    }
}
