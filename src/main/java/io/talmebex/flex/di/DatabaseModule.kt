package io.talmebex.flex.di

import androidx.room.Room
import io.talmebex.flex.data.db.FlexDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The offers cache: the Room database and its ShowroomOffers DAO. */
val databaseModule = module {
    single { Room.databaseBuilder(androidContext(), FlexDatabase::class.java, "flex.db").build() }
    single { get<FlexDatabase>().showroomOffersDao() }
}
