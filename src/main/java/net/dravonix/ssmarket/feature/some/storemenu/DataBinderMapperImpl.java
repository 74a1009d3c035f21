/*
 * Maps this module's three layouts to their binding classes and back, names binding variable ids,
 * and lists the mappers of other modules this one depends on. getDataBinder turns a resource
 * layout id into a local constant, checks the root view's tag and builds the matching binding.
 * getLayoutId and convertBrIdToString read two static tables. The id-to-name table in
 * InnerBrLookup is filled once in a static initializer, partly with a string that decodeChars
 * assembles from key fields and from methods fetched through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.some.storemenu;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.DecodeState7;
import app.network.ReflectionCache;
import app.network.ResourceIds37;
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeApprovalBindingImpl;
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeWaitingForApprovalBindingImpl;
import net.dravonix.ssmarket.feature.some.storemenu.databinding.ViewholderSomeDividerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 marks
   * a layout from another module.
   */
  private static final int LAYOUT_FRAGMENTSOMEAPPROVAL = 1;

  private static final int LAYOUT_FRAGMENTSOMEWAITINGFORAPPROVAL = 2;

  private static final int LAYOUT_VIEWHOLDERSOMEDIVIDER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds37.LayoutIds.fragment_some_approval, LAYOUT_FRAGMENTSOMEAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds37.LayoutIds.fragment_some_waiting_for_approval, LAYOUT_FRAGMENTSOMEWAITINGFORAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds37.LayoutIds.viewholder_some_divider, LAYOUT_VIEWHOLDERSOMEDIVIDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids that are not in the table give 0 and fall through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSOMEAPPROVAL: {
          // Only the exact tag ending in _0 is accepted; a view of the right layout with any other
          // tag throws IllegalArgumentException.
          if("layout/fragment_some_approval_0".equals(tag)) {
            return new FragmentSomeApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOMEWAITINGFORAPPROVAL: {
          if("layout/fragment_some_waiting_for_approval_0".equals(tag)) {
            return new FragmentSomeWaitingForApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_waiting_for_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEDIVIDER: {
          if("layout/viewholder_some_divider_0".equals(tag)) {
            return new ViewholderSomeDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_divider is invalid. Received: " + tag);
        }
      }
    }
    // Returns null for layouts that are not in this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no layout is built here, so after that check the
      // method returns null.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, and an unknown tag also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that has no name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 32 matches the 32 mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.building.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.wholesalerank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table, filled once when the class is first used, together with
   * the key parts and counters that decodeChars reads and writes.
   */
  static final class InnerBrLookup {
    /**
     * keyMid, keyLow and key are set by initKeys, and each of them is mixed into every decoded
     * char.
     */
    private static int keyMid;

    private static char keyLow;

    private static long key;

    /**
     * Source bytes that decodeString walks from a computed start position.
     */
    private static final byte[] encodedBytes = {};

    private static final int offset;

    private static int stateA;

    private static int stateB;

    private static int stateBase;

    private static int stateIndex;

    /**
     * Ids 0 to 3 map to names; id 0 is the _all entry.
     */
    static final SparseArray<String> sKeys;

    static {
      offset = 247;
      stateA = 0;
      stateB = 1;
      stateBase = 0;
      stateIndex = 1;
      // Must run before decodeChars, which XORs key, keyMid and keyLow into each output char.
      initKeys();
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      int indexOf = TextUtils.indexOf("", "", 0, 0);
      char[] obfuscatedString = {};
      char[] obfuscatedString2 = {};
      char mask = (char) (MotionEvent.axisFromString("") + 62114);
      char[] encoded = {};
      Object[] result;
      Object[] result2 = result = new Object[1];
      // decodeChars writes its string into result[0]; result2 refers to the same array, so the
      // next line reads that value.
      decodeChars(indexOf, obfuscatedString, obfuscatedString2, mask, encoded, result);
      sKeys.put(2, ((String) result2[0]).intern());
      sKeys.put(3, "");
      int next = stateBase + 63;
      stateIndex = next % 128;
      int parity = next % 2;
    }

    /**
     * Builds a string with one char for each element of encoded. It works on copies of keyChars
     * and stateChars, so the caller's arrays stay unchanged. For each index it gets a read index
     * and a write index from two reflected static methods, invokes a third method with
     * decodeState, a scaled key char and a state char, and gets a mixed char from a fourth. It
     * then writes the mixed char into the state copy and decodeState.value into the key copy, and
     * XORs the new key char with the encoded char and the key parts.
     */
    private static void decodeChars(int shift, char[] keyChars, char[] stateChars, char mask, char[] encoded, Object[] out) {
      try {
        int modulo = 2 % 2;
        DecodeState7 decodeState = new DecodeState7();
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        int stateLength = stateChars.length;
        char[] stateCopy = new char[stateLength];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
        // These two steps need keyChars to hold at least one char and stateChars at least three,
        // or they throw ArrayIndexOutOfBoundsException.
        keyCopy[0] ^= mask;
        stateCopy[2] += (char) shift;
        int encodedLength = encoded.length;
        char[] decoded = new char[encodedLength];
        decodeState.index = 0;
        int counter = stateA + 9;
        stateB = counter % 128;
        if (counter % 2 == 0) {
          int quotient = 2 / 2;
        }
        while (decodeState.index < encodedLength) {
          int step = stateA + 101;
          stateB = step % 128;
          int parity = step % 2;
          int readIndex;
          try {
            Object[] args = {decodeState};
            // findMethod is tried first; when it yields null, the method comes from
            // ReflectionCache.getMethod with these arguments and a single Object parameter type.
            Object method = ReflectionCache.findMethod(1954374505);
            if (method == null) {
              method = ReflectionCache.getMethod((char) (41584 - Color.green(0)), 40 - Color.green(0),
                  5 - (android.os.Process.myTid() >> 22), 1198961024, false, "",
                  new Class[]{Object.class});
            }
            // The method is invoked with a null receiver, so the target is static; its result is
            // unboxed to int.
            readIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps a failure in InvocationTargetException, so the cause is rethrown
            // to surface the original error; a throwable without a cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int writeIndex;
          try {
            Object[] args = {decodeState};
            Object method = ReflectionCache.findMethod(852409275);
            if (method == null) {
              char lookupChar = (char) Color.green(0);
              int lookupOffset = (KeyEvent.getMaxKeyCode() >> 16) + 82;
              int lookupLength = (android.os.Process.myPid() >> 22) + 5;
              byte zeroByte = (byte) 0;
              byte zeroByteCopy = (byte) zeroByte;
              method = ReflectionCache.getMethod(lookupChar, lookupOffset, lookupLength, 29714770, false,
                  decodeString(zeroByte, zeroByteCopy, (byte) (zeroByteCopy + 3)),
                  new Class[]{Object.class});
            }
            writeIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The key copy is read at index % 4; for example, index 5 reads key char 1.
          int scaled = keyCopy[decodeState.index % 4] * 32718;
          char stateChar = stateCopy[readIndex];
          try {
            // The argument order matches the parameter types Object, int, int given below.
            Object[] args = new Object[3];
            args[2] = (int) stateChar;
            args[1] = scaled;
            args[0] = decodeState;
            Object method = ReflectionCache.findMethod(-1895476707);
            if (method == null) {
              char lookupChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
              float maxVolume = AudioTrack.getMaxVolume();
              int lookupOffset = 95 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
              int lookupLength = Color.green(0) + 5;
              byte zeroByte = (byte) 0;
              byte zeroByteCopy = (byte) zeroByte;
              method = ReflectionCache.getMethod(lookupChar, lookupOffset, lookupLength, -1139900172, false,
                  decodeString(zeroByte, zeroByteCopy, (byte) (zeroByteCopy + 2)),
                  new Class[]{Object.class, int.class, int.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int scaledKey = keyCopy[writeIndex] * 32718;
          char nextStateChar = stateCopy[readIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) nextStateChar;
            args[0] = scaledKey;
            Object method = ReflectionCache.findMethod(-2005756997);
            if (method == null) {
              char lookupChar = (char) (38522 - View.resolveSizeAndState(0, 0, 0));
              int lookupOffset = Color.alpha(0) + 198;
              int lookupLength = 4 - TextUtils.indexOf("", '0', 0, 0);
              byte zeroByte = (byte) 0;
              byte zeroByteCopy = (byte) zeroByte;
              method = ReflectionCache.getMethod(lookupChar, lookupOffset, lookupLength, -1149681326, false,
                  decodeString(zeroByte, zeroByteCopy, (byte) zeroByteCopy),
                  new Class[]{int.class, int.class});
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The state copy is updated before the key copy, and both use the same write index.
          stateCopy[writeIndex] = mixed;
          keyCopy[writeIndex] = (char) decodeState.value;
          int position = decodeState.index;
          char encodedChar = encoded[decodeState.index];
          // Each output char is the low 16 bits of the XOR of the new key char, the encoded char
          // and the three key parts, where each part is first XORed with the same 64-bit constant.
          decoded[position] = (char) (int) (keyCopy[writeIndex] ^ encodedChar ^ (key ^ 0x85912742d13fc933L)
              ^ (int) (keyMid ^ 0x85912742d13fc933L)
              ^ (char) (int) (keyLow ^ 0x85912742d13fc933L));
          decodeState.index++;
        }
        // Reached only when every index has decoded without throwing.
        out[0] = new String(decoded);
      } catch (Throwable th) {
        // Any throwable, checked ones included, leaves through sneakyThrow without being wrapped.
        throw sneakyThrow(th);
      }
    }

    static void initKeys() {
      key = -8822227027110147789L;
      keyMid = 1662651448;
      keyLow = '\uc933';
    }

    /**
     * Returns quarterLength * 4 + 1 bytes as a string. The first byte is seed + 103, and each
     * following byte adds the next byte of encodedBytes, read from index startIndex * 2 + 4
     * onward. For example, quarterLength 0 writes only the first byte and returns before reading
     * encodedBytes.
     */
    private static String decodeString(int quarterLength, int startIndex, int seed) {
      int position = startIndex * 2 + 4;
      int current = seed + 103;
      byte[] source = encodedBytes;
      int last = quarterLength * 4;
      byte[] output = new byte[last + 1];
      int outIndex;
      // With no source array, the running value is first raised by the start position, and the
      // position moves on by one.
      if (source == null) {
        int nextPosition = position;
        nextPosition++;
        outIndex = 0;
        current = position + current;
        position = nextPosition;
      } else {
        outIndex = 0;
      }
      while (true) {
        output[outIndex] = (byte) current;
        if (outIndex == last) {
          // The hibyte form of the String constructor turns each byte into the char with that
          // byte's unsigned value, using no charset.
          return new String(output, 0);
        }
        outIndex++;
        byte delta = source[position];
        position++;
        current = delta + current;
      }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is thrown without a throws clause
     * for checked types. The RuntimeException return type only lets callers write throw
     * sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps each layout tag to its resource layout id for getLayoutId; the keys are the same tags
   * that getDataBinder accepts.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String,Integer> sKeys = new HashMap<String,Integer>(3);

    static {
      sKeys.put("layout/fragment_some_approval_0", ResourceIds37.LayoutIds.fragment_some_approval);
      sKeys.put("layout/fragment_some_waiting_for_approval_0", ResourceIds37.LayoutIds.fragment_some_waiting_for_approval);
      sKeys.put("layout/viewholder_some_divider_0", ResourceIds37.LayoutIds.viewholder_some_divider);
    }
  }
}
