package app.positioning;

/**
 * The kind of a position snapshot, told apart by the type string of its PositionEntity; the
 * constant names are the ones PositionSnapshot reads.
 */
public enum PositionType {
    L,
    version1
}
