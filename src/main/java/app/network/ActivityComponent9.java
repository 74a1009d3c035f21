/*
 * Empty marker type; HiltBaseActivity6 casts its generated component to it.
 */
package app.network;

public interface ActivityComponent9 {}
