/*
 * Stores and reads EncryptedBeaconEntity rows through Room. Inserts and the bulk delete each run
 * as one transaction, while count and getAll run a one-argument query filtered by an app key and
 * read the cursor. BeaconInsertAdapter and BeaconDeleteStatement hold the write SQL and are built
 * once in the constructor around the same RoomDatabase. The beacon type is stored as a string:
 * typeToString writes it during inserts and parseType maps it back on reads, so the two must stay
 * in step.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.positioning.ComposeDefaults;
import app.positioning.ImageLoaderKt;
import app.storage2.BeaconType;
import app.storage2.EncryptedBeaconEntity;
import net.pelvevik.android.core.database.BeaconDao;

public final class BeaconDaoImpl implements BeaconDao
{
    private final RoomDatabase database;
    private final EntityInsertionAdapter<EncryptedBeaconEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Room asks each DAO which type converters it needs; this one reports none, because the enum
     * is converted by typeToString and parseType.
     */
    public static List<Class<?>> getRequiredConverters()
    {
        return Collections.emptyList();
    }

    public BeaconDaoImpl(RoomDatabase database)
    {
        this.database = database;
        // The adapter keeps a reference to this DAO so its bind step can call typeToString.
        this.insertionAdapter = new BeaconInsertAdapter(this, database);
        this.deleteAllStatement = new BeaconDeleteStatement(this, database);
    }

    @Override
    public void insertAll(List<EncryptedBeaconEntity> entities)
    {
        // Room rejects this blocking call while a suspending transaction is open. The whole list
        // goes in one transaction, so a failure on any row also rolls back the earlier rows of the
        // call.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll()
    {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the finally
        // block after it ends, so it is handed back for reuse even when the delete throws.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public int count(String appKey)
    {
        ComposeDefaults.decodeString("");
        // Taken from Room's query pool with one argument slot, and released in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ImageLoaderKt.decodeString(""), 1);
        if (appKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, appKey);
        }
        this.database.assertNotSuspendingTransaction();
        // false tells Room not to copy the cursor into memory; null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Reads the first column of the first row; an empty result gives 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<EncryptedBeaconEntity> getAll(String appKey)
    {
        ComposeDefaults.decodeString("");
        RoomSQLiteQuery all = RoomSQLiteQuery.acquire(ImageLoaderKt.decodeString(""), 1);
        if (appKey == null) {
            all.bindNull(1);
        } else {
            all.bindString(1, appKey);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(this.database, all, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException.
            int recordIdIndex = CursorUtil.getColumnIndexOrThrow(c, ComposeDefaults.decodeString(""));
            int surfaceIdIndex = CursorUtil.getColumnIndexOrThrow(c, ImageLoaderKt.decodeString(""));
            int encryptedStringIndex = CursorUtil.getColumnIndexOrThrow(c, ComposeDefaults.decodeString(""));
            int preEncryptedValueLengthIndex = CursorUtil.getColumnIndexOrThrow(c, ImageLoaderKt.decodeString(""));
            int appKeyIndex = CursorUtil.getColumnIndexOrThrow(c, ComposeDefaults.decodeString(""));
            int beaconTypeIndex = CursorUtil.getColumnIndexOrThrow(c, ImageLoaderKt.decodeString(""));
            // Sized from the row count so the list does not grow while filling; with no rows an
            // empty list is returned, not null.
            List<EncryptedBeaconEntity> resultList = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // The type column is passed to parseType without an isNull check; parseType maps
                // null to null.
                EncryptedBeaconEntity item = new EncryptedBeaconEntity(c.isNull(recordIdIndex) ? null : c.getString(recordIdIndex), c.isNull(surfaceIdIndex) ? null : c.getString(surfaceIdIndex), c.isNull(encryptedStringIndex) ? null : c.getString(encryptedStringIndex), c.getInt(preEncryptedValueLengthIndex), c.isNull(appKeyIndex) ? null : c.getString(appKeyIndex), parseType(c.getString(beaconTypeIndex)));
                resultList.add(item);
            }
            return resultList;
        } finally {
            c.close();
            all.release();
        }
    }

    /**
     * Package-private so BeaconInsertAdapter can call it. Null maps to null, and any other enum
     * constant throws IllegalArgumentException with the value appended to the message.
     */
    final String typeToString(final BeaconType value)
    {
        if (value == null) {
            return null;
        }
        switch (value) {
            case EDDYSTONE:
                return ComposeDefaults.decodeString("");
            case IBEACON:
                return ImageLoaderKt.decodeString("");
            default:
                throw new IllegalArgumentException(ComposeDefaults.decodeString("") + value);
        }
    }

    private BeaconType parseType(String beaconTypeString)
    {
        if (beaconTypeString == null) {
            return null;
        }
        // Match on the hash first, then confirm with the full string
        int match = -1;
        int hashCode = beaconTypeString.hashCode();
        // Only two hash values are accepted, and each must also pass equals against its decoded
        // name; text with a matching hash but different content leaves match at -1.
        if (hashCode != -1976457779) {
            if (hashCode == 939647825 && beaconTypeString.equals(ImageLoaderKt.decodeString(""))) {
                match = 0;
            }
        } else if (beaconTypeString.equals(ComposeDefaults.decodeString(""))) {
            match = 1;
        }
        // match 0 yields EDDYSTONE, match 1 yields IBEACON, and -1 throws IllegalArgumentException
        // naming the rejected string.
        if (match == 0) {
            return BeaconType.EDDYSTONE;
        }
        if (match != 1) {
            throw new IllegalArgumentException(ImageLoaderKt.decodeString("") + beaconTypeString);
        }
        return BeaconType.IBEACON;
    }
}
