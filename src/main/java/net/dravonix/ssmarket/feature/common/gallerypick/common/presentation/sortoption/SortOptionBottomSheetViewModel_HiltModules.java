/*
 * Groups two non-instantiable holders for the view model: one declaring it as a ViewModel, one
 * supplying a constant boolean.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption;

import androidx.lifecycle.ViewModel;

public final class SortOptionBottomSheetViewModel_HiltModules {

    private SortOptionBottomSheetViewModel_HiltModules() {
        super();
    }

    public abstract static class BindsModule {

        private BindsModule() {
            super();
        }

        /**
         * Declares the binding only; it has no body and is never called on an instance, since the
         * constructor is private.
         */
        public abstract ViewModel binds(SortOptionBottomSheetViewModel vm);
    }

    public static final class KeyModule {

        private KeyModule() {
            super();
        }

        /**
         * Always returns true.
         */
        public static boolean provide() {
            return true;
        }
    }
}
