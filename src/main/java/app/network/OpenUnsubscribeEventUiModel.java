/*
 * Immutable value that holds an id, start and end dates, and a refundable flag. equals, hashCode
 * and toString are all value-based and built over all four fields.
 */
package app.network;

public final class OpenUnsubscribeEventUiModel {
    public final long id;

    public final long endDate;

    public final boolean isRefundable;
    public final long startDate;

    /**
     * The argument order is id, startDate, endDate, isRefundable, which is also the order that
     * equals, hashCode and toString use.
     */
    public OpenUnsubscribeEventUiModel(long id, long startDate, long endDate, boolean isRefundable) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isRefundable = isRefundable;
    }

    /**
     * Compares id, startDate, endDate and isRefundable in that order and stops at the first
     * mismatch; any object that is not an instance of this class, including null, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUnsubscribeEventUiModel)) {
            return false;
        }
        OpenUnsubscribeEventUiModel other = (OpenUnsubscribeEventUiModel) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.startDate != other.startDate) {
            return false;
        }
        if (this.endDate != other.endDate) {
            return false;
        }
        return this.isRefundable == other.isRefundable;
    }

    public final int hashCode() {
        // Standard multiply-by-31 fold in field order. For example, all three longs at zero with
        // isRefundable false give ((0*31+0)*31+0)*31+1237 = 1237, since Boolean.hashCode(false) is
        // 1237.
        return (((((Long.hashCode(this.id) * 31) + Long.hashCode(this.startDate)) * 31) + Long.hashCode(this.endDate)) * 31) + Boolean.hashCode(this.isRefundable);
    }

    public final String toString() {
        long id = this.id;
        long startDate = this.startDate;
        long endDate = this.endDate;
        boolean isRefundable = this.isRefundable;
        StringBuilder sb = new StringBuilder("OpenUnsubscribeEventUiModel(id=");
        sb.append(id);
        sb.append(", startDate=");
        sb.append(startDate);
        sb.append(", endData=");
        sb.append(endDate);
        sb.append(", isRefundable=");
        sb.append(isRefundable);
        sb.append(")");
        return sb.toString();
    }
}
