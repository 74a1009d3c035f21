/*
 * Callbacks for ListItem3 list changes and for typed value changes through ValueCallback3.
 */
package app.network;

import java.util.List;

public interface ListChangeListener {
    void onListChanged(ListItem3 item, int index, List<ListItem3> items, ListItem3 target);

    <T> void onValueChanged(T value, ValueCallback3<T> op);
}
