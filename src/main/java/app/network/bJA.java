package app.network;

/** Renamed Hilt SavedStateHandleHolder, as ComponentHolder; asBinder is the reference bases drop on destroy. */
public class bJA {
   public Object asBinder;
}
