/*
 * Tells the data binding library how this module maps layouts and variable ids: neither
 * getDataBinder returns a binding, getLayoutId gives 0 for every tag, and InnerBrLookup names
 * variable ids 0 to 2. collectDependencies lists the fifteen other mappers the library consults as
 * well. InnerBrLookup fills its id-to-name table once, in its static block, where the name for id
 * 1 is built from a char array by decodeString. That method invokes helper methods looked up by
 * key through ReflectionCache, and any error there surfaces as a failure to initialize
 * InnerBrLookup.
 */
package net.dravonix.ssmarket.feature.common.appversion;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import app.network.IndexHolder;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids whose root view must carry a tag. It is created with capacity 0 and nothing is put
   * into it here.
   */
  private static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
    // With tagRequiredIds empty, get returns 0 for any layout id, so this check is skipped and the
    // method returns null.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagId = tagRequiredIds.get(layoutId);
    if(tagId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
	// InnerLayoutIdLookup.sKeys is empty, so a non-null tag also ends in the null case and yields
	// 0.
	Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name stored for ids 0, 1 or 2; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen mappers added below; their order is the order of the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.appversion.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.appupdatemanager.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.engineermodedialog.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class InnerBrLookup {
    private static int opaqueCounter;
    private static int opaqueState = 1;
    private static long cipherSeed;
    private static char[] cipherChars;
    private static int guardSeed;
    static final SparseArray<String> sKeys;
    private static int guardState;

    static {
      // initCipherData must run before decodeString, because decodeString reads both cipherChars
      // and cipherSeed.
      guardState = 1;
      initCipherData();
      // Capacity 3 matches the ids 0, 1 and 2 put below.
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      // mask is computed once and passed unchanged to every "C" helper call as its last argument.
      char mask = (char) (View.resolveSizeAndState(0, 0, 0) + 42618);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // With a positive CPU time the sign term is 1, so offset is 0; a zero time would give -1.
      int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
      // Drawable.resolveOpacity(0, 0) returns 0 because both arguments are equal, so length is 4,
      // which covers all of cipherChars.
      int length = Drawable.resolveOpacity(0, 0) + 4;
      Object[] decodedHolder = new Object[1];
      decodeString(mask, offset, length, decodedHolder);
      // intern returns the pooled instance of the decoded text, so the stored name is shared with
      // equal interned strings.
      sKeys.put(1, ((String) decodedHolder[0]).intern());
      sKeys.put(2, "vm");
      int guard = guardSeed + 31;
      guardState = guard % 128;
      // guardSeed starts at 0, so this branch is not taken
      if (guard % 2 == 0) {
        throw null;
      }
    }

    // Decodes length chars of cipherChars from offset into out[0], using helper methods resolved by reflection.
    private static void decodeString(char mask, int offset, int length, Object[] out) {
      // Two phases share holder.index. The first fills decoded through the "A" and "C" helpers,
      // and the second narrows each long to a char. Both phases depend on the "H" call to move the
      // index forward.
      try {
        int zero = 2 % 2;
        IndexHolder holder = new IndexHolder();
        // One long per output char, filled in the first phase and read in the second.
        long[] decoded = new long[length];
        holder.index = 0;
        while (true) {
          Throwable failure;
          handleFailure: {
            // Once the index reaches length, the first phase is done. The index is reset to 0 so
            // that the copy loop walks the same positions.
            if (holder.index >= length) {
              char[] chars = new char[length];
              holder.index = 0;
              while (true) {
                if (holder.index >= length) {
                  // The finished text goes out through out[0] because the method returns void.
                  out[0] = new String(chars);
                  return;
                }
                // Updates opaqueCounter, the value the first phase checks for parity on its next
                // pass.
                int step = opaqueState + 59;
                opaqueCounter = step % 128;
                int parity = step % 2;
                // The cast keeps only the low 16 bits of each decoded long.
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                  Object[] args = {holder, holder};
                  // getCached is tried first with a fixed key, and resolve is called only on a
                  // miss, with the name fragment "H" and two Object parameters. The method is
                  // invoked with a null receiver, so it must be static.
                  Object method = ReflectionCache.getCached(1756743286);
                  if (method == null) {
                    char typeKey = (char) (62663 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ReflectionCache.resolve(typeKey,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10,
                        5 - Color.red(0), 1539183775, false, "H",
                        new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  // Leaves the copy loop with failure set; control then falls to the shared
                  // unwrap-and-rethrow after the labeled block.
                  break;
                }
              }
            } else {
              int step = opaqueCounter + 27;
              opaqueState = step % 128;
              // On the first call opaqueCounter is 0, so step is 27, which is odd, and this branch
              // is taken for every index. opaqueCounter changes only in the copy loop.
              if (step % 2 != 0) {
                int index = holder.index;
                // With offset 0 and length 4, index runs from 0 to 3 and reads each element of
                // cipherChars once.
                char encoded = cipherChars[offset + index];
                long mixed;
                try {
                  Object[] args = {(int) encoded};
                  Object method = ReflectionCache.getCached(1068011353);
                  if (method == null) {
                    char typeKey = (char) TextUtils.getCapsMode("", 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ReflectionCache.resolve(typeKey,
                        5 - (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1),
                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 212032944, false,
                        "A", new Class[]{int.class});
                  }
                  // The "A" helper takes the char as an int and returns a long that feeds the next
                  // step.
                  mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  // Method.invoke wraps an exception thrown by the target in an
                  // InvocationTargetException, so the target's own exception is rethrown when a
                  // cause exists.
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                // The position is widened to long to match the "C" helper's second parameter.
                long position = index;
                long seed = cipherSeed;
                long value;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) mask;
                  args[2] = seed;
                  args[1] = position;
                  args[0] = mixed;
                  // The "C" helper takes four arguments in fixed order: the "A" result, the
                  // position, cipherSeed and mask. Its result becomes the decoded value at this
                  // index.
                  Object method = ReflectionCache.getCached(-1811229657);
                  if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char typeKey = (char) ((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    int nameOffset = 532 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ReflectionCache.resolve(typeKey, nameOffset,
                        5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        -1493104946, false, "C",
                        new Class[]{long.class, long.class, long.class, int.class});
                  }
                  value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                // Each slot is written once per pass, before "H" advances the index.
                decoded[index] = value;
                try {
                  Object[] args = {holder, holder};
                  Object method = ReflectionCache.getCached(1756743286);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 62664),
                        TextUtils.indexOf("", "") + 10, 5 - Color.blue(0), 1539183775, false,
                        "H", new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                  // Goes back to the top of the outer loop, which compares the advanced index with
                  // length again.
                  continue;
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
              }
              int index = holder.index;
              char encoded = cipherChars[offset % index];
              long mixed;
              try {
                Object[] args = {(int) encoded};
                Object method = ReflectionCache.getCached(1068011353);
                if (method == null) {
                  method = ReflectionCache.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                      View.resolveSize(0, 0) + 5,
                      (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5, 212032944,
                      false, "A", new Class[]{int.class});
                }
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // Breaking out of handleFailure skips the rest of the block and goes straight to
                // the shared unwrap below.
                failure = thrown;
                break handleFailure;
              }
              long position = index;
              long seed = cipherSeed;
              long value;
              try {
                Object[] args = new Object[4];
                args[3] = (int) mask;
                args[2] = seed;
                args[1] = position;
                args[0] = mixed;
                Object method = ReflectionCache.getCached(-1811229657);
                if (method == null) {
                  char typeKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  int nameOffset = 532 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = ReflectionCache.resolve(typeKey, nameOffset,
                      6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                      -1493104946, false, "C",
                      new Class[]{long.class, long.class, long.class, int.class});
                }
                value = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break handleFailure;
              }
              decoded[index] = value;
              try {
                Object[] args = {holder, holder};
                Object method = ReflectionCache.getCached(1756743286);
                if (method == null) {
                  method = ReflectionCache.resolve((char) (View.getDefaultSize(0, 0) + 62663),
                      (ViewConfiguration.getEdgeSlop() >> 16) + 10,
                      5 - (ViewConfiguration.getPressedStateDuration() >> 16), 1539183775, false,
                      "H", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable thrown) {
                failure = thrown;
              }
            }
          }
          // A helper failure caught in the labeled block is unwrapped here the same way the first
          // branch unwraps its own failures.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      } catch (Throwable undeclared) {
        // Every throwable, checked or not, leaves through rethrow unchanged. From the static
        // initializer it surfaces as a class initialization error.
        throw rethrow(undeclared);
      }
    }

    /**
     * Sets the char array and seed that decodeString reads; it is called at the start of the
     * static block for that reason.
     */
    static void initCipherData() {
      cipherChars = new char[]{'\u3ae5', '\u5168', '\uedc9', '\u7851'};
      cipherSeed = -7686043551731157146L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable escapes as it is. The RuntimeException
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
