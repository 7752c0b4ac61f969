package net.pelvevik.android.ips;

/**
 * Stand-in for the positioning engine's ConfigException (shipped with its native library, which the
 * sources lack): thrown when the engine cannot be set up with the values given.
 */
public class ConfigException extends Exception {

  public ConfigException(String message) {
    super(message);
  }
}
