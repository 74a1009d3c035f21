/*
 * Pairs a KeyValue with a RolloutFlag in final fields for use as a value key. Equality and hashing
 * both cover the two fields, so instances with equal key and feature match in hash-based
 * collections.
 */
package app.network;

final class FeatureKey {
    private final KeyValue key;
    private final RolloutFlag feature;

    /**
     * The marker argument is not stored; it only separates this constructor's signature.
     */
    FeatureKey(KeyValue key, RolloutFlag feature, ConstructorMarker marker) {
        super();
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-FeatureKey argument is unequal; otherwise both key and feature must match
        // through ObjectHelper.equal.
        if(other != null) {
            if(other instanceof FeatureKey) {
                if(ObjectHelper.equal(this.key, FeatureKey.getKey(((FeatureKey)other))) && (ObjectHelper.equal(this.feature, FeatureKey.getFeature(((FeatureKey)other))))) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hash(this.key, this.feature);
    }

    @Override
    public final String toString() {
        return ObjectHelper.stringHelper(this).add("key", this.key).add("feature", this.feature).toString();
    }

    /**
     * These static accessors are how equals reads another instance's fields.
     */
    static RolloutFlag getFeature(FeatureKey featurekey) {
        return featurekey.feature;
    }

    static KeyValue getKey(FeatureKey featurekey) {
        return featurekey.key;
    }
}
