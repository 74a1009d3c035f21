package app.network;

/**
 * Marks the pay list's and the store-order list's generated bases (BaseVmActivity8, BaseVmFragment);
 * it adds no members.
 */
public interface ComponentMarker19 {}
