package com.dravono.apps.core.ui.base.recycler;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import theme.Coloring;

/**
 * A screen that gives its current coloring and tells registered listeners when it changes.
 */
public interface ColoringStorage extends ColoringProvider {
    void registerForColorChange(@NonNull Function1<? super Coloring, Unit> listener);

    void unregisterForColorChange(@NonNull Function1<? super Coloring, Unit> listener);
}
