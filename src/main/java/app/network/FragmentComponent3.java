/*
 * Declares an empty type that ComponentFragment casts its generated component to.
 */
package app.network;

public interface FragmentComponent3 {}
