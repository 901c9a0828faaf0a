package app.showroom;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.talmebex.flex.data.db.FlexDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

/**
 * Room open helper delegate that creates the ShowroomOffers table and validates its schema
 */
public abstract class ShowroomDbCallback extends RoomOpenHelper.Delegate {

    public final FlexDatabase_Impl database;

    public ShowroomDbCallback(FlexDatabase_Impl database, int version) {
        // Room's delegate keeps the schema version number passed here.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run without failing when the table already exists. id is the
        // only NOT NULL column and the only key, and every other column accepts null, as the
        // validation below expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ShowroomOffers` (`offerId` TEXT, `availability` TEXT, `imagePath` TEXT, `seatsAmount` INTEGER, `doorsAmount` INTEGER, `driveType` TEXT, `model` TEXT, `modelNL` TEXT, `title` TEXT, `titleNL` TEXT, `tagLine` TEXT, `tagLineNL` TEXT, `copyTagLine` TEXT, `copyTagLineNL` TEXT, `price` REAL, `co2Combined` TEXT, `fuelConsumption` REAL, `isServiced` INTEGER, `isRoadsideAssisted` INTEGER, `galleryImages` TEXT, `features` TEXT, `daysBeforeSwap` INTEGER, `swapsAmount` INTEGER, `minimalContractDuration` INTEGER, `distanceLimit` TEXT, `acceleration` TEXT, `distanceLimitKm` INTEGER, `trialDaysDuration` INTEGER, `backgroundImagePath` TEXT, `bags` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SupportSQLiteDatabase frameworkDb = db;
        // Room's bookkeeping table holds one row whose identity_hash identifies this schema;
        // INSERT OR REPLACE overwrites that row on a repeat run instead of failing on the existing
        // key.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b7f01a0e92c4dbaaefaa2b320fc73c7')");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected columns, keyed by name; each is TEXT, INTEGER or REAL, nullable and outside
        // the primary key, except id.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(31);
        hashMap.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0, (String)null, 1));
        hashMap.put("availability", new TableInfo.Column("availability", "TEXT", false, 0, (String)null, 1));
        hashMap.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, (String)null, 1));
        hashMap.put("seatsAmount", new TableInfo.Column("seatsAmount", "INTEGER", false, 0, (String)null, 1));
        hashMap.put("doorsAmount", new TableInfo.Column("doorsAmount", "INTEGER", false, 0, (String)null, 1));
        hashMap.put("driveType", new TableInfo.Column("driveType", "TEXT", false, 0, (String)null, 1));
        hashMap.put("model", new TableInfo.Column("model", "TEXT", false, 0, (String)null, 1));
        hashMap.put("modelNL", new TableInfo.Column("modelNL", "TEXT", false, 0, (String)null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String)null, 1));
        hashMap.put("titleNL", new TableInfo.Column("titleNL", "TEXT", false, 0, (String)null, 1));
        hashMap.put("tagLine", new TableInfo.Column("tagLine", "TEXT", false, 0, (String)null, 1));
        hashMap.put("tagLineNL", new TableInfo.Column("tagLineNL", "TEXT", false, 0, (String)null, 1));
        hashMap.put("copyTagLine", new TableInfo.Column("copyTagLine", "TEXT", false, 0, (String)null, 1));
        hashMap.put("copyTagLineNL", new TableInfo.Column("copyTagLineNL", "TEXT", false, 0, (String)null, 1));
        hashMap.put("price", new TableInfo.Column("price", "REAL", false, 0, (String)null, 1));
        hashMap.put("co2Combined", new TableInfo.Column("co2Combined", "TEXT", false, 0, (String)null, 1));
        hashMap.put("fuelConsumption", new TableInfo.Column("fuelConsumption", "REAL", false, 0, (String)null, 1));
        hashMap.put("isServiced", new TableInfo.Column("isServiced", "INTEGER", false, 0, (String)null, 1));
        hashMap.put("isRoadsideAssisted", new TableInfo.Column("isRoadsideAssisted", "INTEGER", false, 0, (String)null, 1));
        hashMap.put("galleryImages", new TableInfo.Column("galleryImages", "TEXT", false, 0, (String)null, 1));
        hashMap.put("features", new TableInfo.Column("features", "TEXT", false, 0, (String)null, 1));
        hashMap.put("daysBeforeSwap", new TableInfo.Column("daysBeforeSwap", "INTEGER", false, 0, (String)null, 1));
        hashMap.put("swapsAmount", new TableInfo.Column("swapsAmount", "INTEGER", false, 0, (String)null, 1));
        hashMap.put("minimalContractDuration", new TableInfo.Column("minimalContractDuration", "INTEGER", false, 0, (String)null, 1));
        hashMap.put("distanceLimit", new TableInfo.Column("distanceLimit", "TEXT", false, 0, (String)null, 1));
        hashMap.put("acceleration", new TableInfo.Column("acceleration", "TEXT", false, 0, (String)null, 1));
        hashMap.put("distanceLimitKm", new TableInfo.Column("distanceLimitKm", "INTEGER", false, 0, (String)null, 1));
        hashMap.put("trialDaysDuration", new TableInfo.Column("trialDaysDuration", "INTEGER", false, 0, (String)null, 1));
        hashMap.put("backgroundImagePath", new TableInfo.Column("backgroundImagePath", "TEXT", false, 0, (String)null, 1));
        hashMap.put("bags", new TableInfo.Column("bags", "TEXT", false, 0, (String)null, 1));
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
        HashSet<TableInfo.ForeignKey> expectedForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> expectedIndices = new HashSet<>(0);
        // The expected table has no foreign keys and no indices, so a foreign key or a CREATE
        // INDEX index on the live table makes the two differ.
        TableInfo expected = new TableInfo("ShowroomOffers", hashMap, expectedForeignKeys, expectedIndices);
        SupportSQLiteDatabase frameworkDb = db;
        Cursor cursor = frameworkDb.query(new SimpleSQLiteQuery("PRAGMA table_info(`ShowroomOffers`)"));

        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        try {
            // When the result has no columns the map stays empty, and an empty map cannot equal
            // the 31 expected columns.
            if (cursor.getColumnCount() > 0) {
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int notNullIndex = cursor.getColumnIndex("notnull");
                int pkIndex = cursor.getColumnIndex("pk");
                int defaultValueIndex = cursor.getColumnIndex("dflt_value");
                while (cursor.moveToNext()) {
                    String name = cursor.getString(nameIndex);
                    String type = cursor.getString(typeIndex);
                    // notnull comes as 0 or 1, and any nonzero value counts as NOT NULL.
                    boolean notNull = cursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = cursor.getInt(pkIndex);
                    String defaultValue = cursor.getString(defaultValueIndex);
                    columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            // finally closes the cursor even when reading a row throws.
            cursor.close();
        }

        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>();
        cursor = frameworkDb.query(new SimpleSQLiteQuery("PRAGMA foreign_key_list(`ShowroomOffers`)"));

        try {
            int idIndex = cursor.getColumnIndex("id");
            int seqIndex = cursor.getColumnIndex("seq");
            int tableIndex = cursor.getColumnIndex("table");
            int onDeleteIndex = cursor.getColumnIndex("on_delete");
            int onUpdateIndex = cursor.getColumnIndex("on_update");
            // This helper reads the cursor to its end; the loop below still works because
            // moveToPosition can go back to any row, while moveToNext would find none left.
            List<ForeignKeyWithSequence> mappings = readForeignKeyFieldMappings(cursor);
            int count = cursor.getCount();
            for (int position = 0; position < count; position++) {
                cursor.moveToPosition(position);
                // only the first row of each foreign key starts a new entry
                if (cursor.getInt(seqIndex) != 0) {
                    continue;
                }

                int foreignKeyId = cursor.getInt(idIndex);
                ArrayList<String> columnNames = new ArrayList<>();
                ArrayList<String> referenceColumnNames = new ArrayList<>();

                // Mappings are sorted by key id and then by seq, so a composite key's columns come
                // out in key order. Example: rows (id 0, seq 1, b to y) and (id 0, seq 0, a to x)
                // give columnNames [a, b] and referenceColumnNames [x, y].
                for (ForeignKeyWithSequence mapping : mappings) {
                    if (mapping.mId == foreignKeyId) {
                        columnNames.add(mapping.mFrom);
                        referenceColumnNames.add(mapping.mTo);
                    }
                }

                // The referenced table and the on_delete and on_update actions are taken from the
                // seq 0 row, since every row of the same key repeats them.
                foreignKeys.add(new TableInfo.ForeignKey(cursor.getString(tableIndex), cursor.getString(onDeleteIndex), cursor.getString(onUpdateIndex), columnNames, referenceColumnNames));
            }
        } finally {
            cursor.close();
        }

        cursor = frameworkDb.query(new SimpleSQLiteQuery("PRAGMA index_list(`ShowroomOffers`)"));

        HashSet<TableInfo.Index> indices;
        try {
            int indexNameIndex = cursor.getColumnIndex("name");
            int originIndex = cursor.getColumnIndex("origin");
            int uniqueIndex = cursor.getColumnIndex("unique");
            // If the cursor lacks one of these columns, indices stays null, which means unknown
            // rather than none.
            if (indexNameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                indices = new HashSet<>();
                while (cursor.moveToNext()) {
                    // Only origin c, an index made with CREATE INDEX, is counted; u and pk mark
                    // indices that SQLite creates for UNIQUE and PRIMARY KEY constraints.
                    if (!"c".equals(cursor.getString(originIndex))) {
                        continue;
                    }

                    TableInfo.Index index = readIndex(frameworkDb, cursor.getString(indexNameIndex), cursor.getInt(uniqueIndex) == 1);
                    if (index == null) {
                        // One unreadable index makes the whole set null, instead of leaving a
                        // partial set without that index.
                        indices = null;
                        break;
                    }

                    indices.add(index);
                }
            }
        } finally {
            cursor.close();
        }

        TableInfo existing = new TableInfo("ShowroomOffers", columns, foreignKeys, indices);
        // TableInfo equality decides the result; on a mismatch the message names the table and the
        // entity class and then prints both descriptions, so the column that differs can be found.
        if (!expected.equals(existing)) {
            StringBuilder message = new StringBuilder();
            message.append("ShowroomOffers(app.offer.db.OfferDbEntity).\n Expected:\n");
            message.append(expected);
            message.append("\n Found:\n");
            message.append(existing);
            return new RoomOpenHelper.ValidationResult(false, message.toString());
        } else {
            return new RoomOpenHelper.ValidationResult(true, (String)null);
        }
    }

    /** One from/to column pair of foreign key mId, as PRAGMA foreign_key_list lists it. */
    static final class ForeignKeyWithSequence implements Comparable<ForeignKeyWithSequence> {
        final int mId;
        final int mSequence;
        final String mFrom;
        final String mTo;

        ForeignKeyWithSequence(int id, int sequence, String from, String to) {
            mId = id;
            mSequence = sequence;
            mFrom = from;
            mTo = to;
        }

        @Override
        public int compareTo(ForeignKeyWithSequence other) {
            // Orders by key id first and by position within the key second, so (0,1) comes before
            // (1,0) and (1,0) before (1,1); Integer.compare avoids the overflow that subtracting
            // could cause.
            return mId != other.mId ? Integer.compare(mId, other.mId) : Integer.compare(mSequence, other.mSequence);
        }
    }

    /** Every column pair of the foreign key list, ordered by key and position in the key. */
    private static List<ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<ForeignKeyWithSequence> result = new ArrayList<>();
        // Reads from the cursor's current position onward, so the cursor passed in must not have
        // been moved yet.
        while (cursor.moveToNext()) {
            result.add(new ForeignKeyWithSequence(cursor.getInt(idIndex), cursor.getInt(seqIndex), cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        Collections.sort(result);
        return result;
    }

    /** The index's columns in key order, from PRAGMA index_xinfo; null when they can't be read. */
    private static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        // index_xinfo lists every column stored in the index, including the rowid, which is not
        // part of the key.
        Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            // Missing result columns make the index unreadable, and the caller then sets the
            // table's indices to null.
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            // Keyed by seqno, so columns come out in key order whatever order the rows arrive in.
            // Example: an index on (b, a) returns seqno 0 b, seqno 1 a, and a rowid row with cid
            // -1 that is skipped, giving [b, a].
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                // A negative cid is the rowid or an expression, not a table column.
                if (cursor.getInt(cidIndex) >= 0) {
                    columns.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
            return new TableInfo.Index(name, unique, new ArrayList<>(columns.values()));
        } finally {
            cursor.close();
        }
    }
}
