/*
 * Serves data-binding lookups for this package like the sibling mappers, except that its
 * id-to-string table holds three entries, one of them built at class initialization by decodeText.
 * The static block of InnerBrLookup fills seed fields through initTables, derives the decode
 * arguments from platform calls and stores the decoded text under id 1. decodeText builds its
 * output one character at a time, each character being the previous one plus an adjusted table
 * value. Helper methods are fetched through ReflectionCache and invoked reflectively, and any
 * failure is unwrapped to its cause and rethrown unchecked through rethrow.
 */
package net.dravonix.ssmarket.core.ui.profilechangebottomsheet;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import decoding.DecodeState3;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Never filled, and SparseIntArray.get returns 0 for a missing key, so both getDataBinder
   * overloads skip the tag check and return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This file puts ids 0, 1 and 2 into the table: 0 gives _all, 1 the decoded text, 2 an empty
    // string, and 3 or higher gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added, in list order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static class InnerBrLookup {
    /**
     * Assigned only after initTables and decodeText have run, so the table is complete before any
     * lookup.
     */
    static final SparseArray<String> sKeys;

    /**
     * counterA and counterB are only ever set to a value modulo 128 after the initial 0 and 1, so
     * they stay within 0 to 127.
     */
    private static int counterA;

    private static int counterB;

    private static int stateA;

    private static int stateB;

    private static int baseSeed;

    /**
     * Read only by buildLookupName, and only when its count argument is above 0.
     */
    private static final byte[] tableData;

    /**
     * Read by decodeText only on the paths taken when encoded is null.
     */
    private static short[] encodedShorts;

    private static int stepSeed;

    private static final int TABLE_SIZE;

    private static int offset;

    private static byte[] encoded;

    static {
      TABLE_SIZE = 49;
      counterA = 0;
      counterB = 1;
      stateA = 0;
      stateB = 1;
      tableData = new byte[]{};
      // Must run before decodeText, which reads baseSeed, stepSeed, offset and encoded; without it
      // those would be 0 and null.
      initTables();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      // Color.red(0) takes bits 16 to 23 of 0, so xorKey is 0 and the XOR in the decode loop
      // leaves values unchanged.
      byte xorKey = (byte) Color.red(0);
      // TextUtils.indexOf finds no '0' in an empty string and returns -1, so lengthSeed is -116
      // minus -1, that is -115.
      int lengthSeed = -116 - TextUtils.indexOf("", '0', 0);
      int stateSeed = -806550615 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      // The nested conditional maps the time to -1, 0 or 1, so addend is 21, 22 or 23.
      short addend = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      // The same sign mapping applied to the friction makes indexSeed one of three consecutive
      // values.
      int indexSeed = 1471196759 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      // A one-element array serves as the output parameter for decodeText.
      Object[] decoded = new Object[1];
      InnerBrLookup.decodeText(xorKey, lengthSeed, stateSeed, addend, indexSeed, decoded);
      // The cast relies on decodeText having put a String into decoded[0]; intern returns the
      // shared instance for equal text.
      sKeys.put(1, ((String) decoded[0]).intern());
      sKeys.put(2, "");
      int finalStep = stateB + 103;
      stateA = finalStep % 128;
      if (finalStep % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    private InnerBrLookup() {
    }

    /**
     * encoded is set to an empty but non-null array, so decodeText takes the byte-table paths
     * rather than reading encodedShorts.
     */
    static void initTables() {
      InnerBrLookup.offset = 1724652355;
      InnerBrLookup.baseSeed = -830256487;
      InnerBrLookup.stepSeed = -24005077;
      InnerBrLookup.encoded = new byte[]{};
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeText(byte xorKey, int lengthSeed, int stateSeed, short addend, int indexSeed, Object[] result) {
      // Everything thrown inside, including unwrapped causes, reaches the outer catch and is
      // passed to rethrow.
      try {
        int remainder = 2 % 2;
        // state carries index, counter, current and previous between the reflective first step and
        // the loop.
        DecodeState3 state = new DecodeState3();
        StringBuilder builder = new StringBuilder();
        int seed = InnerBrLookup.baseSeed;
        int length;
        try {
          // Arguments are stored as args[0] lengthSeed, args[1] seed, matching the two int
          // parameters requested from findMethod.
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = lengthSeed;
          // The method is first requested from the cache by id; only when that gives null is
          // findMethod called with values derived from platform calls.
          Object method = ReflectionCache.getCachedMethod(-1118253316);
          if (method == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The sign mapping makes lookupChar one of three consecutive char values.
            char lookupChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38521);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int lookupStart = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 198;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int lookupLength = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            byte nameSeed = (byte) 0;
            byte nameOffset = (byte) nameSeed;
            // Each buildLookupName call in this file passes count 0, so it returns a one-character
            // string without reading tableData.
            method = ReflectionCache.findMethod(lookupChar, lookupStart, lookupLength, -1907155947, false,
                buildLookupName(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class, int.class});
          }
          // A null receiver means the found method is invoked as static; its Integer result is
          // unboxed into length.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          // Method.invoke wraps an exception thrown by the target in an InvocationTargetException,
          // so the cause, when present, is the original exception.
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        int flag;
        if (length == -1) {
          int firstStep = counterA + 3;
          int nextCounter = counterB = firstStep % 128;
          int firstParity = firstStep % 2;
          int secondStep = nextCounter + 119;
          counterA = secondStep % 128;
          int secondParity = secondStep % 2;
          flag = 1;
        } else {
          flag = 0;
        }
        Throwable failure;
        decode: {
          if (flag != 0) {
            // Each byte of encoded is passed through a reflective call into a new array, leaving
            // the field itself unchanged; an empty array makes the loop run zero times.
            byte[] table = InnerBrLookup.encoded;
            if (table != null) {
              int tableLength = table.length;
              byte[] converted = new byte[tableLength];
              for (int index = 0; index < tableLength; index++) {
                byte value = table[index];
                byte convertedValue;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.getCachedMethod(983226167);
                  if (method == null) {
                    char lookupChar = (char) KeyEvent.getDeadChar(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ReflectionCache.findMethod(lookupChar, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 558,
                        android.os.Process.getGidForName("") + 6, 160499166, false, "",
                        new Class[]{int.class});
                  }
                  convertedValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                converted[index] = convertedValue;
              }
              table = converted;
            }
            if (table != null) {
              // Indexes into the unconverted field, not into the converted copy.
              byte[] original = InnerBrLookup.encoded;
              int offsetValue = offset;
              int tableIndex;
              try {
                Object[] args = new Object[2];
                args[1] = offsetValue;
                args[0] = indexSeed;
                Object method = ReflectionCache.getCachedMethod(-1118253316);
                if (method == null) {
                  char lookupChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 38522);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int lookupStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 198;
                  int lookupLength = 5 - KeyEvent.normalizeMetaState(0);
                  byte nameSeed = (byte) 0;
                  byte nameOffset = (byte) nameSeed;
                  method = ReflectionCache.findMethod(lookupChar, lookupStart, lookupLength, -1907155947, false,
                      buildLookupName(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class, int.class});
                }
                tableIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              // Casting the XOR with the long mask to int and then byte keeps only its low 8 bits,
              // so only the low byte of the mask affects the result.
              length = (byte) ((byte) (int) (original[tableIndex] ^ 0x9dfbff10ce834aebL)
                  + (int) (InnerBrLookup.baseSeed ^ 0x9dfbff10ce834aebL));
            } else {
              // With no byte table, length comes from encodedShorts at indexSeed plus the masked
              // offset, cut to 16 bits.
              length = (short) ((short) (int) (encodedShorts[indexSeed
                  + (int) (offset ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                  + (int) (InnerBrLookup.baseSeed ^ 0x9dfbff10ce834aebL));
            }
          }
          // A length of 0 or less appends nothing, so result[0] becomes an empty string.
          if (length > 0) {
            int counterStep = counterA + 125;
            counterB = counterStep % 128;
            int counterParity = counterStep % 2;
            // Reading starts at this index and moves backward. For example, with length 3 and flag
            // 0, it starts at indexSeed + 1 plus the masked offset and reads that slot and the one
            // below it.
            state.index = indexSeed + length - 2 + (int) (offset ^ 0x9dfbff10ce834aebL) + flag;
            int stateValue = InnerBrLookup.stepSeed;
            Object appended;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = stateValue;
              args[1] = stateSeed;
              args[0] = state;
              // The first character appended is whatever state.current holds once this call
              // returns the builder.
              Object method = ReflectionCache.getCachedMethod(472781643);
              if (method == null) {
                char lookupChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 48807);
                int lookupStart = 240 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int lookupLength = 5 - Color.green(0);
                byte nameSeed = (byte) 0;
                byte nameOffset = (byte) (nameSeed + 1);
                method = ReflectionCache.findMethod(lookupChar, lookupStart, lookupLength, 791003554, false,
                    buildLookupName(nameSeed, nameOffset, (byte) (nameOffset - 1)),
                    new Class[]{Object.class, int.class, int.class, Object.class});
              }
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            ((StringBuilder) appended).append(state.current);
            // previous holds the last character so that each later character is computed relative
            // to it.
            state.previous = state.current;
            // This copy is a plain XOR with the mask, and afterwards only whether it is null is
            // used, to set useBytes.
            byte[] table = InnerBrLookup.encoded;
            if (table != null) {
              int tableStep = counterA + 33;
              counterB = tableStep % 128;
              int tableParity = tableStep % 2;
              int tableLength = table.length;
              byte[] converted = new byte[tableLength];
              for (int index = 0; index < tableLength; index++) {
                converted[index] = (byte) (int) (table[index] ^ 0x9dfbff10ce834aebL);
              }
              table = converted;
            }
            int useBytes;
            if (table != null) {
              int flagStep = counterB + 47;
              counterA = flagStep % 128;
              int flagParity = flagStep % 2;
              useBytes = 1;
            } else {
              useBytes = 0;
            }
            state.counter = 1;
            // The first character is already appended, so the loop adds length - 1 more; length 4
            // runs with counter 1, 2 and 3.
            while (state.counter < length) {
              int loopStep = counterB + 31;
              counterA = loopStep % 128;
              int loopParity = loopStep % 2;
              // (useBytes ^ 1) != 1 holds exactly when useBytes is 1, so a non-null encoded
              // selects the byte branch and otherwise encodedShorts is read.
              if ((useBytes ^ 1) != 1) {
                // The post-decrement reads the current slot and then moves the index one slot
                // back.
                byte encodedByte = (byte) (int) (InnerBrLookup.encoded[state.index--]
                    ^ 0x9dfbff10ce834aebL);
                // The sum is cut to a byte before the XOR, so it wraps: a byte of 120 plus an
                // addend of 22 gives 142, stored as -114, and that is added to previous.
                state.current = (char) (state.previous + ((byte) (encodedByte + addend) ^ xorKey));
              } else {
                short encodedShort = (short) (int) (encodedShorts[state.index--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((short) (encodedShort + addend) ^ xorKey));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.counter++;
              int endStep = counterB + 101;
              counterA = endStep % 128;
              int endParity = endStep % 2;
            }
          }
          // Reached on success or when length is not positive; the built text is handed back
          // through result[0].
          result[0] = builder.toString();
          return;
        }
        // Failure path: the cause of a wrapped exception is thrown when present, otherwise the
        // exception itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow throws the given throwable itself; the throw keyword only tells the compiler the
        // statement does not complete.
        throw rethrow(thrown);
      }
    }

    private static String buildLookupName(byte count, short start, short position) {
      // Each output byte is the previous byte plus the next delta from tableData, starting from a
      // base derived from start and read from index 4 - position * 4.
      int value = start * 5 + 104;
      int tableIndex = 4 - position * 4;
      byte[] table = InnerBrLookup.tableData;
      int lastIndex = count * 4;
      // The output has count * 4 + 1 bytes; with count 0 the loop writes one byte and returns
      // before reading tableData.
      byte[] bytes = new byte[lastIndex + 1];
      int index;
      if (table == null) {
        int previousIndex = tableIndex;
        tableIndex++;
        value += previousIndex;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        int nextIndex = index + 1;
        if (index == lastIndex) {
          // This String constructor sets each char from one byte, masked to 0 to 255, with a high
          // byte of 0.
          return new String(bytes, 0);
        }
        byte delta = table[tableIndex];
        tableIndex++;
        value += delta;
        index = nextIndex;
      }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(thrown).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static class InnerLayoutIdLookup {
    /**
     * Holds no entries in this file, so getLayoutId returns 0 for each tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
