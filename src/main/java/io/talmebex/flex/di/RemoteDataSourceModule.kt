package io.talmebex.flex.di

import app.auth.storage.AuthStorage
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.talmebex.flex.data.remote.RemoteSourceGraphQLApi
import io.talmebex.flex.data.remote.RestApi
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's server: the stored base URL (key_base_url), every request with the stored user agent
 * (key_user_agent) and, once signed in, the access token as bearer.
 */
val remoteDataSourceModule = module {
    single {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                // The stored server may change while the app runs (server setting): each call goes to
                // the one stored now, under the path it has below the URL Retrofit was built with.
                val url = chain.request().url().toString()
                val builtWith = get<Retrofit>().baseUrl().toString()
                val request = chain.request().newBuilder().url(AuthStorage.readString("key_base_url") + url.removePrefix(builtWith))
                    .header("User-Agent", AuthStorage.readString("key_user_agent"))
                val accessToken = AuthStorage.readString("access_token")
                if (accessToken.isNotBlank()) request.header("Authorization", "Bearer $accessToken")
                chain.proceed(request.build())
            }
            .build()
    }
    single {
        Retrofit.Builder()
            .baseUrl(AuthStorage.readString("key_base_url"))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
    single { get<Retrofit>().create(RestApi::class.java) }
    single { get<Retrofit>().create(RemoteSourceGraphQLApi::class.java) }
}
