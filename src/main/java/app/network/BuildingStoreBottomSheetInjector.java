package app.network;

/**
 * Marker type for the building store sheet's component (BaseHiltBottomSheetFragment3 casts to it); it declares no methods.
 */
public interface BuildingStoreBottomSheetInjector {
}
