/*
 * Resolves data-binding requests for the video detail module, whose one registered layout is
 * activity_common_video. layoutLookup turns that layout's resource id into local id 1.
 * getDataBinder then checks the root view's tag before building ActivityCommonVideoBindingImpl,
 * and getLayoutId maps a tag string back to the layout id. BrIdNames fills its id-to-name table in
 * a static initializer, producing the name for id 1 through decodeString, which calls methods
 * taken from ReflectionCache.
 */
package net.dravonix.ssmarket.feature.common.videodetail;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import net.dravonix.ssmarket.feature.common.videodetail.databinding.ActivityCommonVideoBindingImpl;

import app.network.DecodeState4;
import app.network.ReflectionCache;
import net.dravonix.ssmarket.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id; the 0 that SparseIntArray returns for an absent key means the
   * layout is not handled here.
   */
  private static final SparseIntArray layoutLookup;

  static {
    layoutLookup = new SparseIntArray(1);
    layoutLookup.put(R.layout.activity_common_video, 1);
  }

  static final class VideoLayoutIds {
    static final HashMap<String, Integer> layoutNameToId;

    static {
      layoutNameToId = new HashMap<>(1);
      // The key is the tag data binding sets on the layout's root view, and it must match the
      // string that getDataBinder compares.
      layoutNameToId.put("layout/activity_common_video_0", R.layout.activity_common_video);
    }
  }

  static final class BrIdNames {
    private static int decodeKey;
    private static final byte[] nameBytes = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeResidue;
    private static int initCounter;
    private static int initResidue;
    static final SparseArray<String> brIdToName;

    static {
      NAME_SEED = 80;
      decodeCounter = 0;
      decodeResidue = 1;
      initCounter = 0;
      initResidue = 1;
      // Must run before the decodeString call below, because each decoded character goes through a
      // reflected call that takes decodeKey.
      initDecodeKey();
      brIdToName = new SparseArray<>(3);
      brIdToName.put(0, "_all");
      // rotation is the sign of the thread time (-1, 0 or 1) plus 3, so it lies between 2 and 4.
      // offset is 196 minus the top byte of the maximum drawing-cache size, and length is 4 plus
      // the tap timeout shifted right by 16.
      long threadTime = SystemClock.currentThreadTimeMillis();
      int rotation = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3;
      int offset = 196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      int length = (ViewConfiguration.getTapTimeout() >> 16) + 4;
      char[] encoded = {};
      Object[] result = new Object[1];
      decodeString(rotation, offset, true, length, encoded, result);
      // decodeString returns its result through the one-slot array; intern makes equal names share
      // one String instance.
      brIdToName.put(1, ((String) result[0]).intern());
      brIdToName.put(2, "");
      int next = initCounter + 51;
      initResidue = next % 128;
      int parity = next % 2;
    }

    // Decodes the given chars and stores the resulting string in result[0].
    private static void decodeString(int rotation, int offset, boolean reverse, int length,
        char[] encoded, Object[] result) {
      // Runs three passes over the characters: shift and transform each one, rotate left, then
      // reverse if asked. Any throwable from these passes reaches the outer catch and leaves
      // through sneakyThrow without being declared.
      try {
        int ignored = 2 % 2;
        DecodeState4 state = new DecodeState4();
        char[] decoded = new char[length];
        state.index = 0;
        int next = decodeCounter + 57;
        decodeResidue = next % 128;
        int parity = next % 2;
        // The loop has no increment of its own; state.index changes only if the second reflected
        // call, which receives state, moves it, so that call must advance the index or the loop
        // never ends.
        while (state.index < length) {
          int step = decodeCounter + 65;
          decodeResidue = step % 128;
          int stepParity = step % 2;
          state.current = encoded[state.index];
          // First pass: offset is added to each encoded char, and the sum is then replaced by what
          // a reflected static method returns for that value and decodeKey.
          decoded[state.index] = (char) (offset + state.current);
          int position = state.index;
          char shifted = decoded[position];
          int key = BrIdNames.decodeKey;
          Throwable failure;
          invokeFailed: {
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = (int) shifted;
              // The Method held in ReflectionCache under this key is used when present; otherwise
              // load supplies it. The later call sites follow the same pattern with their own key.
              Object method = ReflectionCache.get(1004919567);
              if (method == null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ReflectionCache.load((char) (degrees > 0.0 ? 1
                        : degrees == 0.0 ? 0 : -1),
                    ExpandableListView.getPackedPositionType(0L) + 5,
                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 149817830, false,
                    "", new Class[]{int.class, int.class});
              }
              // Method.invoke wraps exceptions from the target in InvocationTargetException; the
              // catch records it, and the code after the labeled block rethrows its cause.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break invokeFailed;
            }
            decoded[position] = charValue;
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.get(-890660369);
              if (method == null) {
                char first = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int second = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 158;
                int third = android.os.Process.getGidForName("") + 6;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.load(first, second, third, -102610170, false,
                    decodeName(zero, zeroCopy, (byte) zeroCopy),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          }
          // Unwrapping the cause means callers see the target method's own exception; a throwable
          // with no cause is rethrown unchanged.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // Second pass rotates left by rotation places: with length 6 and rotation 2, copy[2..5]
        // lands in decoded[0..3] and copy[0..1] in decoded[4..5]. rotation must not exceed length,
        // or arraycopy receives a negative length and throws.
        if (rotation > 0) {
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        // Third pass copies the chars back to front into a new array, so abcd becomes dcba; as in
        // the first pass, the index moves only through the reflected call.
        if (reverse) {
          int step = decodeResidue + 73;
          decodeCounter = step % 128;
          int stepParity = step % 2;
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            reversed[state.index] = decoded[length - state.index - 1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.get(-890660369);
              if (method == null) {
                char first = (char) KeyEvent.keyCodeFromString("");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int second = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 157;
                int third = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.load(first, second, third, -102610170, false,
                    decodeName(zero, zeroCopy, (byte) zeroCopy),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          int last = decodeResidue + 121;
          decodeCounter = last % 128;
          int lastParity = last % 2;
          decoded = reversed;
        }
        result[0] = new String(decoded);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    static void initDecodeKey() {
      decodeKey = 30751683;
    }

    /**
     * Builds lastIndex + 1 bytes. The first byte comes from valueSeed, and each later byte
     * subtracts the next nameBytes entry from the running value, starting at index 4 minus three
     * times indexSeed. new String(bytes, 0) uses each byte as the low half of a char whose high
     * half is zero.
     */
    private static String decodeName(byte indexSeed, byte lengthSeed, byte valueSeed) {
      int value = valueSeed * 2 + 99;
      byte[] source = nameBytes;
      int lastIndex = lengthSeed * 3;
      int sourceIndex = 4 - indexSeed * 3;
      byte[] out = new byte[lastIndex + 1];
      int outIndex;
      if (source == null) {
        int previous = sourceIndex;
        outIndex = 0;
        sourceIndex++;
        value = lastIndex + -previous;
      } else {
        outIndex = 0;
      }
      while (true) {
        out[outIndex] = (byte) value;
        // When lengthSeed is 0, lastIndex is 0, so the method returns after writing one byte and
        // before reading nameBytes.
        if (outIndex == lastIndex) {
          return new String(out, 0);
        }
        outIndex++;
        byte delta = source[sourceIndex];
        sourceIndex++;
        value += -delta;
      }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, which lets a checked throwable pass;
      // the RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int layoutId) {
    // A layout id not in layoutLookup gives 0, so requests for other layouts return null here.
    int localizedLayoutId = layoutLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag recorded for this layout is accepted; any other tag raises
          // IllegalArgumentException rather than building the wrong binding.
          if("layout/activity_common_video_0".equals(tag)) {
            return new ActivityCommonVideoBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // No layout here binds from a view array. For a known layout the method returns null when the
    // first view has a tag and throws when it has none; unknown layouts return null.
    if(layoutLookup.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    } else {
      throw new RuntimeException("view must have a tag");
    }
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = VideoLayoutIds.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads BrIdNames and runs its static initializer, so an exception from
    // decodeString surfaces on that call; ids 0 to 2 are filled, and any other id returns null.
    return BrIdNames.brIdToName.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the video module's is out).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The capacity of 19 is one more than the 18 mappers added here, and a new list is built on
    // each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }
}
