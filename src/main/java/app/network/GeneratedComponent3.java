/*
 * Empty marker interface that the bottom sheet base casts its component to.
 */
package app.network;

public interface GeneratedComponent3 {}
