/*
 * Empty marker interface; the fragment base casts its generated component to it.
 */
package app.network;

public interface ComponentMarker12 {}
