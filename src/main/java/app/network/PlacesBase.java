/*
 * Empty base type; only subclasses or same-package code can construct it.
 */
package app.network;

public class PlacesBase {

  protected PlacesBase() {}
}
