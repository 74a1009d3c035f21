/*
 * Holds the category view model's fully qualified class name and a package-visible static slot for
 * one instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.categorymenu.presentation.SomeCategoryViewModel;

public final class CategoryViewModelKeeper {
    public static String className = "net.dravonix.ssmarket.feature.some.categorymenu.presentation.SomeCategoryViewModel";
    static SomeCategoryViewModel viewModel;
}
