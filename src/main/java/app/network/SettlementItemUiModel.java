/*
 * Immutable value holder for one settlement row, made of six long fields and a boolean read flag.
 * It has field-by-field equality, a matching hash and a readable string form.
 */
package app.network;

public final class SettlementItemUiModel {
    public final long setwssId;
    public final long date;
    public final long transferPrice;
    public final long additionalTransferPrice;
    public final long transferReceivableCash;
    public final long totalPrice;
    public final boolean isRead;

    public SettlementItemUiModel(long setwssId, long date, long transferPrice, long additionalTransferPrice, long transferReceivableCash, long totalPrice, boolean isRead) {
        this.setwssId = setwssId;
        this.date = date;
        this.transferPrice = transferPrice;
        this.additionalTransferPrice = additionalTransferPrice;
        this.transferReceivableCash = transferReceivableCash;
        this.totalPrice = totalPrice;
        this.isRead = isRead;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-reference check returns early. The instanceof test also rejects null, and because
        // the class is final, equality stays symmetric.
        if (this == other) return true;

        if (!(other instanceof SettlementItemUiModel)) return false;
        SettlementItemUiModel o = (SettlementItemUiModel) other;

        // Every field must match exactly; the first field that differs ends the comparison.
        if (this.setwssId != o.setwssId) return false;
        if (this.date != o.date) return false;
        if (this.transferPrice != o.transferPrice) return false;
        if (this.additionalTransferPrice != o.additionalTransferPrice) return false;
        if (this.transferReceivableCash != o.transferReceivableCash) return false;
        if (this.totalPrice != o.totalPrice) return false;
        if (this.isRead != o.isRead) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each Long.hashCode folds the high and low 32 bits with XOR, and the running sum is
        // multiplied by 31 with int overflow wrapping silently. With all longs zero, the result is
        // 1237 when isRead is false and 1231 when it is true, since those are Boolean.hashCode's
        // two values.
        return (((((Long.hashCode(this.setwssId) * 31 + Long.hashCode(this.date)) * 31
                + Long.hashCode(this.transferPrice)) * 31
                + Long.hashCode(this.additionalTransferPrice)) * 31
                + Long.hashCode(this.transferReceivableCash)) * 31
                + Long.hashCode(this.totalPrice)) * 31
                + Boolean.hashCode(this.isRead);
    }

    @Override
    public final String toString() {
        long l1 = this.setwssId;
        long l2 = this.date;
        long l3 = this.transferPrice;
        long l4 = this.additionalTransferPrice;
        long l5 = this.transferReceivableCash;
        long l6 = this.totalPrice;
        boolean z = this.isRead;
        // Fields are appended in declaration order as name=value pairs separated by commas and
        // closed by a parenthesis.
        StringBuilder sb = new StringBuilder("CounterListItemUiModel(setwssId=");
        sb.append(l1).append(", date=").append(l2).append(", transferPrice=");
        sb.append(l3).append(", additionalTransferPrice=")
                .append(l4).append(", transferReceivableCash=")
                .append(l5).append(", totalPrice=").append(l6)
                .append(", isRead=").append(z).append(")");
        return sb.toString();
    }
}
