/*
 * Same shape as CategoryViewModelKeeper: a public static class name string plus a package-visible
 * static view model slot.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.categorymenu.presentation.SomeCategoryViewModel;

public final class CategoryViewModelNameKeeper {
    public static String className = "net.dravonix.ssmarket.feature.some.categorymenu.presentation.SomeCategoryViewModel";
    static SomeCategoryViewModel viewModel;
}
