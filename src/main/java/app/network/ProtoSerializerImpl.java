/*
 * Value class behind ProtoSerializer.create, holding a default value and a required registry and
 * comparing, hashing and printing by both.
 */
package app.network;

final class ProtoSerializerImpl extends ProtoSerializer {
    private final DefaultValue defaultValue;
    private final RegistryLite registry;

    ProtoSerializerImpl(
            DefaultValue defaultValue,
            RegistryLite registry) {
        this.defaultValue = defaultValue;
        // Rejecting a null registry up front lets equals and hashCode call its methods without
        // checks.
        if (registry == null) {
            throw new NullPointerException("Null extensionRegistryLite");
        }
        this.registry = registry;
    }

    @Override
    public final DefaultValue getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final RegistryLite getRegistry() {
        return registry;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ProtoSerializer can be equal, not only this class, since the other side's fields are
        // read through the abstract getters.
        if (o instanceof ProtoSerializer) {
            ProtoSerializer that = (ProtoSerializer) o;
            return this.defaultValue.equals(that.getDefaultValue())
                    && this.registry.equals(that.getRegistry());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting from 1, each field's hash is folded in by multiplying by 1000003 and then
        // XORing; with field hashes a and b the result is ((1000003 ^ a) * 1000003) ^ b.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= defaultValue.hashCode();
        h$ *= 1000003;
        h$ ^= registry.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "ProtoSerializer{"
                + "defaultValue=" + defaultValue.toString() + ", "
                + "extensionRegistryLite=" + registry
                + "}";
    }

    @Override
    public final Object value() {
        return defaultValue;
    }
}
