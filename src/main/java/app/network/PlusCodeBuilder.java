/*
 * Collects a compound code and a global code through chained setters and builds a PlaceAddress as
 * a TextPair, passing the global code first. Neither code is required.
 */
package app.network;

public final class PlusCodeBuilder extends PlaceAddress.Builder {
    private String compoundCode;
    private String globalCode;

    @Override
    public final PlaceAddress.Builder setGlobalCode(String str) {
        this.globalCode = str;
        return this;
    }

    @Override
    public final PlaceAddress.Builder setCompoundCode(String str) {
        this.compoundCode = str;
        return this;
    }

    @Override
    public final PlaceAddress build() {
        return new TextPair(this.globalCode, this.compoundCode);
    }
}
