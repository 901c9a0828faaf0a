/*
 * Passes identify and track calls on to the wrapped Segment Analytics client, filling the client's
 * extra arguments with null.
 */
package app.analytics;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

public final class SegmentAnalyticsTracker implements AnalyticsTracker {

    public final Analytics analytics;

    @Override
    public void identify(String userId) {
        Analytics client = this.analytics;
        client.identify(userId, null, null);
    }

    @Override
    public void track(String eventName, Properties properties) {
        Analytics client = this.analytics;
        client.track(eventName, properties, null);
    }

    /**
     * The client is stored as given, and every later call uses that same instance.
     */
    public SegmentAnalyticsTracker(Analytics analyticClient) {
        super();
        this.analytics = analyticClient;
    }
}
