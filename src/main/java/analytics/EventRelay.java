/*
 * Stores the sink, then registers an EventLogListener that reads the sink back through this relay
 * on every event.
 */
package analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventRelay {
    public final AnalyticsConnector.AnalyticsConnectorListener sink;

    public EventRelay(AppMeasurementSdk appMeasurementSdk, AnalyticsConnector.AnalyticsConnectorListener sink) {
        this.sink = sink;
        appMeasurementSdk.registerOnMeasurementEventListener(new EventLogListener(this));
    }
}
