/*
 * Empty marker type that HiltBaseActivity7 casts its generated component to.
 */
package app.network;

public interface NoticeComponentMarker {
}
