/*
 * Stores and lists regions in the Room table `regions`. Each region has an identifier, a name
 * label and country and continent ids. An insertion adapter built in the constructor binds each
 * entity to an INSERT OR REPLACE statement, and insertRegions runs it for a whole list inside one
 * write transaction through Room's coroutine support. getRegions blocks, reads every row and
 * converts the name back through a label converter that is fetched from the database on first use
 * and cached.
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

import com.cyvonix.inventrip.data.local.converters.LabelTypeConverter;
import com.cyvonix.inventrip.data.local.entity.RegionsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RegionsDao_Impl implements RegionsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RegionsEntity> __insertionAdapterOfRegionsEntity;
    /**
     * Null until getLabelConverter first runs; after that it caches the database's instance.
     */
    private LabelTypeConverter __labelTypeConverter = null;

    public RegionsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRegionsEntity = new EntityInsertionAdapter<RegionsEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `regions` (`identifier`,`name`,`id_country`,`id_continent`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RegionsEntity value) {
                if (value.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getIdentifier());
                }
                // The name uses labelLocalToString, a different conversion from the translated
                // labels used for POIs. getRegions reverses it with stringToLabelLocal.
                String labelsToString = RegionsDao_Impl.this.getLabelConverter().labelLocalToString(value.getName());
                if (labelsToString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, labelsToString);
                }
                if (value.getIdCountry() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getIdCountry());
                }
                if (value.getIdContinent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getIdContinent());
                }
            }
        };
    }

    /**
     * Synchronized lazy lookup, so concurrent first calls share one cached converter.
     */
    public final synchronized LabelTypeConverter getLabelConverter() {
        if (this.__labelTypeConverter == null) {
            this.__labelTypeConverter = this.__db.getTypeConverter(LabelTypeConverter.class);
        }
        return this.__labelTypeConverter;
    }

    @Override
    public Object insertRegions(final List<RegionsEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, (Callable) new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RegionsDao_Impl.this.__db.beginTransaction();
                try {
                    RegionsDao_Impl.this.__insertionAdapterOfRegionsEntity.insert(list);
                    RegionsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RegionsDao_Impl.this.__db.endTransaction();
                }
            }
        }, (Continuation) continuation);
    }

    @Override
    public List<RegionsEntity> getRegions() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM regions", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "identifier");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "id_country");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "id_continent");
            // The list is sized to the row count up front. For example, 12 rows give a list with
            // room for 12, with no regrowth.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Each row becomes one entity, with nullable columns read as null. The name string
                // is converted back into its label form.
                arrayList.add(new RegionsEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), getLabelConverter().stringToLabelLocal(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
            }
            return arrayList;
        } finally {
            // The cursor and the pooled query are freed even if reading a row throws.
            query.close();
            acquire.release();
        }
    }
}
