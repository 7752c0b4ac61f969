/*
 * Supplies the SQL for the shared statement that BeaconDaoImpl.deleteAll acquires, runs and
 * releases; Room compiles it once and reuses it between calls.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.storage2.EncryptedBeaconEntity;
import net.pelvevik.android.core.KinesisUploader;

final class BeaconDeleteStatement extends SharedSQLiteStatement {
    final BeaconDaoImpl beaconDao;

    BeaconDeleteStatement(BeaconDaoImpl beaconDao, RoomDatabase database) {
        super(database);
        this.beaconDao = beaconDao;
    }

    @Override
    public String createQuery() {
        EncryptedBeaconEntity.xorDecode("");
        return KinesisUploader.decodeString("");
    }
}
