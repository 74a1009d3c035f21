/*
 * Maps this module's data-binding layouts and binding-resource ids to bindings, tags and names,
 * and lists the mappers it depends on. getDataBinder checks layoutIds and either returns null or
 * throws with a message built at run time. getLayoutId reads LayoutIdLookup, and
 * convertBrIdToString reads BrIdLookup, whose static initializer decodes its one name. The
 * decoders step through characters by invoking methods fetched from ReflectionCache, whose names
 * come from decodeName, and rethrow any failure unchecked. Static counter pairs shared across the
 * methods are updated on most calls and kept in the range 0 to 127 by taking each sum modulo 128.
 */
package net.dravonix.ssmarket.core.utils.video;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

import app.network.DecodeState4;
import app.network.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Passed as the second argument, alongside each character, to the per-character reflective
   * method in decodeString; assigned by initCharKey during class initialization.
   */
  private static int charKey;
  /**
   * Byte source read by decodeName; with a zero count decodeName returns before reading any of it.
   */
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_SEED;
  /**
   * This pair is updated only inside decodeString, each new value being the other plus a constant,
   * reduced modulo 128.
   */
  private static int decodeCounter;
  private static int decodeState;
  /**
   * Updated by the public overrides, each alternately deriving one member of the pair from the
   * other plus a constant, modulo 128.
   */
  private static int opaqueCounter;
  private static int opaqueState;
  private static int initState;
  private static int initCounter;
  /**
   * Layout-id table read by both getDataBinder overloads; created empty, and SparseIntArray.get
   * returns 0 for any absent key.
   */
  private static final SparseIntArray layoutIds;

  static {
    NAME_SEED = 130;
    decodeCounter = 0;
    decodeState = 1;
    opaqueCounter = 0;
    opaqueState = 1;
    initState = 0;
    initCounter = 1;
    // Must run before any decoding, because decodeString reads charKey for every character; left
    // unset, the static int would be 0.
    initCharKey();
    layoutIds = new SparseIntArray(0);
    int next = initCounter + 117;
    initState = next % 128;
    if (next % 2 != 0) {
      int unused = 91 / 0;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int zero = 2 % 2;
    int next = opaqueCounter + 115;
    opaqueState = next % 128;
    int parity = next % 2;
    // Only a layout id stored with a positive value, paired with a view that has no tag, reaches
    // the throwing branch; every other call ends by returning null.
    if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
      // Shift, per-character offset and output length for decodeString are computed from platform
      // calls on fixed inputs.
      int shift = 18 - Color.argb(0, 0, 0, 0);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 239;
      int length = AndroidCharacter.getMirror('0') - 28;
      char[] encoded = {};
      Object[] result;
      Object[] resultRef = result = new Object[1];
      decodeString(shift, offset, false, length, encoded, result);
      // The decoder leaves its String in slot 0 of the one-element array; interning returns a
      // shared instance for equal text.
      String message = ((String) resultRef[0]).intern();
      throw new RuntimeException(message);
    }
    int after = opaqueCounter + 79;
    opaqueState = after % 128;
    if (after % 2 == 0) {
      int unused = 74 / 0;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int zero = 2 % 2;
    int state = DataBinderMapperImpl.opaqueState;
    int next = state + 47;
    opaqueCounter = next % 128;
    int parity = next % 2;
    // A null or empty array skips the tag check entirely, so views[0] is read only when at least
    // one view exists.
    if (views != null && views.length != 0) {
      state += 81;
      opaqueCounter = state % 128;
      if (state % 2 != 0) {
        layoutIds.get(layoutId);
        ((Object) null).hashCode();
        throw null;
      }
      // Same rule as the single-view overload, judged by the first view's tag.
      if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
        int shift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
        int offset = TextUtils.indexOf("", "", 0) + 240;
        int length = 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(shift, offset, false, length, encoded, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    int after = DataBinderMapperImpl.opaqueState + 57;
    opaqueCounter = after % 128;
    int afterParity = after % 2;
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int zero = 2 % 2;
    int counter = DataBinderMapperImpl.opaqueCounter;
    int next = counter + 87;
    opaqueState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    int fallback = 0;
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      counter += 117;
      opaqueState = counter % 128;
      if (counter % 2 == 0) {
        int unused = 83 / 0;
      }
      return 0;
    }
    // HashMap.get returns null for an unknown tag, which is handled by the branch below.
    Number number = LayoutIdLookup.idsByTag.get(tag);
    if (number == null) {
      int after = opaqueState + 117;
      DataBinderMapperImpl.opaqueCounter = after % 128;
      return after % 2 != 0 ? 1 : fallback;
    }
    // Unboxes the stored Integer for a known tag.
    return number.intValue();
  }

  @Override
  public String convertBrIdToString(int id) {
    int zero = 2 % 2;
    int next = opaqueState + 55;
    opaqueCounter = next % 128;
    String name;
    if (next % 2 != 0) {
      // SparseArray.get returns null for an id with no entry; BrIdLookup's initializer stores a
      // name only under key 0.
      name = BrIdLookup.names.get(id);
      int unused = 36 / 0;
    } else {
      name = BrIdLookup.names.get(id);
    }
    int after = opaqueCounter + 99;
    opaqueState = after % 128;
    int parity = after % 2;
    return name;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int zero = 2 % 2;
    // A new list on each call, sized for its two entries: the data-binding library's base-adapters
    // mapper and the lint-checker module's mapper.
    ArrayList<DataBinderMapper> list = new ArrayList<>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int next = opaqueState + 125;
    opaqueCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return list;
  }

  // Decodes an obfuscated string into result[0]; per-character steps run through reflectively loaded methods.
  private static void decodeString(int rotation, int offset, boolean reverse, int length, char[] encoded,
      Object[] result) {
    try {
      int zero = 2 % 2;
      // state carries the current index and character between this loop and the reflective
      // helpers, which receive it as both arguments.
      DecodeState4 state = new DecodeState4();
      char[] decoded = new char[length];
      state.index = 0;
      Throwable error;
      // The loop has no increment of its own; it continues only after the second reflective call
      // returns, so that call must advance state.index for the loop ever to reach length.
      decode: while (true) {
        if (state.index >= length) {
          // Rotates left by rotation places. For example, with length 5 and rotation 2, abcde is
          // copied, copy[0..2) lands at decoded[3..5) and copy[2..5) at decoded[0..3), giving
          // cdeab. A rotation larger than length makes arraycopy throw.
          if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
          }
          // Builds a reversed copy from the last character back; each step also invokes the same
          // state method as the main loop, and a failure there leaves through the shared error
          // handling.
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              int next = decodeCounter + 53;
              decodeState = next % 128;
              int parity = next % 2;
              reversed[state.index] = decoded[length - state.index - 1];
              try {
                Object[] args = {state, state};
                // Looks the method up in the cache by numeric key and loads it, with two Object
                // parameters, only on a miss.
                Object method = ReflectionCache.get(-890660369);
                if (method == null) {
                  char lookupChar = (char) (-1 - android.os.Process.getGidForName(""));
                  int lookupOffset = TextUtils.indexOf("", "", 0) + 158;
                  int lookupLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -102610170, false,
                      decodeName(first, second, (byte) second),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
            }
            decoded = reversed;
          }
          // The String is built from the whole array after any rotation and reversal.
          String text = new String(decoded);
          int next = decodeCounter + 111;
          decodeState = next % 128;
          if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
          }
          result[0] = text;
          return;
        }
        state.current = encoded[state.index];
        // Adds offset to the encoded value, and the cast to char wraps the sum at 65536; the
        // result is then replaced by what the reflective method returns for that value and
        // charKey.
        decoded[state.index] = (char) (offset + state.current);
        int position = state.index;
        char c = decoded[position];
        int key = DataBinderMapperImpl.charKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          // Argument order matches the int, int parameter list: the character first, the key
          // second.
          args[1] = key;
          args[0] = (int) c;
          Object method = ReflectionCache.get(1004919567);
          if (method == null) {
            float pointLength = PointF.length(0.0F, 0.0F);
            float minVolume = AudioTrack.getMinVolume();
            method = ReflectionCache.load((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                TextUtils.lastIndexOf("", '0') + 6, 149817830, false, "",
                new Class[]{int.class, int.class});
          }
          // The invoked method must return a boxed char, since the result is cast to Character.
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break;
        }
        decoded[position] = charValue;
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.get(-890660369);
          if (method == null) {
            char lookupChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int lookupOffset = 158 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int lookupLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
            byte first = (byte) 0;
            byte second = (byte) first;
            method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -102610170, false,
                decodeName(first, second, (byte) second),
                new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable thrown) {
          error = thrown;
        }
        break;
      }
      // Reflective failures usually arrive wrapped in InvocationTargetException; the underlying
      // cause is thrown when present, otherwise the throwable itself.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // Every failure, checked or not, leaves the method through rethrow without being declared.
      throw rethrow(undeclared);
    }
  }

  static void initCharKey() {
    charKey = 30751497;
  }

  // Builds a short method name from NAME_BYTES for the reflective lookups.
  private static String decodeName(byte seed, short count, int start) {
    // out holds 1 - 3*count bytes, and the loop stops when index equals -3*count; with count 0 one
    // byte is written and the method returns before reading NAME_BYTES. Each later byte is the
    // running value minus the next source byte.
    int scaled = count * 3;
    byte[] source = NAME_BYTES;
    int pos = 4 - start * 3;
    int value = 99 - seed * 3;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    if (source == null) {
      int previous = pos;
      pos++;
      value = -value + previous;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) value;
      int nextIndex = index + 1;
      if (index == last) {
        // String(byte[], int) uses 0 as the high byte, so each byte becomes a char in 0..255 with
        // no charset applied.
        return new String(out, 0);
      }
      byte delta = source[pos];
      pos++;
      value = -delta + value;
      index = nextIndex;
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable propagates unchanged while callers
    // need not declare checked exceptions.
    throw (T) thrown;
  }

  /**
   * Holds binding-resource id names, filled once at class load by decoding with a key array, a
   * substitution table and three masks.
   */
  static final class BrIdLookup {
    private static char charMask;
    private static int intMask;
    private static long longMask;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int initCounter;
    private static int initState;
    static final SparseArray<String> names;

    static {
      NAME_SEED = 225;
      decodeCounter = 0;
      decodeState = 1;
      initCounter = 0;
      initState = 1;
      // Must precede decodeString below, because every decoded character is XORed with the three
      // masks.
      initMasks();
      names = new SparseArray<>(1);
      int packedPositionType = ExpandableListView.getPackedPositionType(0L);
      char[] keyChars = {};
      char[] tableChars = {};
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      // The seed is 58754 minus the sign of the zoom-controls timeout, then XORed into the first
      // key character.
      char seed = (char) (58754 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
      char[] encoded = {};
      Object[] result;
      Object[] resultRef = result = new Object[1];
      decodeString(packedPositionType, keyChars, tableChars, seed, encoded, result);
      // The decoded name is interned and stored under id 0, the only entry convertBrIdToString can
      // find.
      names.put(0, ((String) resultRef[0]).intern());
      int next = initCounter + 101;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decodes an obfuscated string into result[0] using a key and a substitution table.
    private static void decodeString(int increment, char[] key, char[] table, char seed, char[] encoded,
        Object[] result) {
      try {
        int zero = 2 % 2;
        DecodeState7 state = new DecodeState7();
        // Works on copies, so the caller's arrays stay unchanged; key needs at least four entries
        // for the index % 4 read and table at least three for the index-2 update.
        int keyLength = key.length;
        char[] keyCopy = new char[keyLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        System.arraycopy(table, 0, tableCopy, 0, tableLength);
        keyCopy[0] ^= seed;
        tableCopy[2] += (char) increment;
        int length = encoded.length;
        char[] decoded = new char[length];
        state.index = 0;
        int next = decodeCounter + 3;
        decodeState = next % 128;
        int parity = next % 2;
        // Unlike the outer decoder, this loop advances state.index itself at the end of each
        // successful step.
        while (state.index < length) {
          int step = decodeCounter + 77;
          decodeState = step % 128;
          int stepParity = step % 2;
          Throwable error;
          failed: {
            int first;
            int second;
            try {
              Object[] args = {state};
              Object method = ReflectionCache.get(1954374505);
              if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ReflectionCache.load((char) (41585
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40,
                    Gravity.getAbsoluteGravity(0, 0) + 5, 1198961024, false, "",
                    new Class[]{Object.class});
              }
              // first and second come from two reflective calls on state and are then used as
              // table and key indexes, so they must fall within those arrays.
              first = (Integer) ((Method) method).invoke(null, args);
              Object[] secondArgs = {state};
              Object secondMethod = ReflectionCache.get(852409275);
              if (secondMethod == null) {
                char lookupChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int lookupOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 82;
                int lookupLength = View.MeasureSpec.getMode(0) + 5;
                byte nameSeed = (byte) (NAME_BYTES[0] - 1);
                byte nameCount = (byte) (nameSeed + 3);
                secondMethod = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, 29714770, false,
                    decodeName(nameSeed, nameCount, (byte) (nameCount - 3)),
                    new Class[]{Object.class});
              }
              second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            // Multiplies the key character at state.index % 4 by 32718 and passes it, with the
            // table character at first, to the next reflective call.
            int mixed = keyCopy[state.index % 4] * 32718;
            char tableChar = tableCopy[first];
            try {
              Object[] args = new Object[3];
              args[2] = (int) tableChar;
              args[1] = mixed;
              args[0] = state;
              Object method = ReflectionCache.get(-1895476707);
              if (method == null) {
                char lookupChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                int lookupOffset = 94 - View.resolveSizeAndState(0, 0, 0);
                int lookupLength = 5 - TextUtils.getOffsetAfter("", 0);
                byte nameSeed = (byte) (NAME_BYTES[0] - 1);
                byte nameCount = (byte) (nameSeed + 2);
                method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -1139900172, false,
                    decodeName(nameSeed, nameCount, (byte) (nameCount - 2)),
                    new Class[]{Object.class, int.class, int.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            int secondMixed = keyCopy[second] * 32718;
            char secondTableChar = tableCopy[first];
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = (int) secondTableChar;
              args[0] = secondMixed;
              Object method = ReflectionCache.get(-2005756997);
              if (method == null) {
                char lookupChar = (char) (TextUtils.indexOf("", '0', 0) + 38523);
                int lookupOffset = MotionEvent.axisFromString("") + 199;
                int lookupLength = View.MeasureSpec.getMode(0) + 5;
                byte nameSeed = (byte) (NAME_BYTES[0] - 1);
                byte nameCount = (byte) nameSeed;
                method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -1149681326, false,
                    decodeName(nameSeed, nameCount, (byte) nameCount),
                    new Class[]{int.class, int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            tableCopy[second] = charValue;
            // The key slot is overwritten with state.value, and that new value is the key
            // character XORed into the output just below.
            keyCopy[second] = (char) state.value;
            int index = state.index;
            char encodedChar = encoded[state.index];
            // XORs the updated key character, the encoded character and the three masks, each
            // XORed with the same 64-bit constant; the long result is narrowed to int and then
            // char, so only the low 16 bits survive.
            decoded[index] = (char) (int) (keyCopy[second] ^ encodedChar ^ (longMask ^ 0x85912742d13fc933L)
                ^ (int) (intMask ^ 0x85912742d13fc933L)
                ^ (char) (int) (charMask ^ 0x85912742d13fc933L));
            state.index++;
            continue;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        // Reached only after every index succeeds; any failure leaves through the throws above
        // instead.
        result[0] = new String(decoded);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Called from the static initializer before the first decode, which reads all three fields.
     */
    static void initMasks() {
      longMask = 2543498492464728814L;
      intMask = -784348877;
      charMask = '\uc933';
    }

    // Builds a short method name from NAME_BYTES for the reflective lookups.
    private static String decodeName(int count, byte seed, int start) {
      // out holds 3*count + 1 bytes starting from seed + 103, and each later byte subtracts the
      // next source byte from the running value until index equals 3*count.
      byte[] source = NAME_BYTES;
      int pos = 4 - start * 3;
      int last = count * 3;
      int value = seed + 103;
      byte[] out = new byte[last + 1];
      int index;
      if (source == null) {
        int previous = pos;
        pos++;
        value = -value + previous;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        out[index] = (byte) value;
        int nextIndex = index + 1;
        if (index == last) {
          return new String(out, 0);
        }
        byte delta = source[pos];
        pos++;
        value = -delta + value;
        index = nextIndex;
      }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIdLookup {
    /**
     * Tag-to-layout-id map that getLayoutId reads; created empty with an initial capacity of 0.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<>(0);
  }
}
