/*
 * Three constants, AUTOMATIC, ENABLED and DISABLED, that carry no behavior of their own.
 */
package app.network;

public enum ToggleMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
