/*
 * Data-binding mapper that builds no bindings itself. Both getDataBinder overloads only enforce a
 * tag requirement and then return null, getLayoutId reads an empty tag map, and
 * collectDependencies lists four other mappers for the framework to query. convertBrIdToString
 * reads BrIdStrings.strings, a three-entry table filled once in a static initializer. Entry 1 of
 * that table comes from decode, which remaps a character table through reflected methods and then
 * slices, optionally unmasks, rotates, reverses and shifts the characters.
 */
package net.dravonix.ssmarket.feature.membership.common;

import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import internal.IndexHolder2;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever put into this array, and SparseIntArray.get returns 0 for absent keys, so the
   * tag checks below never throw.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  static final class LayoutIds {
    static final java.util.HashMap<String, Integer> layouts = new java.util.HashMap<String, Integer>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Only a layout mapped to a positive value requires its root view to carry a tag.
    if (tagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequired.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from the map, yields 0, the value for an unknown layout; the
    // ternary avoids unboxing a null Integer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table.
    String tmpVal = BrIdStrings.strings.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.expandablefaq.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class BrIdStrings {
    /**
     * The character table that decode remaps and slices; initChars assigns it, and decode reads it
     * directly.
     */
    private static char[] encodedChars;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeParity;
    private static int initParity;
    private static int initCounter;
    static final SparseArray<String> strings;
    static {
      nameSeed = 249;
      decodeCounter = 0;
      decodeParity = 1;
      initParity = 0;
      initCounter = 1;
      // initChars must run before decode, because decode copies from encodedChars.
      initChars();
      strings = new SparseArray<String>(3);
      strings.put(0, "_all");
      byte[] mask = {};
      int[] params = {};
      Object[] result = new Object[1];
      decode(mask, params, true, result);
      // intern makes the stored name the canonical String instance for that text.
      strings.put(1, ((String) result[0]).intern());
      strings.put(2, "");
      int counter = initCounter + 79;
      initParity = counter % 128;
      int parity = counter % 2;
    }

    // Decodes a string from the character table; the result is stored in out[0]
    private static void decode(byte[] mask, int[] params, boolean reverse, Object[] out) {
      // The whole body sits in one try so that any Throwable, including causes unwrapped from
      // reflective calls, leaves through rethrow without a checked declaration.
      try {
        int unused = 2 % 2;
        IndexHolder2 cursor = new IndexHolder2();
        // params holds, in order, the start offset into the table, the output length, the amount
        // subtracted from each character, and the rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = encodedChars;
        // Each table character is passed through a static int-to-char method that
        // ReflectionCache.lookup finds by numeric key; on a cache miss, ReflectionCache.load is
        // called with arguments built from platform calls and buildName.
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          for (int pos = 0; pos < tableLength; pos++) {
            char source = table[pos];
            char value;
            try {
              Object[] args = {(int) source};
              Object method = ReflectionCache.lookup(468139777);
              if (method == null) {
                char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int keyOffset = 192 - ExpandableListView.getPackedPositionChild(0L);
                int keyLength = ExpandableListView.getPackedPositionChild(0L) + 6;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.load(keyChar, keyOffset, keyLength, 686616040, false,
                    buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
              }
              // Method.invoke wraps failures in InvocationTargetException, so the catch rethrows
              // the cause to surface the invoked method's own exception.
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            mapped[pos] = value;
          }
          table = mapped;
        }
        char[] chars = new char[length];
        // Copies length characters starting at offset; a range past the table's end throws.
        System.arraycopy(table, offset, chars, 0, length);
        // For each position, a mask value of 1 selects one two-argument method and any other value
        // selects another. Both receive the current character and the previous output character,
        // so each result depends on its predecessor, and the first sees '\0'.
        if (mask != null) {
          char[] unmasked = new char[length];
          cursor.index = 0;
          char previous = '\0';
          while (cursor.index < length) {
            // On success a path breaks out of charDone. On failure it stores the Throwable and
            // breaks out of charFailed into the shared cause-unwrapping code below.
            charDone: {
              Throwable failure;
              charFailed: {
                if (mask[cursor.index] == 1) {
                  int index = cursor.index;
                  char current = chars[cursor.index];
                  char value;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Object method = ReflectionCache.lookup(213176364);
                    if (method == null) {
                      float scrollFriction = ViewConfiguration.getScrollFriction();
                      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                      method = ReflectionCache.load((char) ((scrollFriction > 0.0F ? 1
                          : scrollFriction == 0.0F ? 0 : -1) - 1),
                          226 - (globalActionKeyTimeout < 0L ? -1
                          : globalActionKeyTimeout == 0L ? 0 : 1),
                          (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, 1069482693,
                          false, "", new Class[]{int.class, int.class});
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break charFailed;
                  }
                  unmasked[index] = value;
                  break charDone;
                }
                int index = cursor.index;
                char current = chars[cursor.index];
                char value;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.lookup(-281300307);
                  if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char keyChar = (char) (1
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    int keyOffset = 77 - (android.os.Process.myTid() >> 22);
                    int keyLength = MotionEvent.axisFromString("") + 6;
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    method = ReflectionCache.load(keyChar, keyOffset, keyLength, -600809404, false,
                        buildName(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                  }
                  value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break charFailed;
                }
                unmasked[index] = value;
                break charDone;
              }
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
            // previous takes the output character, not the input, so the chaining follows the
            // unmasked text.
            previous = unmasked[cursor.index];
            try {
              // The loop body never increments cursor.index itself, so this reflected call on the
              // cursor is what moves the loop forward.
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.lookup(-2065653792);
              if (method == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                method = ReflectionCache.load((char) (packedPositionForGroup < 0L ? -1
                    : packedPositionForGroup == 0L ? 0 : 1),
                    25 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                    (android.os.Process.myPid() >> 22) + 5, -1209316087, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
          }
          chars = unmasked;
        }
        // This is a left rotation, for example length 5 and rotation 2 turn abcde into cdeab:
        // copy[0..2) moves to positions 3 and 4, and copy[2..5) moves to positions 0 to 2.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Position i takes the character at length-1-i, for example cdeab becomes baedc.
        if (reverse) {
          int counter = decodeCounter + 99;
          decodeParity = counter % 128;
          int parity = counter % 2;
          char[] reversed = new char[length];
          int next = 0;
          while (true) {
            cursor.index = next;
            if (cursor.index >= length) {
              break;
            }
            int loopCounter = decodeCounter + 55;
            decodeParity = loopCounter % 128;
            int loopParity = loopCounter % 2;
            reversed[cursor.index] = chars[length - cursor.index - 1];
            next = cursor.index + 1;
          }
          chars = reversed;
        }
        // Subtracts params[2] from every character, for example a shift of 3 turns d into a.
        if (shift > 0) {
          int next = 0;
          while (true) {
            cursor.index = next;
            if (cursor.index >= length) {
              break;
            }
            chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
            next = cursor.index + 1;
          }
        }
        out[0] = new String(chars);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Replacing the table here changes every string that decode produces.
     */
    static void initChars() {
      encodedChars = new char[]{};
    }

    /**
     * Builds a byte array of size 1-2*third, writing a running value and subtracting successive
     * nameBytes entries from it. When third is 0 the array holds one byte and the loop returns
     * before nameBytes is indexed. The String(byte[], int) constructor makes each byte a char with
     * a zero high byte.
     */
    private static String buildName(short first, short second, byte third) {
      int pos = first * 3 + 4;
      int value = 110 - second * 3;
      int doubled = third * 2;
      byte[] source = nameBytes;
      byte[] built = new byte[1 - doubled];
      int end = 0 - doubled;
      int outIndex;
      if (source == null) {
        value = -value + end;
        pos++;
        outIndex = 0;
      } else {
        outIndex = 0;
      }
      while (true) {
        built[outIndex] = (byte) value;
        if (outIndex == end) {
          return new String(built, 0);
        }
        outIndex++;
        value = -source[pos] + value;
        pos++;
      }
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler accepts
     * the flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
