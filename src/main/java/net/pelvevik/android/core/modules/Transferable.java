package net.pelvevik.android.core.modules;

/**
 * A config or data batch that Core hands over to its modules through
 * {@link Module#transferConfig(Transferable, boolean)}; each module picks the kinds it reads.
 */
public interface Transferable {
}
