/*
 * FooterBuilder3 only seeds itself with Catalog.defaultInstance; it has no setters.
 */
package app.network;

public final class FooterBuilder3 extends GeneratedBuilder {
    private FooterBuilder3() {
        super(Catalog.defaultInstance);
    }

    FooterBuilder3(byte marker) {
        this();
    }
}
