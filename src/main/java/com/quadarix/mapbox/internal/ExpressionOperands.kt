package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
import com.quadarix.mapbox.attributes.MarkerAttributes
import com.quadarix.mapbox.attributes.Model2DAttributes

/** Emits the literal "iconId": the feature property that names a marker's icon image. */
internal object IconIdExpression : (ExpressionBuilder) -> Unit {
    override fun invoke(it: ExpressionBuilder) {
        it.literal(MarkerAttributes.ICON_ID)
    }
}

/** Emits the literal "model2DImageId": the feature property that names a 2D model's image. */
internal object Model2DImageIdExpression : (ExpressionBuilder) -> Unit {
    override fun invoke(it: ExpressionBuilder) {
        it.literal(Model2DAttributes.MODEL_2D_IMAGE_ID)
    }
}

/** The base of the zoom curves: 2, so a size halves with each zoom level below the last stop. */
internal object ExponentialBase2 : (ExpressionBuilder) -> Unit {
    override fun invoke(it: ExpressionBuilder) {
        it.literal(2.0)
    }
}

/** The first stop of the zoom curves: size 0 at zoom 0. */
internal object ZoomZeroStop : (ExpressionBuilder) -> Unit {
    override fun invoke(it: ExpressionBuilder) {
        it.literal(0.0)
        it.literal(0.0)
    }
}

/** The last stop of the 2D model size curve: the feature's "model2DScale" at zoom 22. */
internal object Model2DScaleStop : (ExpressionBuilder) -> Unit {
    override fun invoke(it: ExpressionBuilder) {
        it.literal(22.0)
        it.get { literal(Model2DAttributes.MODEL_2D_SCALE) }
    }
}

/** The last stop of the position circle's radius curve: the feature's "radius" at zoom 22. */
internal object RadiusStop : (ExpressionBuilder) -> Unit {
    override fun invoke(it: ExpressionBuilder) {
        it.literal(22.0)
        it.get { literal("radius") }
    }
}
