/*
 * Implements FlexDatabase in the form Room generates. createOpenHelper wraps a ShowroomDbCallback
 * subclass in a RoomOpenHelper, which handles drop, create and open, and hands it to the
 * configured SQLite helper factory. createInvalidationTracker watches only the ShowroomOffers
 * table, and clearAllTables empties that table. The DAO is built lazily and shared.
 */
package io.talmebex.flex.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.showroom.ShowroomDbCallback;
import offers.dao.ShowroomOffersDao;
import offers.dao.ShowroomOffersDaoImpl;

import java.util.HashMap;
import java.util.Set;

public final class FlexDatabase_Impl extends FlexDatabase {
  public volatile ShowroomOffersDao _showroomOffersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // ShowroomDbCallback creates and checks the ShowroomOffers table; opening and dropping are
    // this database's part.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new ShowroomDbCallback(this, 1) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ShowroomOffers`");
        // mCallbacks may be null when no callbacks were registered, so each loop is guarded.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is set up, so the tracker
        // and any callbacks see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(_db);
          }
        }
      }
    }, "8b7f01a0e92c4dbaaefaa2b320fc73c7", "8b7f01a0e92c4dbaaefaa2b320fc73c7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps declare no shadow tables and no views, so only ShowroomOffers is observed
    // for changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "ShowroomOffers");
  }

  @Override
  public void clearAllTables() {
    // Room throws if this is called on the main thread, because the deletion and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ShowroomOffers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, and VACUUM only runs when no outer
      // transaction is still open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ShowroomOffersDao showroomOffersDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside the lock ensures only one ShowroomOffersDaoImpl is ever created.
    if (_showroomOffersDao != null) {
      return _showroomOffersDao;
    }
    synchronized (this) {
      if (_showroomOffersDao == null) {
        _showroomOffersDao = new ShowroomOffersDaoImpl(this);
      }
      return _showroomOffersDao;
    }
  }
}
