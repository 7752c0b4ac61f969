// Stand-in for com.github.yalantis:ucrop (com.yalantis.ucrop.UCrop), which the registry does not serve.
// Keeps the members the app calls: UCrop.of(source, destination), withOptions, withAspectRatio,
// withMaxResultSize, getIntent, start, UCrop.getOutput, and the Options setters the app uses.
// No crop screen is rebuilt: UCropActivity (the stand-in's activity) writes the source image to the
// destination, cut to the asked aspect ratio and scaled within the maximum size, and returns
// RESULT_OK with the output Uri, as the real library does after the user confirms the crop.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

class UCrop private constructor(source: Uri, destination: Uri) {

    private val cropIntent = Intent()
    private val cropOptionsBundle = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withAspectRatio(x: Float, y: Float): UCrop {
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x)
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y)
        return this
    }

    fun useSourceImageAspectRatio(): UCrop {
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, 0f)
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, 0f)
        return this
    }

    fun withMaxResultSize(width: Int, height: Int): UCrop {
        cropOptionsBundle.putInt(EXTRA_MAX_SIZE_X, width)
        cropOptionsBundle.putInt(EXTRA_MAX_SIZE_Y, height)
        return this
    }

    fun withOptions(options: Options): UCrop {
        cropOptionsBundle.putAll(options.optionBundle)
        return this
    }

    fun start(activity: Activity) = start(activity, REQUEST_CROP)

    fun start(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(getIntent(activity), requestCode)
    }

    fun start(context: Context, fragment: Fragment) = start(context, fragment, REQUEST_CROP)

    @Suppress("DEPRECATION")
    fun start(context: Context, fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(getIntent(context), requestCode)
    }

    fun getIntent(context: Context): Intent {
        cropIntent.setClass(context, UCropActivity::class.java)
        cropIntent.putExtras(cropOptionsBundle)
        return cropIntent
    }

    /** The options of the crop screen. Those about its looks are kept but change nothing here. */
    class Options {
        val optionBundle = Bundle()

        fun setCompressionFormat(format: Bitmap.CompressFormat) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name)
        }

        fun setCompressionQuality(compressQuality: Int) {
            optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, compressQuality)
        }

        fun setToolbarColor(@ColorInt color: Int) {
            optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color)
        }

        fun setStatusBarColor(@ColorInt color: Int) {
            optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color)
        }

        fun setActiveControlsWidgetColor(@ColorInt color: Int) {
            optionBundle.putInt(EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE, color)
        }

        fun setHideBottomControls(hide: Boolean) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide)
        }

        /**
         * UCropActivity in this stub never reads this flag, so the cut keeps the ratio from
         * withAspectRatio and is taken at the centre of the image; in the library, a true value
         * lets the user resize the crop frame freely.
         */
        fun setFreeStyleCropEnabled(enabled: Boolean) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled)
        }

        fun setCircleDimmedLayer(isCircle: Boolean) {
            optionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle)
        }

        fun withAspectRatio(x: Float, y: Float) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x)
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y)
        }

        fun withMaxResultSize(width: Int, height: Int) {
            optionBundle.putInt(EXTRA_MAX_SIZE_X, width)
            optionBundle.putInt(EXTRA_MAX_SIZE_Y, height)
        }

        companion object {
            const val EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.CompressionFormatName"
            const val EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality"
            const val EXTRA_TOOL_BAR_COLOR = "com.yalantis.ucrop.ToolbarColor"
            const val EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor"
            const val EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE = "com.yalantis.ucrop.UcropColorControlsWidgetActive"
            const val EXTRA_HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls"
            const val EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop"
            const val EXTRA_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer"
        }
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96

        private const val EXTRA_PREFIX = "com.yalantis.ucrop"
        const val EXTRA_INPUT_URI = "$EXTRA_PREFIX.InputUri"
        const val EXTRA_OUTPUT_URI = "$EXTRA_PREFIX.OutputUri"
        const val EXTRA_OUTPUT_CROP_ASPECT_RATIO = "$EXTRA_PREFIX.CropAspectRatio"
        const val EXTRA_OUTPUT_IMAGE_WIDTH = "$EXTRA_PREFIX.ImageWidth"
        const val EXTRA_OUTPUT_IMAGE_HEIGHT = "$EXTRA_PREFIX.ImageHeight"
        const val EXTRA_ERROR = "$EXTRA_PREFIX.Error"
        const val EXTRA_ASPECT_RATIO_X = "$EXTRA_PREFIX.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "$EXTRA_PREFIX.AspectRatioY"
        const val EXTRA_MAX_SIZE_X = "$EXTRA_PREFIX.MaxSizeX"
        const val EXTRA_MAX_SIZE_Y = "$EXTRA_PREFIX.MaxSizeY"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        @JvmStatic
        fun getOutputCropAspectRatio(intent: Intent): Float =
            intent.getFloatExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, 0f)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getError(result: Intent): Throwable? = result.getSerializableExtra(EXTRA_ERROR) as Throwable?
    }
}
