/*
 * Builder bound to Container.defaultInstance; Container's dispatch creates it, and the byte
 * argument is ignored.
 */
package app.network;

public final class FieldBuilderStub extends GeneratedBuilder {
    private FieldBuilderStub() {
        super(Container.defaultInstance);
    }

    FieldBuilderStub(byte b) {
        this();
    }
}
