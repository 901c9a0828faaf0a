package io.talmebex.flex.data.analytic

import app.analytics.AnalyticsTracker

/** The name the screens give the analytics tracker; its one-argument and map forms are profile.details.track. */
typealias AnalyticHelper = AnalyticsTracker
