package app.network;

/**
 * The component contract DaggerBaseComposeActivity casts to for the account memo screen; the screen
 * has no injected members.
 */
public interface DomeAccountMemoActivity_GeneratedInjector {
}
