/*
 * Supplies the data binding library with this module's lookups from layout ids, tags and binding
 * ids. The tagRequired and layoutIds tables are empty and nothing fills them, so both
 * getDataBinder overloads return null and getLayoutId returns 0. convertBrIdToString reads names
 * from BrIdLookup.idStrings, which its static initializer fills once: it sets the key, builds two
 * names from literals, and runs decode for a third. collectDependencies returns mapper instances
 * from other modules for the library to consult.
 */
package net.dravonix.ssmarket.feature.some.zzim.list;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
   * Nothing puts into this table, so get returns its default 0 for every layoutId and the tag
   * checks below never throw.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    boolean isWrongTag = false;
    // A positive entry would mean the layout's root must carry a tag. A missing key yields 0,
    // which skips the check.
    if(tagRequired.get(layoutId)>0){
      if(view.getTag() == null){
        isWrongTag = true;
      }
    }
    if(isWrongTag){
        throw new RuntimeException("view must have a tag");
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if(views == null || views.length == 0){
      return null;
    }
    boolean isWrongTag = false;
    if(tagRequired.get(layoutId)>0){
      // Only the first view's tag is checked, even when several root views are passed.
      if(views[0].getTag() == null){
        isWrongTag = true;
      }
    }
    if(isWrongTag){
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly and never reaches the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // An unknown tag gives null from the map, and null becomes 0 here instead of throwing on
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry; only ids 0 to 3 are filled.
    return BrIdLookup.idStrings.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 30 equals the number of mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.zzim.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.zzim.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.zzim.folderselector.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.zzim.manager.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding id names in idStrings, built once when the class is first used. The key must
   * be set before decode runs.
   */
  static final class BrIdLookup {
    private static long key;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeFlow;
    private static int decodeSeed;
    private static int initFlow;
    private static int initSeed;
    static final SparseArray<String> idStrings;

    static {
      nameSeed = 45;
      decodeFlow = 0;
      decodeSeed = 1;
      initFlow = 0;
      initSeed = 1;
      // This must run before decode, because decode reads key both to unpack the characters and as
      // an argument to the per-character call.
      initKey();
      idStrings = new SparseArray<>(4);

      // Ids 0 and 1 are joined from string literals, so they need no decoding.
      idStrings.put(0, ""
          + "_"
          + "a"
          + "ll");
      idStrings.put(1, ""
          + "c"
          + "ou"
          + "nt");
      char[] encoded = {};
      long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
      // The offset is 1 minus the sign of the packed position.
      int offset = 1 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
      Object[] decodedHolder = new Object[1];
      // decode returns its string through decodedHolder[0] rather than a return value.
      decode(encoded, offset, decodedHolder);
      // Interning makes the stored name the canonical instance of that string.
      idStrings.put(2, ((String) decodedHolder[0]).intern());
      idStrings.put(3, "");
      // initSeed is still 1 at this point, so flow is 36, initFlow becomes 36 and the odd-value
      // branch is skipped.
      int flow = initSeed + 35;
      initFlow = flow % 128;
      if (flow % 2 != 0) {
        throw null;
      }
    }

    // Decodes the given characters; each character is transformed through methods resolved by reflection.
    private static void decode(char[] encoded, int offset, Object[] decodedHolder) {
      try {
        int zero = 2 % 2;
        DecodeState state = new DecodeState();
        // DecodeState.decode unpacks the characters with the mixed key. Processing starts at index
        // 4 because the first four characters act as a prefix that mixes into later characters and
        // is dropped from the result.
        char[] chars = DecodeState.decode(key ^ 0xd76f80549a1406a4L, encoded, offset);
        state.position = 4;
        int flow = decodeSeed + 13;
        decodeFlow = flow % 128;
        if (flow % 2 != 0) {
          int quotient = 2 / 5;
        }
        while (state.position < chars.length) {
          int step = decodeSeed + 63;
          decodeFlow = step % 128;
          int parity = step % 2;
          // keyIndex is the position counted from the end of the four-character prefix, so
          // position 4 gives keyIndex 0.
          state.keyIndex = state.position - 4;
          int pos = state.position;
          // Each character is XORed with one of the four prefix characters, picked by position
          // modulo 4. For example, position 6 uses chars[2].
          long mixed = chars[state.position] ^ chars[state.position % 4];
          long keyIndex = state.keyIndex;
          long currentKey = key;
          Throwable failure;
          failed: {
            char decodedChar;
            try {
              Object[] args = new Object[3];
              args[2] = currentKey;
              args[1] = keyIndex;
              args[0] = mixed;
              // The method is taken from the cache by id. findMethod is called only when the cache
              // has no entry.
              Object method = ReflectionCache.getCached(-32949161);
              if (method == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char lookupChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                float minVolume = AudioTrack.getMinVolume();
                int lookupStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 158;
                int lookupLength = 4 - TextUtils.indexOf("", '0', 0);
                byte first = (byte) (nameSeed & 3);
                byte second = (byte) (first - 1);
                method = ReflectionCache.findMethod(lookupChar, lookupStart, lookupLength, -855445826, false,
                    buildName(first, second, (byte) second),
                    new Class[]{long.class, long.class, long.class});
              }
              // The invoked method returns the decoded character, which overwrites the same slot
              // in chars.
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
            chars[pos] = decodedChar;
            try {
              // The second call receives state for both arguments. Nothing else in this loop
              // changes state.position, so the loop moves forward only through this call.
              Object[] args = {state, state};
              Object method = ReflectionCache.getCached(-275014553);
              if (method == null) {
                char lookupChar = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                int lookupStart = Color.red(0) + 77;
                int lookupLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.findMethod(lookupChar, lookupStart, lookupLength, -594522482, false,
                    buildName(first, second, (byte) second),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // On success the loop moves to the next character and skips the failure handling
              // below.
              continue;
            } catch (Throwable thrown) {
              failure = thrown;
            }
          }
          // Either reflective call can fail. When the Throwable has a cause, as Method.invoke's
          // InvocationTargetException does, that cause is thrown so the underlying exception
          // surfaces.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // The string skips the four prefix characters. chars must hold at least four characters,
        // or the negative count makes the String constructor throw.
        decodedHolder[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable undeclared) {
        // rethrow lets any Throwable, checked ones included, escape a method that declares none.
        throw rethrow(undeclared);
      }
    }

    static void initKey() {
      key = -1268478087910901759L;
    }

    // Builds a method name from the name bytes for the reflective lookup.
    private static String buildName(int first, int second, byte third) {
      byte[] source = nameBytes;
      // Both callers pass third as 0. out then has length 1 and last is 0, so the loop writes one
      // byte and returns on its first pass.
      int value = 101 - first * 4;
      int tripled = third * 3;
      int sourceIndex = 3 - second * 4;
      byte[] out = new byte[1 - tripled];
      int last = 0 - tripled;
      int index;
      // A null source moves the starting value by last, which is 0 when third is 0.
      if (source == null) {
        value += last;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        sourceIndex++;
        out[index] = (byte) value;
        int next = index + 1;
        if (index == last) {
          // The deprecated constructor with high byte 0 maps each byte to a char with a zero upper
          // byte.
          return new String(out, 0);
        }
        // Each later byte is the previous value plus the next source entry, so the bytes are
        // stored as running differences.
        value += source[sourceIndex];
        index = next;
      }
    }

    /**
     * Generic erasure turns the cast into a no-op, so the original Throwable is thrown unchanged.
     * The declared RuntimeException return type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIdLookup {
    /**
     * The map is empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
