/*
 * Builder for ChargerStatus, seeded from ChargerStatus.defaultInstance; the byte argument is
 * ignored.
 */
package app.network;

public final class ChargerStatusBuilder extends GeneratedBuilder<ChargerStatus, ChargerStatusBuilder> {
    ChargerStatusBuilder(byte b) {
        this();
    }

    private ChargerStatusBuilder() {
        super(ChargerStatus.defaultInstance);
    }
}
