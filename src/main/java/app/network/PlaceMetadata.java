/*
 * Deprecated request value carrying a cancellation token, opening hours and boxed photo and review
 * counts, built through its abstract Builder.
 */
package app.network;

@Deprecated
public abstract class PlaceMetadata implements ValueObject {

    @Deprecated
    public static abstract class Builder {
        public abstract PlaceMetadata build();

        public abstract Builder cancellationToken(CancellationToken cancellationToken);

        /**
         * The builder exposes opening hours only as a getter, while each count has both a getter
         * and a setter.
         */
        public abstract OpeningHours openingHours();

        public abstract Integer photoCount();

        public abstract Builder photoCount(Integer num);

        public abstract Integer reviewCount();

        public abstract Builder reviewCount(Integer num);
    }

    @Override
    public abstract CancellationToken cancellationToken();

    public abstract OpeningHours openingHours();

    public abstract Integer photoCount();

    public abstract Integer reviewCount();
}
