package app.network;

/**
 * Marker type for the store QR sheet's component (HiltBottomSheetFragment5 casts to it); it declares no methods.
 */
public interface StoreQrBottomSheetInjector {
}
