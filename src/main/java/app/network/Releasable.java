/*
 * Single-method contract: each implementer defines what release frees.
 */
package app.network;

public interface Releasable {
    void release();
}
