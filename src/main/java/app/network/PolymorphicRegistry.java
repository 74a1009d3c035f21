/*
 * Collects serializer registrations through five callbacks. One registers a serializer for a whole
 * class, and one registers a serializer for a subclass under its base. Another registers a
 * selector that picks from a list of serializers. The last two register per-base providers that
 * choose an encoder from a value or a decoder from a String.
 */
package app.network;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface PolymorphicRegistry {
    <T> void register(KClass<T> type, TypeSerializer<T> serializer);

    <Base, Sub extends Base> void registerSubclass(KClass<Base> baseClass, KClass<Sub> subClass,
            TypeSerializer<Sub> serializer);

    <T> void registerSelector(KClass<T> type,
            Function1<? super List<? extends TypeSerializer<?>>, ? extends TypeSerializer<?>> provider);

    <Base> void registerSerializer(KClass<Base> baseClass,
            Function1<? super Base, ? extends EncodingStrategy<? super Base>> provider);

    <Base> void registerDeserializer(KClass<Base> baseClass,
            Function1<? super String, ? extends DecodingStrategy<? extends Base>> provider);
}
