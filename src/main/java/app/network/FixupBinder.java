package app.network;

/** The component as the password change's base (BaseViewModelActivity6) sees it: the screen has no injected members. */
public interface FixupBinder {
}
