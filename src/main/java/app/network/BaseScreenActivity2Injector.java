package app.network;

/**
 * The activity component as BaseScreenActivity2 sees it: a marker with no members (the screen on
 * that base has no injected fields).
 */
public interface BaseScreenActivity2Injector {
}
