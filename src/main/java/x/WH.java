package x;

/** AndroidX's ViewBinding under the name the generated bindings of the goods detail's ad rows implement. */
public interface WH extends androidx.viewbinding.ViewBinding {
}
