package com.dravono.apps.core.ui.base.recycler;

import androidx.annotation.NonNull;
import theme.Coloring;

/**
 * Gives the coloring that a screen is painted with right now.
 */
public interface ColoringProvider {
    @NonNull
    Coloring getCurrentColoring();
}
