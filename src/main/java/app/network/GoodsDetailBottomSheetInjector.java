package app.network;

/**
 * The component's side of the video badge guide sheet (GoodsDetailBaseBottomSheetFragment casts
 * the component to it); the sheet has no injected members, so nothing is called on it.
 */
public interface GoodsDetailBottomSheetInjector {
}
