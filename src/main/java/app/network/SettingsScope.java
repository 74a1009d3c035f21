/*
 * Nested name scopes for an evaluator. Each scope maps names to Values, keeps a set of fixed names
 * that later writes skip, and links to a parent scope. Lookups walk outward through the parents.
 * define updates the nearest scope that already holds the name, or binds it locally if none does.
 * Evaluation goes through the shared resolver, and evaluateAll runs a statement list until a
 * ControlSignal appears.
 */
package app.network;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public final class SettingsScope {
    /**
     * Static, so it counts calls to nextRandom across all scopes and threads, with no locking.
     */
    public static int counter = 0;

    public static int cachedRandom = 0;
    final Map localValues = new HashMap();
    /**
     * Used as a set: only the keys matter, and setLocal and define skip any name listed here.
     */
    final Map fixedNames = new HashMap();
    public final SettingsScope parent;
    final Evaluator resolver;

    public SettingsScope(SettingsScope settingsScope, Evaluator resolver) {
        this.parent = settingsScope;
        this.resolver = resolver;
    }

    public final Value evaluate(Value value) {
        return this.resolver.evaluate(this, value);
    }

    public final void setLocal(String str, Value value) {
        // Fixed names are skipped without an error, so a write to a fixed name has no effect.
        if (this.fixedNames.containsKey(str)) {
            return;
        }
        Map map = this.localValues;
        // Passing null removes the local binding, so a parent's binding of the same name becomes
        // visible again.
        if (value == null) {
            map.remove(str);
        } else {
            map.put(str, value);
        }
    }

    public final boolean isDefined(String str) {
        if (this.localValues.containsKey(str)) {
            return true;
        }
        SettingsScope parentScope = this.parent;
        if (parentScope != null) {
            return parentScope.isDefined(str);
        }
        return false;
    }

    /**
     * Searches this scope, then each parent in turn. A name bound only in the outermost scope is
     * still found, and one bound nowhere throws IllegalArgumentException.
     */
    public final Value getValue(String str) {
        Map map = this.localValues;
        if (map.containsKey(str)) {
            return (Value) map.get(str);
        }
        SettingsScope parentScope = this.parent;
        if (parentScope == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", str));
        }
        return parentScope.getValue(str);
    }

    public final SettingsScope createChild() {
        // The child shares this scope's resolver and starts with no bindings or fixed names of its
        // own.
        return new SettingsScope(this, this.resolver);
    }

    public final void define(String str, Value value) {
        Map map = this.localValues;
        SettingsScope parentScope;
        // If the name is not local but some ancestor has it, the update is passed outward and
        // lands in the nearest ancestor that holds it locally. The fixed-name check then runs only
        // in that scope.
        if (!map.containsKey(str) && (parentScope = this.parent) != null && parentScope.isDefined(str)) {
            parentScope.define(str, value);
            return;
        }
        if (this.fixedNames.containsKey(str)) {
            return;
        }
        if (value == null) {
            map.remove(str);
        } else {
            map.put(str, value);
        }
    }

    public final Value evaluateAll(ValueList statements) {
        // An empty statement list returns Value.NONE.
        Value value = Value.NONE;
        Iterator it = statements.indices();
        while (it.hasNext()) {
            value = this.resolver.evaluate(this, statements.get(((Integer) it.next()).intValue()));
            // Stops at the first ControlSignal and returns it, so later statements are not
            // evaluated.
            if (value instanceof ControlSignal) {
                break;
            }
        }
        return value;
    }

    public final void defineFixed(String str, Value value) {
        // The value is stored before the name is marked fixed, because setLocal skips fixed names.
        // If the name was already fixed, the old value stays.
        setLocal(str, value);
        this.fixedNames.put(str, true);
    }

    // Draws a fresh random number once every 7765124 calls and returns the cached one otherwise.
    public static int nextRandom() {
        // Worked example: with counter at 0 the remainder is 0, so a new Random draws a value.
        // Counters 1 through 7765123 reuse it, and 7765124 draws again.
        int i = counter;
        int i2 = i % 7765124;
        counter = i + 1;
        if (i2 == 0) {
            // A new Random is created for each draw instead of keeping one generator.
            cachedRandom = new Random().nextInt();
        }
        return cachedRandom;
    }
}
