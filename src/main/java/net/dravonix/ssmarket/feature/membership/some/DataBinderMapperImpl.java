/*
 * Answers the data binding lookups for this module's layouts and BR ids. Its layout tables are
 * empty, so both getDataBinder overloads return null and getLayoutId returns 0, while
 * collectDependencies hands back 24 mappers of other modules to consult instead. BR id names come
 * from BrIdNames, whose static initializer first sets seedKey and then fills ids 0 to 2, producing
 * the name for id 1 through decodeInto. That decode relies on DecodeState6 to build its buffer and
 * on two methods fetched from ReflectionCache to turn and step through each char.
 */
package net.dravonix.ssmarket.feature.membership.some;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.DecodeState6;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when that layout's root view must carry a tag; it holds
   * no entries, so get returns 0 for every id.
   */
  private static final SparseIntArray tagRequired = 
  new SparseIntArray(0);
  /**
   * With tagRequired empty, the tag check is false for any layoutId, so view.getTag() is never
   * reached and the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    if (tagRequired.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0)
      return null;
    if (tagRequired.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a map lookup; since ids is empty, every other tag also gives 0.
    if(tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2.
    return BrIdNames.names.get(localId);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 matches the number of mappers added below, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.rmbs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.expandablefaq.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.membership.common.DataBinderMapperImpl());
    return result;
  }
  /**
   * Holds the tag-to-layout-id table that getLayoutId reads; it is created empty.
   */
  static final class LayoutIds {
    static final HashMap<String, Integer> ids;

    static {
      ids = new HashMap<>(0);
    }
  }
  /**
   * Builds the id-to-name table for convertBrIdToString once, when the class is first initialized.
   */
  static final class BrIdNames {
    /**
     * Written only by initSeed and read by decodeInto, both to derive the initial buffer and as
     * the key argument for each char.
     */
    private static long seedKey;
    /**
     * Passed to decodeKey as its table; with a first argument of 0, decodeKey never indexes it.
     */
    private static final byte[] keyTable = {};
    private static final int keyBase = 214;
    private static int opIndex = 0, opIndexNext = 1, initCount = 0, readCursor = 1;
    static final SparseArray<String> names;

    static {
      // Must come before decodeInto, which reads seedKey; otherwise decodeInto would see the
      // field's default.
      initSeed();
      names = new SparseArray<>(3);
      names.put(0, "_all");
      char[] encoded = {};
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      // Reduces the timeout to its sign, -1, 0 or 1, which decodeInto receives as its length
      // argument and forwards to DecodeState6.initBuffer.
      int timeoutSign = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
      Object[] objArr = new Object[1];
      decodeInto(encoded, timeoutSign, objArr);
      // decodeInto reports its result through objArr[0]; the cast relies on it having stored a
      // String there, which it does on every normal return.
      names.put(1, ((String) objArr[0]).intern());
      names.put(2, "");
      // initCount is 0 when this runs, so counter is 75 and readCursor becomes 75; since 75 is
      // odd, the throw below is skipped.
      int counter = initCount + 75;
      readCursor = counter % 128;
      if (counter % 2 == 0) {
        throw null;
      }
    }

    /**
     * The buffer from DecodeState6.initBuffer starts with four leading chars ahead of the output.
     * Each later char is combined with one of them, replaced by the first cached method's result,
     * and then the second cached method runs on decodeState. The chars from offset 4 onward form
     * the string stored in objArr[0].
     */
    private static void decodeInto(char[] cArr, int length, Object[] objArr) {
      try {
        int unused = 2 % 2;
        DecodeState6 decodeState = new DecodeState6();
        char[] buffer = DecodeState6.initBuffer(BrIdNames.seedKey ^ 0xd76f80549a1406a4L, cArr, length);
        // Output begins at index 4; the first four chars serve only as mixing values.
        decodeState.index = 4;
        // The loop body never changes decodeState.index itself, so every pass relies on the second
        // invoked method to move it forward.
        while (decodeState.index < buffer.length) {
          // position counts output chars from 0, so index 4 maps to position 0.
          decodeState.position = decodeState.index - 4;
          int index = decodeState.index;
          // Each char is XORed with one of the first four chars, picked by index % 4; for index 6
          // that is buffer[2].
          long mixed = buffer[decodeState.index] ^ buffer[decodeState.index % 4];
          long position = decodeState.position;
          long key = BrIdNames.seedKey;
          char decoded;
          // Resolves the character decoder reflectively and caches it
          try {
            // Arguments go in the order mixed, position, key, matching the three long parameter
            // types given to ReflectionCache.load.
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = position;
            args[0] = mixed;
            Object method = ReflectionCache.get(-32949161);
            // On a cache miss, the method is loaded with values taken from platform calls and a
            // key string from decodeKey; it is invoked with a null target, so it is used as a
            // static Method.
            if (method == null) {
              char keyChar = (char) TextUtils.indexOf("", "", 0, 0);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int keyOffset = 158 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
              int keyLength = 5 - (KeyEvent.getMaxKeyCode() >> 16);
              byte first = (byte) 0;
              byte second = (byte) first;
              method = ReflectionCache.load(keyChar, keyOffset, keyLength, -855445826, false,
                  decodeKey(first, second, (byte) second),
                  new Class[]{long.class, long.class, long.class});
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Reflective calls wrap the callee's exception, so the cause is rethrown when present
            // and the caller sees the original error.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          // The decoded char overwrites the input slot, so from here on this index holds output
          // rather than input.
          buffer[index] = decoded;
          // Runs the cached step on the decode state
          try {
            // The same state object is passed as both arguments, matching the two Object parameter
            // types used on a cache miss.
            Object[] args = {decodeState, decodeState};
            Object method = ReflectionCache.get(-275014553);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              char keyChar = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
              int keyOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 77;
              int keyLength = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              method = ReflectionCache.load(keyChar, keyOffset, keyLength, -594522482, false,
                  decodeKey(first, second, (byte) (second - 1)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          int round = opIndex + 111;
          opIndexNext = round % 128;
          int parity = round % 2;
        }
        // Drops the four leading chars; a buffer of length 4 yields an empty string.
        String result = new String(buffer, 4, buffer.length - 4);
        int round = opIndex + 23;
        opIndexNext = round % 128;
        int parity = round % 2;
        objArr[0] = result;
      } catch (Throwable th) {
        // Any failure, including the causes rethrown above, leaves through rethrow with no extra
        // wrapping.
        throw rethrow(th);
      }
    }

    /**
     * Gives seedKey its fixed value; the static initializer calls this first.
     */
    static void initSeed() {
        seedKey = -5277059885543968589L;
    }

    /**
     * Writes a running value q, starting at x2 * 4 + 97, into bytes and returns once n3 reaches
     * len, which is b * 2. With b = 0, as in both calls above, len is 0, so bytes[0] = q is
     * written and the method returns before table is read. keyTable is a non-null array, so the
     * branch that adds stringHash2 to q is not taken.
     */
    private static String decodeKey(byte b, int x2, byte x1) {
        final int len = b * 2;
        final byte[] table = keyTable;
        int q = x2 * 4 + 97;
        int stringHash2 = 3 - x1 * 2;
        // Sized len + 1 because a byte is written on every pass, including the final one where n3
        // equals len.
        final byte[] bytes = new byte[len + 1];
        int n3;
        if (table == null) {
          q += stringHash2;
          n3 = 0;
        } else {
          n3 = 0;
        }
        while (true) {
          stringHash2++;
          bytes[n3] = (byte) q;
          final int n4 = n3 + 1;
          if (n3 == len) {
            // The String(byte[], int) constructor makes each char from a byte with the given high
            // byte, here 0.
            return new String(bytes, 0);
          }
          q += table[stringHash2];
          n3 = n4;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable propagate without a throws clause or a wrapper.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
  }
}
