package analytics;

import api.AnalyticsApi;
import dispatch.EventDispatcher;
import events.AnalyticsHost;

import java.util.HashSet;

public final class AnalyticsBridge {
    public final AnalyticsApi.AnalyticsListener listener;
    public final HashSet allowedEvents;

    public AnalyticsBridge(AnalyticsHost analyticsServiceProxy, EventDispatcher listener) {

        this.listener = listener;
        analyticsServiceProxy.register(new FilteredEventListener(this));
        this.allowedEvents = new HashSet<>();
    }

}
