/*
 * Stores and loads offer records in the SQLite table ShowroomOffers through Room, turning each
 * OfferDbEntity into 31 bound columns and back. Writes go through two objects built once in the
 * constructor: an insertion adapter whose INSERT OR REPLACE binds every field, storing the gallery
 * and feature lists as Gson JSON text, and a reusable DELETE statement. Reads run SELECT queries
 * whose cursors are mapped field by field into new entities, using the same column set the insert
 * writes. Results are delivered through the Continuation argument via CoroutinesRoom.execute or
 * withTransaction. insertAll, deleteAll and replaceAll each do their writes inside a transaction.
 */
package offers.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import app.showroom.FeatureListType;
import app.showroom.GalleryImageListType;
import app.showroom.ShowroomConverters;
import app.offer.db.OfferDbEntity;
import app.util.mapping.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.talmebex.flex.presentation.showroom.FeatureResult;
import io.talmebex.flex.presentation.showroom.GalleryImageResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShowroomOffersDaoImpl implements ShowroomOffersDao {
  /**
   * Database handle used for every query and transaction; the insert adapter, the delete statement
   * and replaceAll's withTransaction are all tied to it.
   */
  public final RoomDatabase __db;

  /**
   * Binds one OfferDbEntity to the 31 placeholders of the insert; insertAll hands it whole lists,
   * and it binds and executes once per entity.
   */
  public final EntityInsertionAdapter<OfferDbEntity> __insertionAdapterOfOfferDbEntity;

  /**
   * Reusable DELETE statement; deleteAll acquires it and must release it after each use so the
   * same compiled statement can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the insert adapter and the delete statement once per DAO instance; their SQL comes from
   * createQuery when the statements are first needed, so every later call reuses them.
   */
  public ShowroomOffersDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferDbEntity = new EntityInsertionAdapter<OfferDbEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique key replaces it
        // instead of failing. The last placeholder is wrapped in nullif(?, 0), so an id of 0
        // reaches SQL as NULL while any other id, e.g. 7, is stored as given.
        return "INSERT OR REPLACE INTO `ShowroomOffers` (`offerId`,`availability`,`imagePath`,`seatsAmount`,`doorsAmount`,`driveType`,`model`,`modelNL`,`title`,`titleNL`,`tagLine`,`tagLineNL`,`copyTagLine`,`copyTagLineNL`,`price`,`co2Combined`,`fuelConsumption`,`isServiced`,`isRoadsideAssisted`,`galleryImages`,`features`,`daysBeforeSwap`,`swapsAmount`,`minimalContractDuration`,`distanceLimit`,`acceleration`,`distanceLimitKm`,`trialDaysDuration`,`backgroundImagePath`,`bags`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferDbEntity value) {
        // Each nullable field binds SQL NULL instead of a value, so a missing offerId is stored as
        // NULL and not as empty text.
        if (value.offerId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.offerId);
        }
        if (value.availability == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.availability);
        }
        if (value.imagePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imagePath);
        }
        if (value.seatsAmount == null) {
          stmt.bindNull(4);
        } else {
          // Boxed numbers are unboxed only after the null check; without it a null Integer would
          // throw during unboxing.
          stmt.bindLong(4, value.seatsAmount);
        }
        if (value.doorsAmount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.doorsAmount);
        }
        if (value.driveType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.driveType);
        }
        if (value.model == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.model);
        }
        if (value.modelNL == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.modelNL);
        }
        if (value.title == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.title);
        }
        if (value.titleNL == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.titleNL);
        }
        if (value.tagLine == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.tagLine);
        }
        if (value.tagLineNL == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.tagLineNL);
        }
        if (value.copyTagLine == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.copyTagLine);
        }
        if (value.copyTagLineNL == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.copyTagLineNL);
        }
        if (value.price == null) {
          stmt.bindNull(15);
        } else {
          // price is stored as a double column, so a null Double becomes NULL and any other value
          // keeps full double precision.
          stmt.bindDouble(15, value.price);
        }
        if (value.co2Combined == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.co2Combined);
        }
        if (value.fuelConsumption == null) {
          stmt.bindNull(17);
        } else {
          // fuelConsumption is widened to double for storage and narrowed back with getFloat on
          // read; e.g. 5.1f is stored as about 5.0999999 and reads back as 5.1f.
          stmt.bindDouble(17, value.fuelConsumption);
        }
        // Booleans are stored as 1 or 0 with NULL for a missing value, which keeps three states:
        // true binds 1, false binds 0, null binds NULL.
        final Integer _tmp;
        if (value.isServiced == null) {
          _tmp = null;
        } else {
          _tmp = value.isServiced ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        final Integer _tmp_1;
        if (value.isRoadsideAssisted == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isRoadsideAssisted ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_1);
        }
        // Both lists are stored as JSON text
        final List<GalleryImageResult> _tmpGalleryImages = value.galleryImages;
        // A null gallery list is not stored as NULL: throw null raises a NullPointerException
        // here, so this entity is not written, and inside insertAll the whole batch rolls back.
        if (_tmpGalleryImages == null) {
          Intrinsics.checkNotNullParameter(null, "objects");
          throw null;
        }
        // The Type passed to Gson carries the list's element type, which a plain List class object
        // cannot express at runtime because of erasure.
        final Type _galleryImagesType = new GalleryImageListType().getType();
        final String _tmp_2 = new Gson().toJson(_tmpGalleryImages, _galleryImagesType);
        // An empty gallery list is written as the text [] and not as NULL, so column 20 always
        // holds JSON text for rows written here.
        Intrinsics.checkExpressionValueIsNotNull(_tmp_2, "Gson().toJson(objects, type)");
        stmt.bindString(20, _tmp_2);
        final List<FeatureResult> _tmpFeatures = value.features;
        // features follows the same rule as the gallery: a null list throws and stops the write,
        // and a non-null list is stored as JSON text in column 21.
        if (_tmpFeatures == null) {
          Intrinsics.checkNotNullParameter(null, "objects");
          throw null;
        }
        final Type _featuresType = new FeatureListType().getType();
        final String _tmp_3 = new Gson().toJson(_tmpFeatures, _featuresType);
        Intrinsics.checkExpressionValueIsNotNull(_tmp_3, "Gson().toJson(objects, type)");
        stmt.bindString(21, _tmp_3);
        if (value.daysBeforeSwap == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.daysBeforeSwap);
        }
        if (value.swapsAmount == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.swapsAmount);
        }
        if (value.minimalContractDuration == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.minimalContractDuration);
        }
        if (value.distanceLimit == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.distanceLimit);
        }
        if (value.acceleration == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.acceleration);
        }
        if (value.distanceLimitKm == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.distanceLimitKm);
        }
        if (value.trialDaysDuration == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.trialDaysDuration);
        }
        if (value.backgroundImagePath == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.backgroundImagePath);
        }
        if (value.bags == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.bags);
        }
        // id is a primitive and is always bound; a value of 0 becomes NULL through the nullif in
        // the last placeholder of the insert.
        stmt.bindLong(31, value.id);
      }
    };
    // Shared with deleteAll; having no WHERE clause, it removes every row of the table in one
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShowroomOffers";
        return _query;
      }
    };
  }

  @Override
  public Object getAllOffers(Continuation<? super List<OfferDbEntity>> $completion) {
    final String _sql = "SELECT * FROM ShowroomOffers";
    // The query takes no arguments; the statement object is returned with release in the finally
    // block of call, after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<OfferDbEntity>>() {
      @Override
      public List<OfferDbEntity> call() throws Exception {
        // The cursor is opened inside call, and call runs when CoroutinesRoom.execute executes it;
        // no cancellation signal is passed to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row, so the
          // physical column order of the table does not matter; a missing column throws before any
          // row is read.
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfSeatsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsAmount");
          final int _cursorIndexOfDoorsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "doorsAmount");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfModelNL = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNL");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleNL = CursorUtil.getColumnIndexOrThrow(_cursor, "titleNL");
          final int _cursorIndexOfTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "tagLine");
          final int _cursorIndexOfTagLineNL = CursorUtil.getColumnIndexOrThrow(_cursor, "tagLineNL");
          final int _cursorIndexOfCopyTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "copyTagLine");
          final int _cursorIndexOfCopyTagLineNL = CursorUtil.getColumnIndexOrThrow(_cursor, "copyTagLineNL");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCo2Combined = CursorUtil.getColumnIndexOrThrow(_cursor, "co2Combined");
          final int _cursorIndexOfFuelConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelConsumption");
          final int _cursorIndexOfIsServiced = CursorUtil.getColumnIndexOrThrow(_cursor, "isServiced");
          final int _cursorIndexOfIsRoadsideAssisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoadsideAssisted");
          final int _cursorIndexOfGalleryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryImages");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfDaysBeforeSwap = CursorUtil.getColumnIndexOrThrow(_cursor, "daysBeforeSwap");
          final int _cursorIndexOfSwapsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "swapsAmount");
          final int _cursorIndexOfMinimalContractDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "minimalContractDuration");
          final int _cursorIndexOfDistanceLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceLimit");
          final int _cursorIndexOfAcceleration = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration");
          final int _cursorIndexOfDistanceLimitKm = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceLimitKm");
          final int _cursorIndexOfTrialDaysDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "trialDaysDuration");
          final int _cursorIndexOfBackgroundImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImagePath");
          final int _cursorIndexOfBags = CursorUtil.getColumnIndexOrThrow(_cursor, "bags");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Pre-sized to the row count of the cursor; an empty table gives an empty list, never
          // null.
          final List<OfferDbEntity> _result = new ArrayList<OfferDbEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferDbEntity _item;
            final String _tmpOfferId;
            // Text columns go straight through getString, which yields null for a NULL column, so
            // they need no isNull check.
            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            final String _tmpAvailability;
            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final Integer _tmpSeatsAmount;
            // Numeric columns check isNull first so that a stored NULL comes back as a null
            // Integer rather than a number.
            if (_cursor.isNull(_cursorIndexOfSeatsAmount)) {
              _tmpSeatsAmount = null;
            } else {
              _tmpSeatsAmount = _cursor.getInt(_cursorIndexOfSeatsAmount);
            }
            final Integer _tmpDoorsAmount;
            if (_cursor.isNull(_cursorIndexOfDoorsAmount)) {
              _tmpDoorsAmount = null;
            } else {
              _tmpDoorsAmount = _cursor.getInt(_cursorIndexOfDoorsAmount);
            }
            final String _tmpDriveType;
            _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpModelNL;
            _tmpModelNL = _cursor.getString(_cursorIndexOfModelNL);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTitleNL;
            _tmpTitleNL = _cursor.getString(_cursorIndexOfTitleNL);
            final String _tmpTagLine;
            _tmpTagLine = _cursor.getString(_cursorIndexOfTagLine);
            final String _tmpTagLineNL;
            _tmpTagLineNL = _cursor.getString(_cursorIndexOfTagLineNL);
            final String _tmpCopyTagLine;
            _tmpCopyTagLine = _cursor.getString(_cursorIndexOfCopyTagLine);
            final String _tmpCopyTagLineNL;
            _tmpCopyTagLineNL = _cursor.getString(_cursorIndexOfCopyTagLineNL);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpCo2Combined;
            _tmpCo2Combined = _cursor.getString(_cursorIndexOfCo2Combined);
            final Float _tmpFuelConsumption;
            if (_cursor.isNull(_cursorIndexOfFuelConsumption)) {
              _tmpFuelConsumption = null;
            } else {
              // Read with getFloat even though bind writes a double; the value is narrowed to
              // float precision here.
              _tmpFuelConsumption = _cursor.getFloat(_cursorIndexOfFuelConsumption);
            }
            final Boolean _tmpIsServiced;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsServiced)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsServiced);
            }
            if (_tmp == null) {
              _tmpIsServiced = null;
            } else {
              // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and 2 would
              // also give true.
              _tmpIsServiced = _tmp != 0;
            }
            final Boolean _tmpIsRoadsideAssisted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRoadsideAssisted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRoadsideAssisted);
            }
            if (_tmp_1 == null) {
              _tmpIsRoadsideAssisted = null;
            } else {
              _tmpIsRoadsideAssisted = _tmp_1 != 0;
            }
            final List<GalleryImageResult> _tmpGalleryImages;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGalleryImages);
            // Text written by Gson in bind is turned back into lists here; what a NULL or
            // malformed column yields is decided by ShowroomConverters.
            _tmpGalleryImages = ShowroomConverters.parseGalleryImages(_tmp_2);
            final List<FeatureResult> _tmpFeatures;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFeatures);
            _tmpFeatures = ShowroomConverters.parseFeatures(_tmp_3);
            final Integer _tmpDaysBeforeSwap;
            if (_cursor.isNull(_cursorIndexOfDaysBeforeSwap)) {
              _tmpDaysBeforeSwap = null;
            } else {
              _tmpDaysBeforeSwap = _cursor.getInt(_cursorIndexOfDaysBeforeSwap);
            }
            final Integer _tmpSwapsAmount;
            if (_cursor.isNull(_cursorIndexOfSwapsAmount)) {
              _tmpSwapsAmount = null;
            } else {
              _tmpSwapsAmount = _cursor.getInt(_cursorIndexOfSwapsAmount);
            }
            final Integer _tmpMinimalContractDuration;
            if (_cursor.isNull(_cursorIndexOfMinimalContractDuration)) {
              _tmpMinimalContractDuration = null;
            } else {
              _tmpMinimalContractDuration = _cursor.getInt(_cursorIndexOfMinimalContractDuration);
            }
            final String _tmpDistanceLimit;
            _tmpDistanceLimit = _cursor.getString(_cursorIndexOfDistanceLimit);
            final String _tmpAcceleration;
            _tmpAcceleration = _cursor.getString(_cursorIndexOfAcceleration);
            final Integer _tmpDistanceLimitKm;
            if (_cursor.isNull(_cursorIndexOfDistanceLimitKm)) {
              _tmpDistanceLimitKm = null;
            } else {
              _tmpDistanceLimitKm = _cursor.getInt(_cursorIndexOfDistanceLimitKm);
            }
            final Integer _tmpTrialDaysDuration;
            if (_cursor.isNull(_cursorIndexOfTrialDaysDuration)) {
              _tmpTrialDaysDuration = null;
            } else {
              _tmpTrialDaysDuration = _cursor.getInt(_cursorIndexOfTrialDaysDuration);
            }
            final String _tmpBackgroundImagePath;
            _tmpBackgroundImagePath = _cursor.getString(_cursorIndexOfBackgroundImagePath);
            final String _tmpBags;
            _tmpBags = _cursor.getString(_cursorIndexOfBags);
            final int _tmpId;
            // id is read with no isNull check because the entity takes a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Arguments must follow the constructor's parameter order, which matches the column
            // order used in bind.
            _item = new OfferDbEntity(_tmpOfferId,_tmpAvailability,_tmpImagePath,_tmpSeatsAmount,_tmpDoorsAmount,_tmpDriveType,_tmpModel,_tmpModelNL,_tmpTitle,_tmpTitleNL,_tmpTagLine,_tmpTagLineNL,_tmpCopyTagLine,_tmpCopyTagLineNL,_tmpPrice,_tmpCo2Combined,_tmpFuelConsumption,_tmpIsServiced,_tmpIsRoadsideAssisted,_tmpGalleryImages,_tmpFeatures,_tmpDaysBeforeSwap,_tmpSwapsAmount,_tmpMinimalContractDuration,_tmpDistanceLimit,_tmpAcceleration,_tmpDistanceLimitKm,_tmpTrialDaysDuration,_tmpBackgroundImagePath,_tmpBags,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, e.g. when getColumnIndexOrThrow finds no such column,
          // so the cursor is closed and the pooled statement released on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByOfferId(String offerId,
      Continuation<? super List<OfferDbEntity>> $completion) {
    // Same mapping as getAllOffers, limited to rows whose offerId equals the argument; the result
    // is a list, empty when nothing matches.
    final String _sql = "SELECT * FROM ShowroomOffers WHERE offerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Under SQL rules offerId = NULL is never true, so a null argument returns an empty list even
    // when rows with a NULL offerId exist.
    if (offerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerId);
    }
    // Read outside a transaction like getAllOffers; everything from here to the end of call
    // repeats that method's column lookup, row mapping and cleanup.
    return CoroutinesRoom.execute(__db, false, new Callable<List<OfferDbEntity>>() {
      @Override
      public List<OfferDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfSeatsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsAmount");
          final int _cursorIndexOfDoorsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "doorsAmount");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfModelNL = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNL");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleNL = CursorUtil.getColumnIndexOrThrow(_cursor, "titleNL");
          final int _cursorIndexOfTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "tagLine");
          final int _cursorIndexOfTagLineNL = CursorUtil.getColumnIndexOrThrow(_cursor, "tagLineNL");
          final int _cursorIndexOfCopyTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "copyTagLine");
          final int _cursorIndexOfCopyTagLineNL = CursorUtil.getColumnIndexOrThrow(_cursor, "copyTagLineNL");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCo2Combined = CursorUtil.getColumnIndexOrThrow(_cursor, "co2Combined");
          final int _cursorIndexOfFuelConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelConsumption");
          final int _cursorIndexOfIsServiced = CursorUtil.getColumnIndexOrThrow(_cursor, "isServiced");
          final int _cursorIndexOfIsRoadsideAssisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoadsideAssisted");
          final int _cursorIndexOfGalleryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryImages");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfDaysBeforeSwap = CursorUtil.getColumnIndexOrThrow(_cursor, "daysBeforeSwap");
          final int _cursorIndexOfSwapsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "swapsAmount");
          final int _cursorIndexOfMinimalContractDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "minimalContractDuration");
          final int _cursorIndexOfDistanceLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceLimit");
          final int _cursorIndexOfAcceleration = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleration");
          final int _cursorIndexOfDistanceLimitKm = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceLimitKm");
          final int _cursorIndexOfTrialDaysDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "trialDaysDuration");
          final int _cursorIndexOfBackgroundImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImagePath");
          final int _cursorIndexOfBags = CursorUtil.getColumnIndexOrThrow(_cursor, "bags");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty result gives an empty list, so callers must check the size instead of
          // expecting null.
          final List<OfferDbEntity> _result = new ArrayList<OfferDbEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OfferDbEntity _item;
            final String _tmpOfferId;
            _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            final String _tmpAvailability;
            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            final Integer _tmpSeatsAmount;
            if (_cursor.isNull(_cursorIndexOfSeatsAmount)) {
              _tmpSeatsAmount = null;
            } else {
              _tmpSeatsAmount = _cursor.getInt(_cursorIndexOfSeatsAmount);
            }
            final Integer _tmpDoorsAmount;
            if (_cursor.isNull(_cursorIndexOfDoorsAmount)) {
              _tmpDoorsAmount = null;
            } else {
              _tmpDoorsAmount = _cursor.getInt(_cursorIndexOfDoorsAmount);
            }
            final String _tmpDriveType;
            _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpModelNL;
            _tmpModelNL = _cursor.getString(_cursorIndexOfModelNL);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTitleNL;
            _tmpTitleNL = _cursor.getString(_cursorIndexOfTitleNL);
            final String _tmpTagLine;
            _tmpTagLine = _cursor.getString(_cursorIndexOfTagLine);
            final String _tmpTagLineNL;
            _tmpTagLineNL = _cursor.getString(_cursorIndexOfTagLineNL);
            final String _tmpCopyTagLine;
            _tmpCopyTagLine = _cursor.getString(_cursorIndexOfCopyTagLine);
            final String _tmpCopyTagLineNL;
            _tmpCopyTagLineNL = _cursor.getString(_cursorIndexOfCopyTagLineNL);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpCo2Combined;
            _tmpCo2Combined = _cursor.getString(_cursorIndexOfCo2Combined);
            final Float _tmpFuelConsumption;
            if (_cursor.isNull(_cursorIndexOfFuelConsumption)) {
              _tmpFuelConsumption = null;
            } else {
              _tmpFuelConsumption = _cursor.getFloat(_cursorIndexOfFuelConsumption);
            }
            final Boolean _tmpIsServiced;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsServiced)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsServiced);
            }
            if (_tmp == null) {
              _tmpIsServiced = null;
            } else {
              _tmpIsServiced = _tmp != 0;
            }
            final Boolean _tmpIsRoadsideAssisted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRoadsideAssisted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRoadsideAssisted);
            }
            if (_tmp_1 == null) {
              _tmpIsRoadsideAssisted = null;
            } else {
              _tmpIsRoadsideAssisted = _tmp_1 != 0;
            }
            final List<GalleryImageResult> _tmpGalleryImages;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGalleryImages);
            // Gallery and feature text is parsed by the same converters as in getAllOffers, so
            // both readers return identical lists for the same row.
            _tmpGalleryImages = ShowroomConverters.parseGalleryImages(_tmp_2);
            final List<FeatureResult> _tmpFeatures;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFeatures);
            _tmpFeatures = ShowroomConverters.parseFeatures(_tmp_3);
            final Integer _tmpDaysBeforeSwap;
            if (_cursor.isNull(_cursorIndexOfDaysBeforeSwap)) {
              _tmpDaysBeforeSwap = null;
            } else {
              _tmpDaysBeforeSwap = _cursor.getInt(_cursorIndexOfDaysBeforeSwap);
            }
            final Integer _tmpSwapsAmount;
            if (_cursor.isNull(_cursorIndexOfSwapsAmount)) {
              _tmpSwapsAmount = null;
            } else {
              _tmpSwapsAmount = _cursor.getInt(_cursorIndexOfSwapsAmount);
            }
            final Integer _tmpMinimalContractDuration;
            if (_cursor.isNull(_cursorIndexOfMinimalContractDuration)) {
              _tmpMinimalContractDuration = null;
            } else {
              _tmpMinimalContractDuration = _cursor.getInt(_cursorIndexOfMinimalContractDuration);
            }
            final String _tmpDistanceLimit;
            _tmpDistanceLimit = _cursor.getString(_cursorIndexOfDistanceLimit);
            final String _tmpAcceleration;
            _tmpAcceleration = _cursor.getString(_cursorIndexOfAcceleration);
            final Integer _tmpDistanceLimitKm;
            if (_cursor.isNull(_cursorIndexOfDistanceLimitKm)) {
              _tmpDistanceLimitKm = null;
            } else {
              _tmpDistanceLimitKm = _cursor.getInt(_cursorIndexOfDistanceLimitKm);
            }
            final Integer _tmpTrialDaysDuration;
            if (_cursor.isNull(_cursorIndexOfTrialDaysDuration)) {
              _tmpTrialDaysDuration = null;
            } else {
              _tmpTrialDaysDuration = _cursor.getInt(_cursorIndexOfTrialDaysDuration);
            }
            final String _tmpBackgroundImagePath;
            _tmpBackgroundImagePath = _cursor.getString(_cursorIndexOfBackgroundImagePath);
            final String _tmpBags;
            _tmpBags = _cursor.getString(_cursorIndexOfBags);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Constructor argument order must stay in step with getAllOffers and with bind when
            // columns change.
            _item = new OfferDbEntity(_tmpOfferId,_tmpAvailability,_tmpImagePath,_tmpSeatsAmount,_tmpDoorsAmount,_tmpDriveType,_tmpModel,_tmpModelNL,_tmpTitle,_tmpTitleNL,_tmpTagLine,_tmpTagLineNL,_tmpCopyTagLine,_tmpCopyTagLineNL,_tmpPrice,_tmpCo2Combined,_tmpFuelConsumption,_tmpIsServiced,_tmpIsRoadsideAssisted,_tmpGalleryImages,_tmpFeatures,_tmpDaysBeforeSwap,_tmpSwapsAmount,_tmpMinimalContractDuration,_tmpDistanceLimit,_tmpAcceleration,_tmpDistanceLimitKm,_tmpTrialDaysDuration,_tmpBackgroundImagePath,_tmpBags,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement happens even if building an entity
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(List<OfferDbEntity> offers,
      Continuation<? super Unit> $completion) {
    // The true argument marks the work as a write transaction; the explicit begin and end below
    // make the whole list all-or-nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and executes the insert once per entity in list order; two entries that collide
          // on a unique key leave one row holding the later entry's values, and an empty list
          // writes nothing.
          __insertionAdapterOfOfferDbEntity.insert(offers);
          // Only reached when every insert succeeded; if any bind or insert throws, this is
          // skipped and endTransaction rolls back the rows already written.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits when the transaction was marked successful and rolls back otherwise; it runs
          // on every path so the transaction is never left open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceAll(List<OfferDbEntity> offers,
      Continuation<? super Unit> $completion) {
    // withTransaction keeps the suspending block in one transaction, so an exception thrown by
    // deleteAndInsert rolls back everything it did and the earlier rows stay in place.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passes this DAO instance so that AppUtils.deleteAndInsert issues its statements through the
        // same database inside the surrounding transaction.
        return AppUtils.INSTANCE.deleteAndInsert(ShowroomOffersDaoImpl.this, offers, __cont);
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    // Runs as a write; the statement is acquired before the transaction begins and handed back
    // only after the transaction ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored; an empty table simply deletes nothing and still
          // commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction on every path, including failure, so the shared
          // statement is free for the next deleteAll call.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }
}
