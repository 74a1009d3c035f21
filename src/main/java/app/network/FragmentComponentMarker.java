/*
 * Empty marker interface that HiltBaseFragment8 casts its generated component to.
 */
package app.network;

public interface FragmentComponentMarker {
}
