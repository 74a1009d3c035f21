/*
 * Empty marker interface that InjectedBaseActivity casts its generated component to.
 */
package app.network;

public interface ComponentHolder4 {
}
