package analytics;

import api.AnalyticsApi;
import dispatch.EventDispatcher;
import events.AnalyticsHost;

public final class EventRelay {
    public final AnalyticsApi.AnalyticsListener sink;

    public EventRelay(AnalyticsHost appMeasurementSdk, EventDispatcher eventDispatcher) {
        this.sink = eventDispatcher;
        appMeasurementSdk.register(new EventLogListener(this));
    }
}
