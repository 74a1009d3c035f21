/*
 * Holds FLAG, set to zero; Constants3's static initializer reads it, which forces this class to
 * initialize.
 */
package app.network;

final class CompatConstants extends Constants3 {
    public static final int FLAG;

    static {
        FLAG = 0;
    }
}
