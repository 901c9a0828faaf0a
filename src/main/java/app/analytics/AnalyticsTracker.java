package app.analytics;

import com.segment.analytics.Properties;

/**
 * Simple interface for any analytics tracker that should provide user identification and event tracking
 * on user level
 */
public interface AnalyticsTracker {

    /**
     * Provides user id for analytics client
     */
    void identify(String userId);

    /**
     * Allow sending of the different analytics events bound to the user
     */
    void track(String eventName, Properties properties);
}
