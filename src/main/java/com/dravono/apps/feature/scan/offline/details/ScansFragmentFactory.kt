/*
 * Serializable list of scans that feeds the carousel. It reports the count and item ids, builds
 * one OfflineScanFragment per index, and can drop an entry.
 */
package com.dravono.apps.feature.scan.offline.details

import androidx.annotation.Keep
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import java.io.Serializable
import entities.ScanEntity

@Keep
class ScansFragmentFactory(private var scans: List<ScanEntity>) :
        FragmentFactory<OfflineScanFragment>, Serializable {
    override fun contains(itemId: Long): Boolean {
        for (scan in scans) {
            if (itemId == scan.id) return true
        }
        return false
    }

    override val count: Int
        get() = scans.size

    override fun getItemId(index: Int): Long {
        // An out-of-range index yields -1. For an empty list the range 0..-1 is empty, so every
        // index yields -1.
        return if (index in 0..(scans.size - 1)) scans[index].id else -1
    }

    override fun createFragment(index: Int): OfflineScanFragment {
        // index must lie in 0 until count, because the list is read here without a bounds check.
        return OfflineScanFragment.newInstance(scans[index])
    }

    override fun remove(index: Int) {
        // Rebuilds the list without the entry at index and then swaps the reference. For example,
        // [a, b, c] with index 1 becomes [a, c], and an out-of-range index keeps every scan.
        val newScans = mutableListOf<ScanEntity>()
        var position = 0
        for (scan in scans) {
            if (position != index) {
                newScans.add(scan)
            }
            position++
        }
        scans = newScans
    }
}
