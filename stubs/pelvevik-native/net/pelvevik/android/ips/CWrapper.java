package net.pelvevik.android.ips;

/**
 * Stand-in for CWrapper, the Java face of the positioning engine's native library (a device engine
 * the sources lack). It keeps no engine: it takes the readings and sightings it is given and
 * discards them, and every evaluation ends with "no position" (no surface, floor 0).
 * Members as ObservationCollector calls them.
 */
public final class CWrapper {

  /** Handle of the engine instance; 0: there is no native engine. */
  private final long handle = 0L;
  private final double referenceRssi;

  public CWrapper(double referenceRssi) throws ConfigException {
    this.referenceRssi = referenceRssi;
  }

  /** The engine instance the other calls act on. */
  public long j() {
    return handle;
  }

  /** Resets the engine's state. */
  public void g(long engine) {
  }

  /** Evaluates the position at the given time. */
  public void d(long engine, long time) {
  }

  /** Surface id of the last evaluation: none. */
  public String h(long engine) {
    return "";
  }

  /** Floor number of the last evaluation: 0, no floor. */
  public int i(long engine) {
    return 0;
  }

  /** X of the last evaluation: none. */
  public double e(long engine) {
    return Double.NaN;
  }

  /** Y of the last evaluation: none. */
  public double f(long engine) {
    return Double.NaN;
  }

  /** Adds a heading reading. */
  public void c(long engine, long time, double heading) {
  }

  /** Adds a beacon sighting. */
  public void b(long engine, String encryptedBeacon, int preEncryptedValueLength, long time, int rssi) {
  }
}
