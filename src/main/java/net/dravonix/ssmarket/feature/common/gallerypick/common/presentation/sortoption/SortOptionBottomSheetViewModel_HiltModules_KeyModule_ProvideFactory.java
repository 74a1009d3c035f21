/*
 * Supplies KeyModule's constant boolean through DependencyFactory, boxed as a Boolean, from a
 * shared single instance.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption;

public final class SortOptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements app.network.DependencyFactory<java.lang.Boolean> {

    public SortOptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory() {
        super();
    }

    @java.lang.Override
    public final java.lang.Boolean get() {
        // Autoboxes the primitive result, so every call yields Boolean.TRUE.
        return provide();
    }

    public static net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The JVM initializes InstanceHolder once, on first use here, so every call returns the
        // same object without locking; the public constructor can still make separate ones.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SortOptionBottomSheetViewModel_HiltModules.KeyModule.provide();
    }

    static final class InstanceHolder {
        static final net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SortOptionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
            super();
        }
    }
}
