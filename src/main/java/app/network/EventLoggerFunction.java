/*
 * Exposes an event-logging callable named "internal.eventLogger" to SettingsScope evaluation. It
 * evaluates three arguments into an event name, a whole-number timestamp and a parameter map,
 * forwards them to EventLogger.logEvent, and returns UNDEFINED.
 */
package app.network;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLoggerFunction extends NamedFunction {
    private final EventLogger eventLogger;

    public EventLoggerFunction(EventLogger eventLogger) {
        super("internal.eventLogger");
        this.eventLogger = eventLogger;
    }

    @Override // app.network.NamedFunction
    public final EvaluatedValue call(SettingsScope settingsScope, List list) {
        ArgumentUtils.checkArgumentCount(this.name, 3, list);
        String eventName = settingsScope.evaluate((EvaluatedValue) list.get(0)).stringValue();
        // The second argument is evaluated as a number, passed through ArgumentUtils.truncate, and
        // then cast to long, which drops any fraction that remains.
        long timestamp = (long) ArgumentUtils.truncate(settingsScope.evaluate((EvaluatedValue) list.get(1)).numberValue().doubleValue());
        EvaluatedValue paramsValue = settingsScope.evaluate((EvaluatedValue) list.get(2));
        // A third argument that is not a MapValue yields an empty HashMap, so logEvent gets an
        // empty map instead of failing.
        Map params = paramsValue instanceof MapValue ? ArgumentUtils.toMap((MapValue) paramsValue) : new HashMap();
        EventLogger eventLogger = this.eventLogger;
        eventLogger.logEvent(eventName, timestamp, params);
        return EvaluatedValue.UNDEFINED;
    }
}
