package io.talmebex.flex.data.db;

import androidx.room.RoomDatabase;

/**
 * Abstract Room database. FlexDatabase_Impl is its concrete subclass.
 */
public abstract class FlexDatabase extends RoomDatabase {

}
