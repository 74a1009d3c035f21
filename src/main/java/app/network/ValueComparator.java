/*
 * Orders tagged values: FieldType.get classifies each one, values of the same type use natural
 * ordering, and values of different types follow FieldType's enum declaration order.
 */
package app.network;

import java.util.Comparator;

/** Compares two values of the same tagged type. */
final class ValueComparator implements Comparator<Object> {
  @Override
  public final int compare(Object x, Object y) {
    FieldType xType = FieldType.get(x);
    FieldType yType = FieldType.get(y);
    if (xType.equals(yType)) {
      switch (xType) {
        case BOOLEAN:
          return ((Boolean) x).compareTo((Boolean) y);
        case STRING:
          return ((String) x).compareTo((String) y);
        case LONG:
          return ((Long) x).compareTo((Long) y);
        case DOUBLE:
          return ((Double) x).compareTo((Double) y);
      }
      // A shared type outside the four cases throws NullPointerException.
      throw null;
    }
    return xType.compareTo(yType);
  }

}
