/*
 * Restart lambda for GoodsInfo that captures the claim type, order id, seller and option labels,
 * image URL, two price labels, total price and Compose flags from one call. Each invoke repeats
 * that exact call with a new Composer and forces execution through bit 0 of the change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongContentWrapper implements Function2<Composer, Integer, Unit> {
    private ClaimType claimType;
    /**
     * Kept as a primitive long, so replaying the call needs no boxing.
     */
    private long orderId;
    private String sellerLabel;
    private String optionLabel;
    private String imageUrl;
    private String originalPriceLabel;
    private String discountedPriceLabel;
    private long totalPrice;
    /**
     * Change flags recorded at the original call site, combined with 1 and normalised by
     * updateChangedFlags before use.
     */
    private int $changed;
    /**
     * Mask of parameters left at their defaults, forwarded untouched.
     */
    private int $default;

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        GoodsInfoComponents.GoodsInfo(
                this.claimType,
                this.orderId,
                this.sellerLabel,
                this.optionLabel,
                this.imageUrl,
                this.originalPriceLabel,
                this.discountedPriceLabel,
                this.totalPrice,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$default);
        return Unit.INSTANCE;
    }

    public LongContentWrapper(
            ClaimType claimType,
            long orderId,
            String sellerLabel,
            String optionLabel,
            String imageUrl,
            String originalPriceLabel,
            String discountedPriceLabel,
            long totalPrice,
            int changed,
            int dflt) {
        this.claimType = claimType;
        this.orderId = orderId;
        this.sellerLabel = sellerLabel;
        this.optionLabel = optionLabel;
        this.imageUrl = imageUrl;
        this.originalPriceLabel = originalPriceLabel;
        this.discountedPriceLabel = discountedPriceLabel;
        this.totalPrice = totalPrice;
        this.$changed = changed;
        this.$default = dflt;
    }
}
