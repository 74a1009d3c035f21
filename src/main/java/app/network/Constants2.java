/*
 * An empty final class with no fields, methods or constructors declared.
 */
package app.network;

public final class Constants2 {}
