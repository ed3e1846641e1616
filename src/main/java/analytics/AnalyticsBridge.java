/*
 * Registers a FilteredEventListener with the measurement SDK and keeps the downstream listener and
 * the set of event names that the filter checks before forwarding.
 */
package analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class AnalyticsBridge {
    public final AnalyticsConnector.AnalyticsConnectorListener listener;
    public final HashSet allowedEvents;

    public AnalyticsBridge(AppMeasurementSdk measurementSdk, AnalyticsConnector.AnalyticsConnectorListener listener) {

        this.listener = listener;
        measurementSdk.registerOnMeasurementEventListener(new FilteredEventListener(this));
        // Starts empty, so no event passes the filter until names are put in this set.
        this.allowedEvents = new HashSet<>();
    }

}
