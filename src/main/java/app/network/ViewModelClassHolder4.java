/*
 * Declares a static field of the store home view model type and a className string whose literal
 * pieces join into that class's fully qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeViewModel;

public final class ViewModelClassHolder4 {
    static SomeStoreHomeViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.storehome.p" + "res" + "ent" + "atio" + "n.Some" + "Sto" + "reHo" + "meV" + "ie" + "wMo" + "del";
}
