/*
 * Extends the data-binding DataBinderMapper to answer layout-tag and binding-id lookups for this
 * module. Layout tags resolve through the InnerLayoutIdLookup map, and binding ids resolve through
 * the InnerBrLookup SparseArray, which its static block fills. Both getDataBinder overloads check
 * the view tag for mapped layouts but return null on every path. collectDependencies returns eight
 * other mappers. InnerBrLookup builds entry 1 by passing packed chars to decodeChars, which calls
 * reflectively resolved static helpers once per character and hands back the string through an out
 * array.
 */
package net.dravonix.ssmarket.feature.common.imagedetail;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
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

import app.network.DecodeState5;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled here, so get returns its default 0 for every
   * layoutId.
   */
  private static final SparseIntArray bindingIds = new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent view, View tag, int layoutId) {
    
    // SparseIntArray.get yields 0 for an absent key, so the tag check only applies to layouts
    // mapped to a positive id.
    if (bindingIds.get(layoutId) > 0) {
      if (tag.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The tagged and untagged paths both end here with null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent tag, View[] view, int layoutId) {
    
    // Returning early for a null or empty array keeps view[0] from being read, which would throw.
    if(view == null || view.length == 0) {
      return null;
    }
    if (bindingIds.get(layoutId) > 0) {
      // Only the first view's tag is checked; the other views are not examined.
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning early maps a null tag to 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry's null would throw, so an unknown tag becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, so unknown ids give null rather than
    // an exception; the static block fills ids 0 to 2.
    String tmpVal = (String) InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.downloader.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class InnerBrLookup {
    /**
     * Set by initKey and read by the XOR and modulo steps in decodeChars, so initKey must run
     * before any decode.
     */
    private static long decodeKey;
    private static final byte[] nameBytes = {};
    private static final int byteSeed;
    private static int decodeParity;
    private static int decodeCounter;
    private static int initParity;
    private static int initCounter;
    static final SparseArray<String> sKeys;

    static {
      byteSeed = 247;
      decodeParity = 0;
      // decodeCounter is never changed in this class, so the branch that decodeChars chooses per
      // character stays fixed.
      decodeCounter = 1;
      initParity = 0;
      initCounter = 1;
      // Runs before decodeChars below because the decode arithmetic reads decodeKey, which would
      // otherwise still be its default 0.
      initKey();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      char[] encoded = {};
      // getThreadPriority returns -20 to 19, so adding 20 gives 0 to 39, and shifting right by 6
      // gives 0; the seed is therefore 30803.
      int seed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30803;
      Object[] result = new Object[1];
      // The decoded text comes back in result[0], not as a return value; the cast on the next line
      // expects a String there.
      decodeChars(encoded, seed, result);
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "");
      // With initCounter at 1, next is 58, so initParity becomes 58 and, because 58 is even, the
      // branch below is not taken.
      int next = initCounter + 57;
      initParity = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes the packed characters through reflectively resolved helpers and stores the string in result[0].
    private static void decodeChars(char[] encoded, int seed, Object[] result) {
      // Works in two passes: the outer loop turns each encoded char into a long in decoded, then
      // the inner loop narrows those longs to chars and builds the string.
      try {
        int unused = 2 % 2;
        DecodeState5 state = new DecodeState5();
        // The seed goes into state, which every reflective helper receives.
        state.seed = seed;
        int length = encoded.length;
        long[] decoded = new long[length];
        state.index = 0;
        Throwable error;
        // Nothing in this method increments state.index, so each loop moves forward only if the
        // invoked helper changes state.index.
        while (true) {
          if (state.index >= encoded.length) {
            char[] chars = new char[length];
            // The index is reset so the second pass starts over from position 0.
            state.index = 0;
            while (true) {
              if (state.index >= encoded.length) {
                result[0] = new String(chars);
                return;
              }
              int counter = decodeCounter + 113;
              decodeParity = counter % 128;
              int parity = counter % 2;
              // Narrowing keeps only the low 16 bits of the decoded long.
              chars[state.index] = (char) (int) decoded[state.index];
              try {
                Object[] args = {state, state};
                // The cached lookup comes first; find is used only when it yields null, with
                // arguments built from platform calls.
                Object method = ReflectionCache.lookup(-820789072);
                if (method == null) {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 48805);
                  int offset = Gravity.getAbsoluteGravity(0, 0) + 240;
                  int size = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.find(c, offset, size, -65531303, false, decodeName(first, second, (byte) second),
                      new Class[] { Object.class, Object.class });
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                // This break leaves only the inner loop; the break after it then leaves the outer
                // loop, so control reaches the error handling.
                error = caught;
                break;
              }
            }
            break;
          }
          // With decodeCounter at 1, counter is 42, which is even, so the else branch handles
          // every character.
          int counter = decodeCounter + 41;
          decodeParity = counter % 128;
          if (counter % 2 != 0) {
            int position = state.index;
            char c = encoded[state.index];
            long longValue;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) c;
              Object method = ReflectionCache.lookup(-425555394);
              if (method == null) {
                char c1 = (char) (21742 - AndroidCharacter.getMirror('0'));
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 177;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int size = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.find(c1, offset, size, -710321961, false, decodeName(first, second, (byte) (second + 1)),
                    new Class[] { int.class, Object.class, Object.class });
              }
              // A null result would fail when unboxed to Long; the catch below records that like
              // any other failure.
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break;
            }
            // The key is multiplied first, and the remainder of the helper's value by that product
            // is stored.
            decoded[position] = longValue % (decodeKey * -8542186829820723176L);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.lookup(-820789072);
              if (method == null) {
                char c1 = (char) (48805 - TextUtils.indexOf("", '0', 0, 0));
                int offset = Drawable.resolveOpacity(0, 0) + 240;
                int size = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.find(c1, offset, size, -65531303, false, decodeName(first, second, (byte) second),
                    new Class[] { Object.class, Object.class });
              }
              ((Method) method).invoke(null, args);
              // On success the outer loop restarts for the next index; a failure falls through to
              // the break at the bottom.
              continue;
            } catch (Throwable caught) {
              error = caught;
            }
          } else {
            int position = state.index;
            char c = encoded[state.index];
            long longValue;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) c;
              Object method = ReflectionCache.lookup(-425555394);
              if (method == null) {
                char c1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21695);
                int offset = (android.os.Process.myPid() >> 22) + 178;
                int size = 5 - View.resolveSize(0, 0);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.find(c1, offset, size, -710321961, false, decodeName(first, second, (byte) (second + 1)),
                    new Class[] { int.class, Object.class, Object.class });
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break;
            }
            // The stored value is the helper's result XORed with the key XORed with a fixed mask.
            decoded[position] = longValue ^ (decodeKey ^ 0x89740e5633840018L);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.lookup(-820789072);
              if (method == null) {
                char c1 = (char) (48806 - (ViewConfiguration.getEdgeSlop() >> 16));
                int offset = 240 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.find(c1, offset, size, -65531303, false, decodeName(first, second, (byte) second),
                    new Class[] { Object.class, Object.class });
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable caught) {
              error = caught;
            }
          }
          break;
        }
        // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause is
        // thrown when present, and otherwise the throwable itself.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        // Any throwable, checked ones included, leaves through rethrow without the method having
        // to declare it.
        throw rethrow(thrown);
      }
    }

    static void initKey() {
      decodeKey = -2929879617909374501L;
    }

    /**
     * The output length is count*3+1; each pass writes value and then subtracts the next source
     * byte. Every caller passes a count of 0, so the loop writes one byte and returns without
     * reading source.
     */
    private static String decodeName(int count, byte offset, byte base) {
      byte[] source = nameBytes;
      int length = count * 3 + 1;
      int position = 4 - offset * 2;
      int value = base * 2 + 114;
      byte[] out = new byte[length];
      int written;
      // nameBytes is a non-null final array, so this branch is skipped.
      if (source == null) {
        int nextPosition = position;
        nextPosition++;
        written = 0;
        value = -position + length;
        position = nextPosition;
      } else {
        written = 0;
      }
      while (true) {
        out[written] = (byte) value;
        if (++written == length) {
          // The hibyte constructor builds each char from a high byte of 0 and the low 8 bits of
          // each written byte.
          return new String(out, 0);
        }
        byte delta = source[position];
        position++;
        value = -delta + value;
      }
    }

    /**
     * Type erasure makes the cast to T unchecked, so any throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    /**
     * Starts empty with capacity 0; while it is empty, getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
