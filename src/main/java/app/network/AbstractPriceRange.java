/*
 * Value base for a price range made of a start and an end Money, either of which may be null.
 * Equality, hashing and text form depend only on those two values and are final.
 */
package app.network;

abstract class AbstractPriceRange extends PriceRange {
    private final Money endPrice;
    private final Money startPrice;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any PriceRange and reads its bounds through getters. Start must equal start and
        // end must equal end, with null matching only null.
        if (obj instanceof PriceRange) {
            PriceRange priceRange = (PriceRange) obj;
            Money money = this.startPrice;
            if ((money == null ? priceRange.getStartPrice() == null : money.equals(priceRange.getStartPrice()))) {
                Money money2 = this.endPrice;
                if (money2 == null ? priceRange.getEndPrice() == null : money2.equals(priceRange.getEndPrice())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        Money money = this.startPrice;
        int hashCode = money == null ? 0 : money.hashCode();
        Money money2 = this.endPrice;
        // A null bound contributes 0. The start hash is mixed with 1000003 first, so a range and
        // the same range with its bounds reversed usually hash differently.
        return ((hashCode ^ 1000003) * 1000003) ^ (money2 != null ? money2.hashCode() : 0);
    }

    public final String toString() {
        Money money = this.endPrice;
        String valueOf = String.valueOf(this.startPrice);
        String valueOf2 = String.valueOf(money);
        // 33 counts "PriceRange{startPrice=" (22) and ", endPrice=" (11), and the extra 1 is the
        // closing brace.
        StringBuilder sb = new StringBuilder(valueOf.length() + 33 + valueOf2.length() + 1);
        sb.append("PriceRange{startPrice=");
        sb.append(valueOf);
        sb.append(", endPrice=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    AbstractPriceRange(Money money, Money money2) {
        this.startPrice = money;
        this.endPrice = money2;
    }

    @Override
    public final Money getStartPrice() {
        return this.startPrice;
    }

    @Override
    public final Money getEndPrice() {
        return this.endPrice;
    }
}
