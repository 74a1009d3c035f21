/*
 * Holds the shared thread checker; while it is null, Flag.get returns defaults.
 */
package app.network;

final class FlagStore2 {
    static MainThreadChecker2 checker;
}
