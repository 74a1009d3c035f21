package net.dravonix.ssmarket.core.appbase.vm;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The refreshing flag of {@link BaseViewModel}. It is kept in Java so that Kotlin callers can use it
 * both as the property {@code isRefreshing} and through {@code isRefreshing()} / {@code setRefreshing(status)}.
 */
public abstract class RefreshStateViewModel extends ViewModel {

  protected final MutableLiveData<Boolean> mldIsRefreshing = new MutableLiveData<>(false);

  public LiveData<Boolean> getLdIsRefreshing() {
    return mldIsRefreshing;
  }

  public boolean isRefreshing() {
    return Boolean.TRUE.equals(mldIsRefreshing.getValue());
  }

  /** Set at once on the main thread, posted from any other thread. */
  public void setRefreshing(boolean status) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      mldIsRefreshing.setValue(status);
    } else {
      mldIsRefreshing.postValue(status);
    }
  }
}
