/*
 * Empty interface; HiltBaseFragment7 casts its generated component to this type when attaching.
 */
package app.network;

public interface SettlementMarker {
}
