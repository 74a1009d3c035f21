/*
 * Holds the SomeImageSearchViewModel fully qualified name in a mutable static string, alongside a
 * package-private field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchViewModel;

public final class SomeImageSearchViewModelRef {
    static SomeImageSearchViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchViewModel";
}
