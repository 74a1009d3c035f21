package app.network;

/**
 * Marker interface that BottomSheetHiltFragment casts its generated component to during injection.
 */
public interface BottomSheetComponent {}
