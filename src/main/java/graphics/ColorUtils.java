package graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds the rounded backgrounds of the legacy buttons in a given colour.
 */
public final class ColorUtils {
  private static final float CORNER_RADIUS_DP = 4f;
  private static final float STROKE_WIDTH_DP = 1f;

  private ColorUtils() {
  }

  /**
   * An outlined rounded rectangle: a stroke in the given colour around a fill of fillColor.
   */
  public static Drawable tint(Context context, int color, int fillColor) {
    GradientDrawable drawable = rounded(context);
    drawable.setColor(fillColor);
    drawable.setStroke(Math.round(dp(context, STROKE_WIDTH_DP)), color);
    return drawable;
  }

  /**
   * A rounded rectangle filled with the given colour.
   */
  public static Drawable solidDrawable(Context context, int color) {
    GradientDrawable drawable = rounded(context);
    drawable.setColor(color);
    return drawable;
  }

  private static GradientDrawable rounded(Context context) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setCornerRadius(dp(context, CORNER_RADIUS_DP));
    return drawable;
  }

  private static float dp(Context context, float value) {
    return value * context.getResources().getDisplayMetrics().density;
  }
}
