/*
 * Holds a named value with its origin, label and timestamp; the constructor passes name and label
 * to checkNotEmpty and value to checkNotNull, while origin is stored unchecked.
 */
package app.network;

final class NamedValue {
    final long timestamp;
    final String origin;
    final Object value;
    final String name;

    final String label;

    NamedValue(String name, String origin, String label, long timestamp, Object value) {
        Checks.checkNotEmpty(name);
        Checks.checkNotEmpty(label);
        Checks.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.label = label;
        this.timestamp = timestamp;
        this.value = value;
    }
}
