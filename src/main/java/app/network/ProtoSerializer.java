/*
 * Base serializer pairing a default value with an extension registry; create returns a
 * ProtoSerializerImpl, which overrides value to return that default value.
 */
package app.network;

public abstract class ProtoSerializer implements ValueSerializer {

    public static ProtoSerializer create(
            DefaultValue defaultValue,
            RegistryLite extensionRegistryLite) {
        return new ProtoSerializerImpl(defaultValue, extensionRegistryLite);
    }

    @Override
    public Object value() {
        throw null;
    }

    public abstract DefaultValue getDefaultValue();

    public abstract RegistryLite getRegistry();

}
