/*
 * Declares an empty final class with no members or behavior.
 */
package app.network;

public final class FlagConstants {}
