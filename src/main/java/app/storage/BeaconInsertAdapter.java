/*
 * Binds each EncryptedBeaconEntity to the six positional parameters of the insert SQL returned by
 * createQuery; Room's EntityInsertionAdapter calls bind once for every entity passed to insert.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;
import app.storage2.EncryptedBeaconEntity;

final class BeaconInsertAdapter extends EntityInsertionAdapter<EncryptedBeaconEntity>
{
    /**
     * Kept so bind can turn the beacon type into its stored string through typeToString.
     */
    final BeaconDaoImpl beaconDao;

    BeaconInsertAdapter(BeaconDaoImpl beaconDao, RoomDatabase database)
    {
        super(database);
        this.beaconDao = beaconDao;
    }

    @Override
    public String createQuery()
    {
        return StringDecoder.decodeString("");
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, EncryptedBeaconEntity value)
    {
        // Positions 1 to 6 must follow the column order of the insert SQL and match what getAll
        // reads back; nullable strings become SQL NULL.
        if (value.getRecordId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getRecordId());
        }
        if (value.getSurfaceId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getSurfaceId());
        }
        if (value.getEncryptedString() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getEncryptedString());
        }
        // A primitive long, so it is never bound as NULL.
        stmt.bindLong(4, value.getPreEncryptedValueLength());
        if (value.getAppKey() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getAppKey());
        }
        if (value.getBeaconType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, this.beaconDao.typeToString(value.getBeaconType()));
        }
    }
}
