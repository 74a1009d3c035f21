/*
 * Holds two nested declarations. BindsModule declares the view model as a ViewModel, and KeyModule
 * supplies the constant true that the matching ProvideFactory returns. Neither can be
 * instantiated.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation;

import androidx.lifecycle.ViewModel;

public final class ZzimFolderSelectorBottomSheetViewModel_HiltModules {

    public abstract static class BindsModule {

        public abstract ViewModel binds(ZzimFolderSelectorBottomSheetViewModel vm);


        private BindsModule() {}
    }

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }


        private KeyModule() {}
    }

    private ZzimFolderSelectorBottomSheetViewModel_HiltModules() {}
}
