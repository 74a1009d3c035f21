/*
 * Empty interface; HiltFragmentBase2 casts its generated component to this type.
 */
package app.network;

public interface GeneratedComponentHolder2 {
}
