package io.talmebex.flex.di

import app.analytics.AnalyticsTracker
import app.analytics.SegmentAnalyticsTracker
import com.segment.analytics.Analytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Segment's write key; the real one is not in the sources. */
private const val SEGMENT_WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY"

/** The Segment client (FlexApp makes it Segment's singleton) and the tracker the app reports to. */
val analyticsModule = module {
    single { Analytics.Builder(androidContext(), SEGMENT_WRITE_KEY).build() }
    single<AnalyticsTracker> { SegmentAnalyticsTracker(get()) }
}
