/*
 * Holds the fully qualified name of SomeHomePageFeaturedViewModel as a mutable static string, next
 * to a static field of that type that is never assigned.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedViewModel;

public final class FeaturedViewModelRef {
    static SomeHomePageFeaturedViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedViewModel";

}
