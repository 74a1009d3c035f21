/*
 * Holds one package-private list of objects, null until assigned.
 */
package app.network;

import java.util.List;

public final class StockItemHolder {
    List<Object> ids;
}
