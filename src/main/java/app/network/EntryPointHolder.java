package app.network;

/**
 * Empty interface that serves in the shown code as a cast target for a generated component.
 */
public interface EntryPointHolder {
}
