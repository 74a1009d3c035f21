/*
 * Abstract fluent builder for Place2: each setter returns a builder for chaining, build produces
 * the Place2, and copy returns another builder.
 */
package app.network;

import java.util.List;

/**
 * Builder for constructing {@link Place2} objects.
 */
public abstract class PlaceBuilder2 {
    public abstract PlaceBuilder2 setName(String name);

    public abstract PlaceBuilder2 setViewport(Viewport3 viewport);

    /**
     * Names arrive as a raw List, so the element type is not checked at compile time.
     */
    public abstract PlaceBuilder2 setNames(List attributions);

    public abstract PlaceBuilder2 setPhotoMetadata(PhotoMetadata photoMetadata);

    public abstract PlaceBuilder2 setAttributions(List list);

    public abstract PlaceBuilder2 setPlusCode(PlusCode plusCode);

    public abstract PlaceBuilder2 setUserRatingsTotal(int userRatingsTotal);

    public abstract Place2 build();

    public abstract PlaceBuilder2 copy();

    public abstract PlaceBuilder2 setPriceLevel(int priceLevel);
}
