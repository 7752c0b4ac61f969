/*
 * Static helpers for reading Bluetooth LE advertisement bytes. parseIBeacon walks the AD
 * structures of a scan record to find an Apple iBeacon payload, then builds a text identifier from
 * its UUID, major and minor. getTxPower reads one byte at a fixed offset as a power value. The
 * other helpers convert between hex text, UUIDs and byte arrays, and toBeaconId builds an
 * identifier from fixed byte ranges.
 */
package net.pelvevik.android.ips;

import android.util.Log;

import strings.StringDecoder;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

final class BeaconParser {
  //---------------------------------------------------------------------------------------------------------------------
  // Public methods
  //---------------------------------------------------------------------------------------------------------------------

  public static byte[] fromHex(String hexString) {
    // Each pair of characters becomes one byte, high digit first; for example "4c" gives 4*16+12 =
    // 76. An odd-length string makes charAt(i+1) throw on the last character.
    byte[] data = new byte[hexString.length() / 2];
    for(int i = 0; i < hexString.length(); i += 2) {
      data[i / 2] = (byte)((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i+1), 16));
    }
    return data;
  }

  public static byte[] uuidToBytes(UUID uuid) {
    ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[16]);
    byteBuffer.putLong(uuid.getMostSignificantBits());
    byteBuffer.putLong(uuid.getLeastSignificantBits());

    return byteBuffer.array();
  }

  public static int getTxPower(byte[] scanData) {
    int txPower = -1;

    // Only records of exactly 31 or 62 bytes are read, and any other length yields -1. The
    // unsigned value must also fall in 1..100: a byte of 0xC5 (197) or 0 also gives -1.
    if(scanData.length == 31 || scanData.length == 62) {
      // TX power is read from byte 30
      txPower = scanData[30] & 0xff;
    }
    return (txPower > 0 && txPower <= 100) ? txPower : -1;
  }

  public static String parseIBeacon(byte[] scanRecord) {
    boolean isFound = false;

    int startByte = 0;
    try {
      while(!isFound) {
        // Stops once fewer than seven bytes remain from startByte, because the header check below
        // reads up to startByte + 5.
        if(startByte + 6 >= scanRecord.length) {
          break;
        }

        // AD Structure
        // 2byte       Company ID (0x004C: Apple)
        // 1byte       Type     (0x02: iBeacon)
        // 1byte       Data length
        // 16byte      Proximity UUID
        // 2byte       Major
        // 2byte       Minor
        // 1byte       Tx[dBm]
        if(scanRecord[startByte + 1] == (byte)0xFF &&
           scanRecord[startByte+2] == 0x4c &&
           scanRecord[startByte+3] == 0x00 &&
           scanRecord[startByte+4] == 0x02 &&
           scanRecord[startByte+5] == 0x15) {
          isFound = true;
          startByte += 6;
        } else {
          // The first byte of an AD structure is the length of the rest of it, so a length byte of
          // 0x1A moves startByte ahead by 27. A zero length byte still advances by one, so the
          // loop always makes progress.
          startByte += (scanRecord[startByte] & 0xFF) + 1;
        }
      }

      if(isFound) {
        // startByte now points at the first UUID byte. Major and minor are big-endian 16-bit
        // values that follow the 16 UUID bytes; for example, bytes 0x01 0x02 give 258.
        int major = (scanRecord[startByte + 16] & 0xff) * 0x100 + (scanRecord[startByte + 17] & 0xff);
        int minor = (scanRecord[startByte + 18] & 0xff) * 0x100 + (scanRecord[startByte + 19] & 0xff);

        ByteBuffer uuidBuffer = ByteBuffer.wrap(Arrays.copyOfRange(scanRecord, startByte, startByte + 16));
        UUID uuid = new UUID(uuidBuffer.getLong(), uuidBuffer.getLong());

        return uuid.toString() + StringDecoder.decode("") + major + SampleDispatcher.xorDecode("") + minor;
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      // A record that ends partway through the iBeacon payload throws from the array reads above.
      // The exception is logged here, and the method falls through to return null.
      Log.e(StringDecoder.decode(""), SampleDispatcher.xorDecode(""));
    }

    return null;
  }

  public static String toBeaconId(byte[] scanData) {
    // Bytes 2..11 become the hex part. Bytes 12..17 get two zero bytes in front to fill a
    // big-endian long, so 00 00 00 00 01 00 gives 256.
    byte[] uuidBytes = Arrays.copyOfRange(scanData, 2, 12);
    byte[] timeBytes = concatBytes(new byte[2], Arrays.copyOf(Arrays.copyOfRange(scanData, 12, 18), 6));

    return toHex(uuidBytes) + StringDecoder.decode("") + ByteBuffer.wrap(timeBytes).getLong();
  }

  //---------------------------------------------------------------------------------------------------------------------
  // Private
  //---------------------------------------------------------------------------------------------------------------------

  private static final char[] HEX_DIGITS = SampleDispatcher.xorDecode("").toCharArray();

  private static String toHex(byte[] input) {
    // Each byte yields two characters, high nibble first, looked up in HEX_DIGITS, so that table
    // is indexed from 0 to 15.
    char[] chars = new char[input.length * 2];
    for(int i = 0; i < input.length; i++) {
      int dig = input[i] & 0xFF;
      int idx = i * 2;
      chars[idx] = HEX_DIGITS[dig >>> 4];
      chars[idx + 1] = HEX_DIGITS[dig & 0x0F];
    }
    return new String(chars);
  }

  private static byte[] concatBytes(byte[] first, byte[] second) {
    byte[] result = Arrays.copyOf(first, first.length + second.length);
    System.arraycopy(second, 0, result, first.length, second.length);
    return result;
  }
}
