/*
 * Describes a single date paired with an exceptional flag, as a Parcelable value whose accessors
 * and builder setters are all abstract and left to subclasses. The static builder(LocalDate)
 * factory is the entry point: it creates a zzbf, fills in the date and a false exceptional flag,
 * and returns it for further setting before build(). The Builder also holds private static
 * helpers. One joins two longs into a single value and passes it, with a boolean and an int, to
 * methods looked up by reflection on GuardState and GuardToggle. The method names come from
 * decodeString, and any failure is rethrown unchecked through rethrow.
 */
package com.google.android.libraries.places.api.model;

import android.os.Parcelable;

import java.lang.reflect.Method;

import guard.GuardState;
import guard.GuardToggle;

/**
 * Subclasses must supply both accessors and the Parcelable methods, so every concrete SpecialDay
 * can be sent through a Parcel.
 */
public abstract class SpecialDay implements Parcelable {

  public abstract LocalDate getDate();

  public abstract boolean isExceptional();

  /**
   * Each setter returns a Builder so calls can be chained, and build() turns the collected date
   * and flag into a SpecialDay.
   */
  public abstract static class Builder {
    private static final byte[] encodedData = {};
    private static final int encodedSeed;

    static {
      encodedSeed = 155;
    }

    /**
     * Shift binds tighter than XOR, so value is low ^ (high << 32); for low = 5 and high = 1 it is
     * 5 ^ 4294967296 = 4294967301. Three reflective calls on the state object then receive true,
     * value and 1 in that order, and GuardToggle.INSTANCE.asInterface(true) runs only if all three
     * succeed.
     */
    private static void asInterface(long low, long high) {
      try {
        long value = low ^ high << 32;
        Object state = GuardState.class.getField("").get(null);
        Throwable failure;
        // Any throwable in the first three calls is stored and the block is left at once, so the
        // toggle step is skipped; a successful toggle returns, which means the code after the
        // block runs only on failure.
        invoke: {
          try {
            Object[] booleanArgs = {true};
            byte[] data = encodedData;
            byte first = data[4];
            byte negated = (byte) -first;
            Object[] booleanName = new Object[1];
            decodeString(negated, (byte) (negated - 1), (byte) -first, booleanName);
            Method booleanMethod = GuardState.Entry.class.getMethod((String) booleanName[0], boolean.class);
            booleanMethod.setAccessible(true);
            booleanMethod.invoke(state, booleanArgs);
            Object[] longArgs = {value};
            byte second = data[4];
            byte negatedSecond = (byte) -second;
            Object[] longName = new Object[1];
            decodeString((byte) (second + 1), negatedSecond, (byte) (negatedSecond - 1), longName);
            Method longMethod = GuardState.Entry.class.getMethod((String) longName[0], long.class);
            longMethod.setAccessible(true);
            longMethod.invoke(state, longArgs);
            Object[] intArgs = {1};
            byte third = data[4];
            byte negatedThird = (byte) -third;
            Object[] intName = new Object[1];
            decodeString((byte) (third + 1), negatedThird, (byte) (negatedThird - 1), intName);
            Method intMethod = GuardState.Entry.class.getMethod((String) intName[0], int.class);
            intMethod.setAccessible(true);
            intMethod.invoke(state, intArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break invoke;
          }
          Object toggle = GuardToggle.class.getField("INSTANCE").get(null);
          try {
            Object[] toggleArgs = {true};
            Method toggleMethod = GuardToggle.class.getMethod("asInterface", boolean.class);
            toggleMethod.setAccessible(true);
            toggleMethod.invoke(toggle, toggleArgs);
            return;
          } catch (Throwable thrown) {
            failure = thrown;
          }
        }
        // Reflection failures are reported by their underlying cause when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // Routing every throwable through rethrow lets checked exceptions escape without a throws
        // clause on this method.
        throw rethrow(thrown);
      }
    }

    // Builds a string from encodedData and stores it in out[0].
    private static void decodeString(short start, short length, byte offset, Object[] out) {
      // The buffer holds length + 10 bytes, and filling stops once position reaches length + 9.
      // The first byte comes from start * 14 + 97, and each later byte is the previous value minus
      // (delta + 2), where delta is read from encodedData starting at index 13 - offset * 9.
      int current = start * 14 + 97;
      byte[] data = encodedData;
      int index = 13 - offset * 9;
      byte[] chars = new byte[length + 10];
      int last = length + 9;
      decode: {
        int delta;
        int position;
        if (data == null) {
          delta = last;
          position = 0;
        } else {
          position = 0;
          chars[position] = (byte) current;
          if (position == last) {
            break decode;
          }
          position++;
          delta = data[index];
        }
        while (true) {
          index++;
          current = current + -delta - 2;
          chars[position] = (byte) current;
          if (position == last) {
            break;
          }
          position++;
          delta = data[index];
        }
      }
      // This String constructor takes a high byte of 0, so each byte becomes one char in the range
      // 0 to 255, with no charset decoding.
      out[0] = new String(chars, 0);
    }

    public abstract Builder setDate(LocalDate localDate);

    public abstract Builder setExceptional(boolean isExceptional);

    public abstract LocalDate getDate();

    public abstract boolean isExceptional();

    public abstract SpecialDay build();

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked, so the original
     * throwable is thrown unchanged. The RuntimeException return type only lets callers write
     * "throw rethrow(x)" so that the compiler sees the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * A new builder always starts with isExceptional false, so callers only need
   * setExceptional(true) for exceptional days.
   */
  public static Builder builder(LocalDate date) {
    Builder builder = new zzbf();
    builder.setDate(date);
    builder.setExceptional(false);
    return builder;
  }

}
