/*
 * Request value for ranking places, holding a cancellation token, opening hours, and boxed rank
 * and score values.
 */
package app.network;

public abstract class PlaceRanking implements ValueObject {

    public static abstract class Builder {
        public abstract Builder cancellationToken(CancellationToken cancellationToken);

        public abstract PlaceRanking build();

        /**
         * The builder only reads opening hours; rank and score each have a getter and a setter.
         */
        public abstract OpeningHours openingHours();

        public abstract Integer rank();

        public abstract Builder rank(Integer num);

        public abstract Integer score();

        public abstract Builder score(Integer num);
    }

    @Override
    public abstract CancellationToken cancellationToken();

    public abstract OpeningHours openingHours();

    public abstract Integer rank();

    public abstract Integer score();
}
