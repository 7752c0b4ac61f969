package app.storage2;

/**
 * The beacon format a record was read from; stored by name (BeaconDaoImpl) and read back from the
 * server's settings by name (ServerClient).
 */
public enum BeaconType {
    EDDYSTONE,
    IBEACON
}
