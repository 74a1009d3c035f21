/*
 * Interface with no members; implementing it only adds this type.
 */
package app.network;

public interface MarkerComponent {
}
