/*
 * Contract for records that expose a sequence number and redeclare toString.
 */
package net.pelvevik.android.core;

public interface SequencedRecord {
  int getSequenceNumber();

  @Override
  String toString();
}
