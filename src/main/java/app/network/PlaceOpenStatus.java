/*
 * Six place open-status constants; the static initializer passes values() to Kotlin's enumEntries.
 */
package app.network;

import kotlin.enums.EnumEntriesKt;

enum PlaceOpenStatus {
    UNKNOWN,
    OPEN_NOW,
    OPEN_24_HOURS,
    CLOSED,
    TEMPORARILY_CLOSED,
    PERMANENTLY_CLOSED;

    static {
        PlaceOpenStatus[] values = values();
        EnumEntriesKt.enumEntries(values);
    }
}
