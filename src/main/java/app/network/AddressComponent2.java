/*
 * Declares a parcelable value type for opening-hours data: opened and closed instants, periods,
 * weekday text, a 24-hour flag, reminder dates and a service option. Callers start from builder(),
 * which seeds the three list fields with empty lists, and they finish with build(). build() checks
 * the weekday text, then rebuilds with copied lists. ServiceOption is parcelled by writing its
 * constant name.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public abstract class AddressComponent2 implements Parcelable {
  /** Parcelled by constant name. */
  public enum ServiceOption implements Parcelable {
    ACCESS,

    BREAKFAST,

    BRUNCH,

    DELIVERY,

    DINNER,

    DRIVE_THROUGH,

    HAPPY_HOUR,

    KITCHEN,

    LUNCH,

    ONLINE_SERVICE_HOURS,

    PICKUP,

    SENIOR_HOURS,

    TAKEOUT;

    /**
     * Reading a ServiceOption back from a parcel is handled by ServiceOptionCreator, which must
     * match the name-based format that writeToParcel uses.
     */
    public static final Parcelable.Creator<ServiceOption> CREATOR = new ServiceOptionCreator();

    @Override
    public final int describeContents() {
      // Returning 0 tells the parcel framework that no file descriptors are written.
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      // Only the constant name is written, so renaming or removing a constant changes the
      // parcelled form.
      dest.writeString(name());
    }
  }

  public abstract Instant getOpenedAt();

  public abstract Instant getClosedAt();

  public abstract List<Period3> getPeriods();

  public abstract List<String> getWeekdayText();

  public abstract Boolean isOpen24Hours();

  public abstract List<ReminderDate> getReminderDates();

  public abstract AddressComponent2.ServiceOption getServiceOption();

  public static AddressComponent2.Builder builder() {
    // Only the three list fields get defaults here. The service option, 24-hour flag and both
    // instants stay unset until their setters are called.
    AddressComponent2BuilderImpl builder = new AddressComponent2BuilderImpl();
    builder.periods = new ArrayList<>();
    builder.setReminderDates(new ArrayList<>());
    builder.setWeekdayText(new ArrayList<>());
    return builder;
  }

  /** Builds a {@link AddressComponent2}. */
  public static abstract class Builder {
    abstract AddressComponent2 autoBuild();

    public final AddressComponent2 build() {
      AddressComponent2 o = autoBuild();
      // TextUtils.isEmpty is true for both null and "", so a list such as ["Mon 9-5", ""] fails
      // here. An empty list passes.
      for (String weekdayText : o.getWeekdayText()) {
        Checks.checkArgument(
            !TextUtils.isEmpty(weekdayText), "WeekdayText must not contain null or empty values.");
      }
      // Replace the lists with copies and build again.
      setPeriods(FieldMaskBuilder.copyOf(o.getPeriods()));
      setWeekdayText(FieldMaskBuilder.copyOf(o.getWeekdayText()));
      setReminderDates(FieldMaskBuilder.copyOf(o.getReminderDates()));
      // The first built instance is used only for the check and for reading the lists. The
      // returned instance comes from this second autoBuild, which uses the copied lists.
      return autoBuild();
    }

    public abstract AddressComponent2.Builder setPeriods(List<Period3> periods);

    public abstract AddressComponent2.Builder setWeekdayText(List<String> weekdayText);

    public abstract AddressComponent2.Builder setOpen24Hours(Boolean open24Hours);

    public abstract AddressComponent2.Builder setReminderDates(List<ReminderDate> reminderDates);

    public abstract AddressComponent2.Builder setServiceOption(
        AddressComponent2.ServiceOption serviceOption);

    public abstract AddressComponent2.Builder setOpenedAt(Instant openedAt);

    public abstract AddressComponent2.Builder setClosedAt(Instant closedAt);
  }
}
