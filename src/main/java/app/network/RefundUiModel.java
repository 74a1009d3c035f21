/*
 * Immutable value that holds refund display data: one show switch and five amounts. Equality,
 * hashing and the text form are all built from all six fields.
 */
package app.network;

public final class RefundUiModel {
    public final boolean showRefundInfo;
    public final double goodsPriceTotal;
    public final double buyingFeeTotal;
    public final double handlingFeeTotal;
    public final double priceTotal;
    public final double sinsangCash;




public RefundUiModel(boolean showRefundInfo, double goodsPriceTotal, double buyingFeeTotal, double handlingFeeTotal, double priceTotal, double sinsangCash) {
    this.showRefundInfo = showRefundInfo;
    this.goodsPriceTotal = goodsPriceTotal;
    this.buyingFeeTotal = buyingFeeTotal;
    this.handlingFeeTotal = handlingFeeTotal;
    this.priceTotal = priceTotal;
    this.sinsangCash = sinsangCash;
}

/**
 * Compares the boolean first and then each amount through Double.compare. As a result, NaN equals
 * NaN, while 0.0 and -0.0 count as different, unlike with ==.
 */
@Override public boolean equals(Object other) {
    if (this == other) {
        return true;
    } else if (!(other instanceof RefundUiModel)) {
        return false;
    } else {
        RefundUiModel model = (RefundUiModel) other;
        if (showRefundInfo != model.showRefundInfo) {
            return false;
        } else if (Double.compare(goodsPriceTotal, model.goodsPriceTotal) != 0) {
            return false;
        } else if (Double.compare(buyingFeeTotal, model.buyingFeeTotal) != 0) {
            return false;
        } else if (Double.compare(handlingFeeTotal, model.handlingFeeTotal) != 0) {
            return false;
        } else if (Double.compare(priceTotal, model.priceTotal) != 0) {
            return false;
        } else {
            return Double.compare(sinsangCash, model.sinsangCash) == 0;
        }
    }
}

@Override public int hashCode() {
    // Folds the six field hashes from left to right with multiplier 31, and int overflow wraps
    // silently. For example, false with all amounts zero gives 1237 times 31^5, which wraps to
    // 1054521419.
    return ((((Boolean.hashCode(showRefundInfo) * 31 + Double.hashCode(goodsPriceTotal)) * 31 + Double.hashCode(buyingFeeTotal)) * 31 + Double.hashCode(handlingFeeTotal)) * 31 + Double.hashCode(priceTotal)) * 31 + Double.hashCode(sinsangCash);
}

/**
 * Lists the fields in declaration order, in the form RefundUiModel(field=value, ...).
 */
@Override public String toString() {
    return "RefundUiModel(showRefundInfo=" + showRefundInfo + ", goodsPriceTotal=" + goodsPriceTotal + ", buyingFeeTotal=" + buyingFeeTotal + ", handlingFeeTotal=" + handlingFeeTotal + ", priceTotal=" + priceTotal + ", sinsangCash=" + sinsangCash + ")";
}
}
