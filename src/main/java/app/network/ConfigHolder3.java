/*
 * Empty final class whose package-private constructor limits creation to this package.
 */
package app.network;

public final class ConfigHolder3 {
    ConfigHolder3() {
    }
}
