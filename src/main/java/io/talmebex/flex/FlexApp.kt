/*
 * Sets up the process at startup: it points AuthStorage at a private preferences file, starts
 * Koin, then uses the injected use cases. For a signed-in user it fetches the Firebase instance ID
 * and registers its token, and in every case it starts loading offers in the background. It then
 * installs the injected Segment client as the global Analytics instance, builds and stores a
 * user-agent string, and stores a default base URL when none is saved. The injected fields are
 * Koin lazy delegates, so they resolve only on first access and must not be touched before
 * startKoin runs.
 */
package io.talmebex.flex

import android.app.Application
import android.os.Build
import app.auth.storage.AuthStorage
import app.domain.auth.LoadOffersToLocalUseCase.LoadOffersToLocalParams
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.segment.analytics.Analytics
import io.talmebex.flex.di.analyticsModule
import io.talmebex.flex.di.databaseModule
import io.talmebex.flex.di.remoteDataSourceModule
import io.talmebex.flex.di.repositoryModule
import io.talmebex.flex.di.useCaseModule
import io.talmebex.flex.di.viewModelModule
import io.talmebex.flex.domain.UseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named

open class FlexApp : Application() {

    private val createDeviceTokenUseCase: UseCase<String, *> by inject(named("createDeviceTokenUseCase"))
    private val loadOffersToLocalUseCase: UseCase<LoadOffersToLocalParams, *> by inject(named("loadOffersToLocalUseCase"))
    private val analyticClient: Analytics by inject()

    override fun onCreate() {
        super.onCreate()

        // Assigned before every AuthStorage call below, including the sign-in check and the reads
        // and writes of the stored keys.
        AuthStorage.sharedPreferences = getSharedPreferences("io.talmebex.flex", MODE_PRIVATE)

        startKoin {
            androidContext(applicationContext)

            modules(
                viewModelModule,
                remoteDataSourceModule,
                useCaseModule,
                repositoryModule,
                analyticsModule,
                databaseModule
            )
        }

        // Only a signed-in user gets a device token registered
        if (AuthStorage.getCurrentUser().userId.isNotEmpty()) {
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
                if (!task.isSuccessful) {
                    // A failed task with no exception records nothing, and no token is registered
                    // either way.
                    task.exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                    return@addOnCompleteListener
                }

                // The coroutine is not tied to any lifecycle, and a null result or token leaves it
                // doing nothing.
                GlobalScope.launch {
                    task.result?.token?.let {
                        createDeviceTokenUseCase.executeAsLiveData(it)
                    }
                }
            }
        }

        // Runs whether or not a user is signed in, with the flag set to false.
        GlobalScope.launch {
            loadOffersToLocalUseCase.executeAsLiveData(LoadOffersToLocalParams(false))
        }

        // This is the first access of analyticClient, so Koin resolves it here.
        Analytics.setSingletonInstance(analyticClient)

        val appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
        val appVersion = packageManager.getPackageInfo(packageName, 0).versionName
        // This local shadows the packageName property and adds ".android", so "io.talmebex.flex"
        // becomes "io.talmebex.flex.android"; the next line must use this.packageName to look up
        // the real package.
        val packageName = "$packageName.android"
        // API 28 and above read longVersionCode, and older versions read the deprecated int
        // versionCode.
        val buildNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageManager.getPackageInfo(this.packageName, 0).longVersionCode.toString() else packageManager.getPackageInfo(this.packageName, 0).versionCode.toString()
        val platformVersion = "Android ${Build.VERSION.RELEASE}"
        // Yields, e.g., "App/1.2.0 (io.talmebex.flex.android; build:42; Android 10)".
        AuthStorage.writeString("key_user_agent", "$appName/$appVersion ($packageName; build:$buildNumber; $platformVersion)")

        // Fall back to the default API endpoint when none has been stored
        if (AuthStorage.readString("key_base_url").isBlank()) {
            AuthStorage.writeString("key_base_url", "https://backend.example/api/")
        }
    }
}
