/*
 * Stores and reads points of interest in the Room table `pois`. One insertion adapter, built in
 * the constructor, binds the 21 fields of an entity to an INSERT OR REPLACE statement. Both insert
 * methods run that adapter inside a write transaction through Room's coroutine support. getPoi
 * runs a blocking SELECT by identifier and rebuilds the entity from the cursor. Label, list and
 * extras fields pass through three type converters that are fetched from the database on first use
 * and then cached, so writes and reads share the same converter objects.
 */
package com.cyvonix.inventrip.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvonix.inventrip.data.local.converters.DestinationsTypeConverter;
import com.cyvonix.inventrip.data.local.converters.ExtrasTypeConverter;
import com.cyvonix.inventrip.data.local.converters.LabelTypeConverter;
import com.cyvonix.inventrip.data.local.entity.PoisEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PoiDao_Impl implements PoiDao {
    /**
     * Database that supplies the transactions, the registered type converters and the query
     * cursors used by every method here.
     */
    private final RoomDatabase __db;
    /**
     * Created once per DAO and reused for every insert; it holds the SQL text, and each entity is
     * bound to the statement it prepares.
     */
    private final EntityInsertionAdapter<PoisEntity> __insertionAdapterOfPoisEntity;
    /**
     * These three converter fields stay null until their getter first runs. After that they hold
     * the instance the database returned.
     */
    private DestinationsTypeConverter __destinationsTypeConverter = null;
    private ExtrasTypeConverter __extrasTypeConverter = null;
    private LabelTypeConverter __labelTypeConverter = null;

    /**
     * Only builds the adapter; no SQL runs here. The bind callback reads the converters lazily, so
     * the converter fields are not needed yet.
     */
    public PoiDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPoisEntity = new EntityInsertionAdapter<PoisEntity>(database) {
            // With OR REPLACE, a row that clashes on a primary-key or unique constraint is deleted
            // and the new row written, so inserting a POI again overwrites it instead of failing.
            // The column order here sets the meaning of each placeholder index that bind uses.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `pois` (`identifier`,`name`,`description`,`latitude`,`longitude`,`images`,`type`,`touristType`,`url`,`extras`,`email`,`telephone`,`audios`,`addressRegion`,`addressCountry`,`addressLocalitye`,`addressProvince`,`postalCode`,`streetAddress`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Index N fills the Nth column listed in createQuery. For example, index 7 is `type`
            // and takes getTypes(), and index 16 is `addressLocalitye` and takes
            // getAddressLocality(). Adding a column means updating the SQL, these indexes and the
            // reader in getPoi together.
            @Override
            public void bind(SupportSQLiteStatement statement, PoisEntity value) {
                // SQLite statements need an explicit bindNull for absent values, so every nullable
                // field is checked before binding.
                if (value.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getIdentifier());
                }
                // The name and description labels are turned into a single string. When the
                // converter returns null, the column is stored as NULL rather than an empty
                // string.
                String translatedLabelsToString = PoiDao_Impl.this.getLabelConverter().translatedLabelLocalToString(value.getName());
                if (translatedLabelsToString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, translatedLabelsToString);
                }
                String translatedLabelsToString2 = PoiDao_Impl.this.getLabelConverter().translatedLabelLocalToString(value.getDescription());
                if (translatedLabelsToString2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, translatedLabelsToString2);
                }
                // Latitude and longitude are doubles and go straight in with no null check.
                statement.bindDouble(4, value.getLatitude());
                statement.bindDouble(5, value.getLongitude());
                // The images, types, touristType, url, email and telephone lists all go through
                // the same list-to-string conversion, at indexes 6 to 9, 11 and 12.
                String stringListToJson = PoiDao_Impl.this.getDestinationsConverter().stringListToString(value.getImages());
                if (stringListToJson == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, stringListToJson);
                }
                String stringListToJson2 = PoiDao_Impl.this.getDestinationsConverter().stringListToString(value.getTypes());
                if (stringListToJson2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, stringListToJson2);
                }
                String stringListToJson3 = PoiDao_Impl.this.getDestinationsConverter().stringListToString(value.getTouristType());
                if (stringListToJson3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, stringListToJson3);
                }
                String stringListToJson4 = PoiDao_Impl.this.getDestinationsConverter().stringListToString(value.getUrl());
                if (stringListToJson4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, stringListToJson4);
                }
                // Extras use their own converter and are stored as one string at index 10.
                String json = PoiDao_Impl.this.getExtrasConverter().extrasEntityToString(value.getExtras());
                if (json == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, json);
                }
                String stringListToJson5 = PoiDao_Impl.this.getDestinationsConverter().stringListToString(value.getEmail());
                if (stringListToJson5 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, stringListToJson5);
                }
                String stringListToJson6 = PoiDao_Impl.this.getDestinationsConverter().stringListToString(value.getTelephone());
                if (stringListToJson6 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, stringListToJson6);
                }
                // Audios is the only list of integers, so it uses the int-list conversion. getPoi
                // reverses this with stringToIntList.
                String intListToJson = PoiDao_Impl.this.getDestinationsConverter().intListToString(value.getAudios());
                if (intListToJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, intListToJson);
                }
                // From index 14 to 21 the address parts and the start and end dates are plain
                // strings, bound directly or as NULL.
                if (value.getAddressRegion() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getAddressRegion());
                }
                if (value.getAddressCountry() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getAddressCountry());
                }
                if (value.getAddressLocality() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getAddressLocality());
                }
                if (value.getAddressProvince() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getAddressProvince());
                }
                if (value.getPostalCode() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getPostalCode());
                }
                if (value.getStreetAddress() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getStreetAddress());
                }
                if (value.getStartDate() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getEndDate());
                }
            }
        };
    }

    /**
     * Synchronized so that threads racing on first use all see one cached instance.
     * getTypeConverter is asked only while the field is still null.
     */
    public final synchronized DestinationsTypeConverter getDestinationsConverter() {
        if (this.__destinationsTypeConverter == null) {
            this.__destinationsTypeConverter = this.__db.getTypeConverter(DestinationsTypeConverter.class);
        }
        return this.__destinationsTypeConverter;
    }

    public final synchronized ExtrasTypeConverter getExtrasConverter() {
        if (this.__extrasTypeConverter == null) {
            this.__extrasTypeConverter = this.__db.getTypeConverter(ExtrasTypeConverter.class);
        }
        return this.__extrasTypeConverter;
    }

    public final synchronized LabelTypeConverter getLabelConverter() {
        if (this.__labelTypeConverter == null) {
            this.__labelTypeConverter = this.__db.getTypeConverter(LabelTypeConverter.class);
        }
        return this.__labelTypeConverter;
    }

    @Override
    public Object insertPoi(PoisEntity poisEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, (Callable) new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit begin, setTransactionSuccessful and end sequence commits only if
                // insert returns normally. If insert throws, endTransaction in finally runs
                // without the success flag and the transaction rolls back.
                PoiDao_Impl.this.__db.beginTransaction();
                try {
                    PoiDao_Impl.this.__insertionAdapterOfPoisEntity.insert(poisEntity);
                    PoiDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PoiDao_Impl.this.__db.endTransaction();
                }
            }
        }, (Continuation) continuation);
    }

    @Override
    public Object insertPois(final List<PoisEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, (Callable) new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PoiDao_Impl.this.__db.beginTransaction();
                try {
                    PoiDao_Impl.this.__insertionAdapterOfPoisEntity.insert(list);
                    PoiDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PoiDao_Impl.this.__db.endTransaction();
                }
            }
        }, (Continuation) continuation);
    }

    @Override
    public PoisEntity getPoi(String identifier) {
        // The query object comes from Room's pool, with one bind slot, and goes back to the pool
        // in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM pois where identifier = ?", 1);
        // A null identifier binds NULL. In SQL, `identifier = NULL` matches no row, so the result
        // is then null.
        if (identifier == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, identifier);
        }
        // Throws if a suspending transaction is active on this thread, instead of letting a
        // blocking query run inside it.
        this.__db.assertNotSuspendingTransaction();
        PoisEntity poisEntity = null;
        // Not copied into memory and no cancellation signal; the cursor is read directly and
        // closed below.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are looked up by name, so this does not depend on the order of SELECT *. A
            // column missing from the table makes getColumnIndexOrThrow throw before any row is
            // read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "identifier");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "images");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "touristType");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "extras");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "telephone");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "audios");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "addressRegion");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "addressCountry");
            // The name must match the `addressLocalitye` column written by the insert statement.
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "addressLocalitye");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "addressProvince");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "postalCode");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "streetAddress");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "startDate");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "endDate");
            // Only the first row is read. With no rows, poisEntity stays null and that null is
            // returned.
            if (query.moveToFirst()) {
                // Constructor arguments follow the same 21-field order as the insert binding. Each
                // nullable column is read as null when empty, and each converted column is turned
                // back with the inverse of the conversion used on insert (labels, string lists,
                // extras and the audios int list).
                poisEntity = new PoisEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), getLabelConverter().stringTypeToTranslatedLabelLocal(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)), getLabelConverter().stringTypeToTranslatedLabelLocal(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)), query.getDouble(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), getDestinationsConverter().stringToStringList(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)), getDestinationsConverter().stringToStringList(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)), getDestinationsConverter().stringToStringList(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8)), getDestinationsConverter().stringToStringList(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9)), getExtrasConverter().stringToExtrasEntity(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)), getDestinationsConverter().stringToStringList(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11)), getDestinationsConverter().stringToStringList(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12)), getDestinationsConverter().stringToIntList(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20), query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
            }
            return poisEntity;
        } finally {
            // Closing the cursor and releasing the pooled query in finally also runs when reading
            // or converting throws.
            query.close();
            acquire.release();
        }
    }
}
