package net.pelvevik.android.ips;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/** How an iBeacon id is read from a scan record's AD structures. */
public class BeaconParserTest {

  @Test(timeout = 5000)
  public void structureLengthWithTheHighBitSet_isSkippedAsUnsigned() {
    byte[] scanRecord = new byte[31];
    scanRecord[0] = (byte) 0xFF; // a structure of 255 bytes: it runs past the record's end

    assertNull(BeaconParser.parseIBeacon(scanRecord));
  }
}
