/*
 * Answers data-binding lookups for this module and hands back the mappers of 17 other modules.
 * Both of its own layout tables are empty, so getDataBinder always returns null and getLayoutId
 * returns 0 for every tag. convertBrIdToString reads InnerBrLookup, whose static block fills ids
 * 0, 1 and 2 on first use. The entry for id 1 is computed there by decode, which reads the fields
 * set by initKeys and calls helper methods found through ReflectionCache.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.manager;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import app.network.DecodeState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private, created empty and never filled, so every get on it returns the default 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so the tag check is skipped and null is
    // returned. A tag is demanded only for layouts with a positive entry.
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
    // An empty or null array returns null before views[0] is indexed.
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
    // Null maps to 0, the same "no layout" value returned when a tag is missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static block. Ids other than 0, 1 and 2 give null;
    // for example, BR's item id 8 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the 17 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.zzim.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.zzim.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.zzim.folderselector.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table and the state that decode uses to build the name for id 1. The key
   * fields are set once by initKeys, and opaqueState and opaqueCounter change as decode runs.
   */
  static class InnerBrLookup {
    private static byte[] keyBytes;
    private static int seedKey;
    private static short[] shortTable;
    private static int offsetKey;
    private static int indexKey;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int opaqueState;
    private static int opaqueCounter;
    private static int initState;
    private static int initCounter;
    /**
     * Filled once in the static block below; after that it is only read.
     */
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 70;
      opaqueState = 0;
      opaqueCounter = 1;
      initState = 0;
      initCounter = 1;
      // Must run before decode, which reads indexKey, offsetKey, seedKey and keyBytes; called
      // earlier, decode would see zeros and a null array.
      initKeys();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      // Each of the five decode arguments is a constant adjusted by a platform query. For example,
      // while the boot clock is positive, mask is 1 + 42 = 43, and with a minimum volume of 0.0
      // lengthArg is -56.
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      byte mask = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42);
      float minVolume = AudioTrack.getMinVolume();
      int lengthArg = -56 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
      int charArg = -1511261744 - Color.rgb(0, 0, 0);
      short shift = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 81);
      int start = 450103344 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      Object[] decoded = new Object[1];
      decode(mask, lengthArg, charArg, shift, start, decoded);
      // Interning makes this name share one instance with any equal string literal.
      sKeys.put(1, ((String) decoded[0]).intern());
      sKeys.put(2, "");
      int step = initCounter + 55;
      initState = step % 128;
      if (step % 2 != 0) {
        int trap = 60 / 0;
      }
    }

    private InnerBrLookup() {}

    // Decodes an obfuscated binding name and stores it in out[0].
    private static void decode(byte mask, int lengthArg, int charArg, short shift, int start, Object[] out) {
      // Every failure inside, including ones thrown by the reflective helpers, leaves through the
      // catch at the end and is rethrown unchecked.
      try {
        int unused = 2 % 2;
        DecodeState decodeState = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The first helper takes (lengthArg, offsetKey) and returns the character count, with -1
        // choosing the table branch below.
        int offset = InnerBrLookup.offsetKey;
        Throwable error;
        decoding: {
          int count;
          try {
            Object[] args = new Object[2];
            args[1] = offset;
            args[0] = lengthArg;
            Object method = ReflectionCache.getCached(-1118253316);
            // On a cache miss the method is looked up by findMethod with two int parameters; its
            // name argument comes from decodeName.
            if (method == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              char c = (char) (38523
                  - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
              int from = (byte) KeyEvent.getModifierMetaStateMask() + 199;
              int span = android.os.Process.getGidForName("") + 6;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.findMethod(c, from, span, -1907155947, false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                  new Class[]{int.class, int.class});
            }
            count = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break decoding;
          }
          int fromTable;
          if (count == -1) {
            fromTable = 1;
          } else {
            fromTable = 0;
          }
          if (fromTable != 0) {
            int step = opaqueCounter + 93;
            int mixed = step % 128;
            opaqueState = mixed;
            int parity = step % 2;
            byte[] bytes = keyBytes;
            // keyBytes as set by initKeys is an empty array, not null, so size is 0 here and the
            // conversion loop runs no times.
            if (bytes != null) {
              int size = bytes.length;
              byte[] copy = new byte[size];
              mixed += 71;
              opaqueCounter = mixed % 128;
              int parityAgain = mixed % 2;
              // Each byte is passed through a reflective single-int helper; one failure abandons
              // the whole decode.
              for (int k = 0; k < size; k++) {
                byte value = bytes[k];
                byte converted;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.getCached(983226167);
                  if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ReflectionCache.findMethod((char) (1
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        (convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 559,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                        + 5, 160499166, false, "", new Class[]{int.class});
                  }
                  converted = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  error = t;
                  break decoding;
                }
                copy[k] = converted;
              }
              bytes = copy;
            }
            if (bytes != null) {
              int nextStep = opaqueState + 117;
              opaqueCounter = nextStep % 128;
              int nextParity = nextStep % 2;
              byte[] table = keyBytes;
              int index = InnerBrLookup.indexKey;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = index;
                args[0] = start;
                // The same two-int helper as the count lookup, now applied to (start, indexKey),
                // gives the table position to read.
                Object method = ReflectionCache.getCached(-1118253316);
                if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  char c = (char) ((packedPositionForGroup < 0L ? -1
                      : packedPositionForGroup == 0L ? 0 : 1) + 38522);
                  int from = 198 - (KeyEvent.getMaxKeyCode() >> 16);
                  int span = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.findMethod(c, from, span, -1907155947, false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                      new Class[]{int.class, int.class});
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decoding;
              }
              // Both operands are XORed with the shared 64-bit constant and cast to int, so only
              // its low 32 bits count. The sum is narrowed to byte, which keeps count in -128 to
              // 127.
              count = (byte) ((byte) (int) (table[position] ^ 0x9dfbff10ce834aebL)
                  + (int) (InnerBrLookup.offsetKey ^ 0x9dfbff10ce834aebL));
            } else {
              // The short-table branch narrows to short, so count falls in -32768 to 32767.
              count = (short) ((short) (int) (InnerBrLookup.shortTable[start
                  + (int) (InnerBrLookup.indexKey ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                  + (int) (InnerBrLookup.offsetKey ^ 0x9dfbff10ce834aebL));
            }
          }
          // A count of zero or less skips all appending, and out[0] becomes the empty builder's
          // string.
          if (count > 0) {
            // The cursor starts at start plus count minus 2 plus the unmasked indexKey, one
            // further along when the count came from a table.
            int base = start + count - 2 + (int) (InnerBrLookup.indexKey ^ 0x9dfbff10ce834aebL);
            int extra;
            if (fromTable != 0) {
              int step = opaqueState + 113;
              opaqueCounter = step % 128;
              int parity = step % 2;
              extra = 1;
            } else {
              extra = 0;
            }
            // decodeState is the shared cursor: the helper below and the loop both read and update
            // position, current and previous.
            decodeState.position = base + extra;
            int seed = InnerBrLookup.seedKey;
            Object appended;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = seed;
              args[1] = charArg;
              args[0] = decodeState;
              // The third helper takes (decodeState, charArg, seedKey, builder) and sets
              // decodeState.current. Its result is cast to StringBuilder outside the try block, so
              // a wrong type surfaces through the outer catch.
              Object method = ReflectionCache.getCached(472781643);
              if (method == null) {
                char c = (char) (48806 - (ViewConfiguration.getTouchSlop() >> 8));
                int from = 240 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int span = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.findMethod(c, from, span, 791003554, false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                    new Class[]{Object.class, int.class, int.class, Object.class});
              }
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break decoding;
            }
            ((StringBuilder) appended).append(decodeState.current);
            // Each later character is built from previous, so previous must track the last
            // character produced.
            decodeState.previous = decodeState.current;
            byte[] bytes = keyBytes;
            if (bytes != null) {
              int size = bytes.length;
              byte[] copy = new byte[size];
              for (int k = 0; k < size; k++) {
                copy[k] = (byte) (int) (bytes[k] ^ 0x9dfbff10ce834aebL);
              }
              bytes = copy;
            }
            // The XORed copy above is only tested for null, so useBytes is 1 exactly when keyBytes
            // is not null.
            int useBytes;
            if (bytes != null) {
              int step = opaqueCounter + 87;
              opaqueState = step % 128;
              int parity = step % 2;
              useBytes = 1;
            } else {
              useBytes = 0;
            }
            // The loop adds count minus 1 characters after the first; for example, count 5 gives
            // one character from the helper and 4 from the loop.
            decodeState.index = 1;
            while (decodeState.index < count) {
              if (useBytes != 0) {
                int step = opaqueCounter + 37;
                opaqueState = step % 128;
                int next;
                // The parity of the counter step chooses which of the two byte formulas builds the
                // next character.
                if (step % 2 != 0) {
                  byte[] table = keyBytes;
                  int current = decodeState.position;
                  decodeState.position = 0;
                  byte value = (byte) (int) (table[current] + -7062771142951220501L);
                  next = decodeState.previous / ((byte) (value >> shift) ^ mask);
                } else {
                  // Post-decrement reads the current slot and then steps back, so table entries
                  // are consumed in descending order.
                  byte value = (byte) (int) (keyBytes[decodeState.position--]
                      ^ 0x9dfbff10ce834aebL);
                  next = decodeState.previous + ((byte) (value + shift) ^ mask);
                }
                decodeState.current = (char) next;
              } else {
                // The short-table path also walks backwards, adding the shifted, masked entry to
                // the previous character.
                short value = (short) (int) (InnerBrLookup.shortTable[decodeState.position--]
                    ^ 0x9dfbff10ce834aebL);
                decodeState.current = (char) (decodeState.previous + ((short) (value + shift) ^ mask));
              }
              builder.append(decodeState.current);
              decodeState.previous = decodeState.current;
              decodeState.index++;
            }
          }
          out[0] = builder.toString();
          return;
        }
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // the cause is thrown when present, and the wrapper only otherwise.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Called only from the static block, before the first decode. It sets fixed keys and an empty
     * byte array, and leaves shortTable untouched.
     */
    static void initKeys() {
      indexKey = 732478779;
      offsetKey = -830256425;
      seedKey = -1751692174;
      keyBytes = new byte[]{};
    }

    /**
     * Fills a byte array of length 1 - 4 * lengthFactor. With lengthFactor 0 the length is 1, so
     * one byte is stored and the method returns before nameTable is read. A lengthFactor of 1 or
     * more gives a negative size and throws NegativeArraySizeException.
     */
    private static String decodeName(int lengthFactor, int offsetFactor, short valueFactor) {
      int pos = offsetFactor * 4 + 4;
      int value = 109 - valueFactor * 5;
      byte[] table = nameTable;
      int size = 1 - lengthFactor * 4;
      byte[] result = new byte[size];
      int k;
      if (table == null) {
        k = 0;
        value += -size;
        pos++;
      } else {
        k = 0;
      }
      while (true) {
        result[k] = (byte) value;
        if (++k == size) {
          // The String(byte[], int) constructor uses 0 as the high byte of each character, so each
          // byte becomes one character in the 0 to 255 range.
          return new String(result, 0);
        }
        value += -table[pos];
        pos++;
      }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, be thrown without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Its map starts empty and is never filled, so getLayoutId finds no tag here.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
