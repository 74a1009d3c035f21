/*
 * Classifies a boxed value into one of four tag kinds.
 */
package app.network;

enum FieldType {
    BOOLEAN,
    STRING,
    LONG,
    DOUBLE;

    static FieldType forValue(Object o) {
        if (o instanceof String) {
            return STRING;
        }
        if (o instanceof Boolean) {
            return BOOLEAN;
        }
        if (o instanceof Long) {
            return LONG;
        }
        // Any other type fails with AssertionError, e.g. Integer 5 gives "invalid tag type: class
        // java.lang.Integer"; null also reaches here, and getClass() throws NullPointerException.
        if (!(o instanceof Double)) {
            String s = String.valueOf(o.getClass());
            throw new AssertionError("invalid tag type: ".concat(String.valueOf(s)));
        }
        return DOUBLE;
    }
}
