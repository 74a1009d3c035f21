/*
 * Empty concrete class with no fields or methods.
 */
package app.network;

public class Marker8 {}
