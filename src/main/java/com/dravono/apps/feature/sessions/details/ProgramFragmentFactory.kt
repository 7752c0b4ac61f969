/*
 * Builds one ProgramFragment per program for the carousel and maps each page to a stable id
 * derived from the program id. It is Serializable so it can travel inside the carousel fragment's
 * argument bundle. Only the page at startIndex is created with the first-program flag set.
 */
package com.dravono.apps.feature.sessions.details

import androidx.annotation.Keep
import com.dravono.apps.core.common.stableId
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import java.io.Serializable

@Keep
class ProgramFragmentFactory(private val programs: List<SimpleProgramInfo>, private val startIndex: Int) :
    FragmentFactory<ProgramFragment>,
    Serializable {

    override val count: Int get() = programs.size

    override fun contains(itemId: Long): Boolean {
        return programs.any { it.id.stableId == itemId }
    }

    override fun getItemId(index: Int): Long {
        // An index outside the list returns -1 instead of throwing.
        return if (index in programs.indices) {
            programs[index].id.stableId
        } else {
            -1L
        }
    }

    override fun remove(index: Int) {
        TODO("not implemented")
    }

    override fun createFragment(index: Int): ProgramFragment {
        val program = programs[index]
        val firstProgram = startIndex == index
        return ProgramFragment.create(program, firstProgram)
    }
}
