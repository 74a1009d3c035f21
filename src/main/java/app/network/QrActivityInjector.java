package app.network;

/**
 * The component type BaseHiltFragment casts to for QrActivity (absent from the tree; written here). The
 * screen has no @Inject members, so it declares none.
 */
public interface QrActivityInjector {}
