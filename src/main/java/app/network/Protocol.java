/*
 * Abstract protocol description exposing a binder handle, validity, name, size and version. Its
 * static initializer builds three protocols without keeping them, then sets CODE, so reading CODE,
 * as BaseDatabaseHelper does, runs this setup.
 */
package app.network;

public abstract class Protocol {
    public static final int CODE;

    public abstract BinderHandle binder();

    public abstract boolean isValid();

    public abstract String name();

    public abstract int size();

    public abstract int version();

    static {
        // All three builds use an empty name, disabled state and flags 1; only the index differs:
        // 1, 4, then 2.
        ProtocolBuilder builder = new ProtocolBuilder();
        builder.setName("");
        builder.setEnabled(false);
        builder.setIndex(1);
        builder.setFlags(1);
        builder.build();

        ProtocolBuilder builder1 = new ProtocolBuilder();
        builder1.setName("");
        builder1.setEnabled(false);
        builder1.setIndex(4);
        builder1.setFlags(1);
        builder1.build();

        ProtocolBuilder builder2 = new ProtocolBuilder();
        builder2.setName("");
        builder2.setEnabled(false);
        builder2.setIndex(2);
        builder2.setFlags(1);
        builder2.build();

        // CODE is assigned after the builds finish.
        CODE = 0;
    }
}
