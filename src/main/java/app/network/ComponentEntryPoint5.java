/*
 * Interface with no members; the Hilt fragment base casts its generated component to it.
 */
package app.network;

public interface ComponentEntryPoint5 {}
