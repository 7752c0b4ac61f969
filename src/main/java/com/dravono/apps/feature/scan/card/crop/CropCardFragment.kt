package com.dravono.apps.feature.scan.card.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.databinding.FragmentCropCardBinding
import com.dravono.apps.feature.scan.jni.ImageJNI
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import logging.Logger
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat

@AndroidEntryPoint
class CropCardFragment
    : Hilt_CropCardFragment(),
        ToolbarFragment,
        ImageJNI.Callbacks {

    private val args by lazy { CropCardFragmentArgs.fromBundle(requireArguments()) }

    private var binding: FragmentCropCardBinding by viewBindingDelegate()

    // #region ToolbarFragment ------------------------------------------------------------------------------------------------------------
    override val toolbar: Toolbar get() = binding.toolbarIncluded.toolbarView
    // #endregion ToolbarFragment ---------------------------------------------------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCropCardBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = ""

        // Set the card image from the card path.
        binding.cardImage.setImageURI(Uri.parse(args.cardUri))

        // Initialise the OpenCV library
        ImageJNI.init(this)

        // Click listener to manually rotate the image clockwise.
        binding.rotateClockwiseButton.setOnClickListener {
            rotateImage(90)
        }

        // Click listener to manually rotate the image counter clock wise.
        binding.rotateCounterClockwiseButton.setOnClickListener {
            rotateImage(-90)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.global_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_global_save) {
            val progressDialog = ProgressDialogFragment.createMinimal()
            progressDialog.show(childFragmentManager, null)

            // The 200 ms delay gives the progress dialog time to appear before cropAndSave blocks
            // the main thread. On success the dialog is left up and navigation replaces the
            // screen; it is only dismissed when saving returns null.
            Handler().postDelayed({
                val path = cropAndSave()
                if (path != null) {
                    val directions = CropCardFragmentDirections.actionFromCropToOcr(
                            cardUri = path,
                            eventId = args.eventId,
                            communityId = args.communityId,
                            fromScan = false,
                            originalCardUri = args.originalCardUri
                    )
                    findNavController().navigate(directions)
                } else {
                    progressDialog.dismissIfAttached()
                }
            }, 200)

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun onBackPressed(): Boolean {
        // Back returns to the scan screen, which stays on the stack because inclusive is false,
        // and reports the event as handled.
        findNavController().popBackStack(R.id.scanFragment, false)
        return true
    }

    // #region ImageJNI.Callbacks ---------------------------------------------------------------------------------------------------------

    override fun onLibraryLoaded() {
        // When no descriptor can be opened, nothing runs, so the loading layout stays visible and
        // no corners are set.
        requireContext().contentResolver.openFileDescriptor(Uri.parse(args.cardUri), "r")?.also {
            addDisposable(
                    Single.fromCallable {
                        // A null decode result makes fromCallable emit a NullPointerException,
                        // which routes to onBitmapProcessingError and the fallback corners.
                        decodeBitmap(it)
                    }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { autoCropBitmap(it) }
                            .subscribeBy(::onBitmapProcessingError, ::onBitmapProcessed)
            )
        }
    }

    override fun onLibraryLoadError() {
        Logger.e("Error loading the opencv library!")
        showFallbackImage()
    }

    // endregion ImageJNI.Callbacks -------------------------------------------------------------------------------------------------------


    // #region Functions ------------------------------------------------------------------------------------------------------------------

    /**
     * Find the corners of the business card using a native OpenCV function.
     *
     * @param bitmap The input image bitmap to process.
     * @return The corners of the card.
     */
    private fun autoCropBitmap(bitmap: Bitmap): List<PointF> {
        // Height that keeps the bitmap's aspect ratio at the view's width. Multiplying before
        // dividing keeps integer precision: a 4000x3000 bitmap in a 1080-wide view gives 1080 *
        // 3000 / 4000 = 810.
        val scaledPx: Int = (binding.cardImage.measuredWidth * bitmap.height / bitmap.width)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, binding.cardImage.measuredWidth, scaledPx, true)

        // Four 8-bit channels, matching the RGBA layout bitmapToMat writes.
        val imgMat = Mat(scaledBitmap.height, scaledBitmap.width, CvType.CV_8UC4)
        val points: MutableList<PointF> = mutableListOf()
        Utils.bitmapToMat(scaledBitmap, imgMat)


        // Call OpenCV function detecting the card corner.
        ImageJNI.findCardCorner(imgMat.nativeObj)

        // Get the corner of the card.
        points.addAll(ImageJNI.shapeOfImage())

        val cornersPoints: MutableList<PointF> = mutableListOf()
        // The scaled image is centred vertically in the view, so detected points are shifted down
        // into view coordinates. With a 1500 px view and 810 px image the shift is 345.
        val p = (binding.cardImage.measuredHeight - scaledBitmap.height) / 2
        points.forEach {
            cornersPoints += PointF(it.x, it.y + p.toFloat())
        }
        return resolveCorners(scaledBitmap, cornersPoints.toList())
    }

    /**
     * Discard the part of the image present outside of the corners and keep only the inside.
     *
     * @param corners The corners to test.
     * @return The source bitmap with the outside part of the corners discarded.
     */
    private fun maskOutsideCorners(corners: List<Point>): Bitmap {
        val bitmap = binding.cardImage.drawable.toBitmap()
        // Without four corners the displayed image is returned unmasked.
        if (corners.size != 4) {
            return bitmap
        }

        // Remove the outside part of the corners.
        val scaledPx: Int = binding.cardImage.measuredWidth * bitmap.height / bitmap.width
        val drawable = binding.cardImage.drawable
        // copy gives a mutable ARGB_8888 bitmap of the view-width size.
        val resizedBitmap = drawable.toBitmap(binding.cardImage.measuredWidth, scaledPx).copy(Bitmap.Config.ARGB_8888, true)

        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.color = ContextCompat.getColor(requireContext(), R.color.crop_mask)
        // With SRC_OUT the paths paint the mask colour onto the transparent canvas. The bitmap
        // drawn later with the same paint then shows only where nothing was painted, inside the
        // quad, and is attenuated by the mask's alpha elsewhere.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        paint.style = Paint.Style.FILL
        val outputBitmap =
                Bitmap.createBitmap(binding.cardImage.measuredWidth, binding.cardImage.measuredHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(outputBitmap)
        // Top of the resized bitmap when centred vertically in the view; the corners are in view
        // coordinates.
        val top = binding.cardImage.measuredHeight / 2 - scaledPx / 2
        // The four paths are the trapezoids between the image edges and the quad. They assume
        // corners ordered top-left, top-right, bottom-right, bottom-left.
        val path1 = Path().apply {
            moveTo(0f, top.toFloat())
            lineTo(corners[0].x.toFloat(), corners[0].y.toFloat())
            lineTo(corners[3].x.toFloat(), corners[3].y.toFloat())
            lineTo(0f, (top + scaledPx).toFloat())
            lineTo(0f, top.toFloat())
        }
        canvas.drawPath(path1, paint)

        val path2 = Path().apply {
            moveTo(0f, top.toFloat())
            lineTo(resizedBitmap.width.toFloat(), top.toFloat())
            lineTo(corners[1].x.toFloat(), corners[1].y.toFloat())
            lineTo(corners[0].x.toFloat(), corners[0].y.toFloat())
            lineTo(0f, top.toFloat())
        }
        canvas.drawPath(path2, paint)

        val path3 = Path().apply {
            moveTo(resizedBitmap.width.toFloat(), top.toFloat())
            lineTo(resizedBitmap.width.toFloat(), (top + scaledPx).toFloat())
            lineTo(corners[2].x.toFloat(), corners[2].y.toFloat())
            lineTo(corners[1].x.toFloat(), corners[1].y.toFloat())
            lineTo(resizedBitmap.width.toFloat(), top.toFloat())
        }
        canvas.drawPath(path3, paint)

        val path4 = Path().apply {
            moveTo(resizedBitmap.width.toFloat(), (top + scaledPx).toFloat())
            lineTo(0f, (top + scaledPx).toFloat())
            lineTo(corners[3].x.toFloat(), corners[3].y.toFloat())
            lineTo(corners[2].x.toFloat(), corners[2].y.toFloat())
            lineTo(resizedBitmap.width.toFloat(), (top + scaledPx).toFloat())
        }
        canvas.drawPath(path4, paint)
        // This must come after the paths, because SRC_OUT depends on what is already on the
        // canvas.
        canvas.drawBitmap(resizedBitmap, 0f, top.toFloat(), paint)

        return outputBitmap
    }

    /**
     * Warp the bitmap inside the corners and keep only this part.
     *
     * @param corners The corners to test.
     * @param bitmap The input bitmap to warp.
     * @return The warped output bitmap.
     */
    private fun warpToCorners(corners: List<Point>, bitmap: Bitmap): Bitmap {
        if (corners.size != 4) {
            return bitmap
        }

        // Clip to the corners.
        val w = corners[1].x - corners[0].x
        // The target is a 16:9 rectangle as wide as the top edge and anchored at corner 0; for
        // example, w = 800 gives h = 450.
        val h = w * 9 / 16

        val src = floatArrayOf(
                corners[0].x.toFloat(), corners[0].y.toFloat(),
                corners[1].x.toFloat(), corners[1].y.toFloat(),
                corners[2].x.toFloat(), corners[2].y.toFloat(),
                corners[3].x.toFloat(), corners[3].y.toFloat()
        )
        val dest = FloatArray(8)
        dest[0] = corners[0].x.toFloat()
        dest[1] = corners[0].y.toFloat()
        dest[2] = (corners[0].x + w).toFloat()
        dest[3] = corners[0].y.toFloat()
        dest[4] = (corners[0].x + w).toFloat()
        dest[5] = (corners[0].y + h).toFloat()
        dest[6] = corners[0].x.toFloat()
        dest[7] = (corners[0].y + h).toFloat()
        val warpMatrix = Matrix()
        // Maps the four source corners onto the rectangle, a perspective transform that
        // straightens the card.
        warpMatrix.setPolyToPoly(src, 0, dest, 0, 4)
        // A transform that does not keep rectangles produces a bitmap with transparent areas
        // around the content, which trimBlackBorders removes.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, warpMatrix, true)
    }

    /**
     * Called once the corners are successfully found.
     *
     * @param pair The corners found.
     */
    private fun onBitmapProcessed(pair: List<PointF>) {
        // An empty list leaves the overlay and the loading layout untouched.
        if (pair.isEmpty()) {
            return
        }
        // Float coordinates are truncated to whole pixels.
        val points = pair.map { Point(it.x.toInt(), it.y.toInt()) }
        binding.cropOverlay.setCorners(points)

        binding.lottieLayout.visibility = View.GONE
    }

    /**
     * Function called when the automatic processing failed on the image.
     *
     * @param throwable The error that occurred.
     */
    private fun onBitmapProcessingError(throwable: Throwable) {
        Logger.d(throwable, "Error decoding the business card file input stream!")
        showFallbackImage()
    }

    private fun cropAndSave(): String? {
        val corners = binding.cropOverlay.getSortedCorners()
        // Masking happens before warping so the cleared outside area moves with the card.
        val choppedBitmap: Bitmap = maskOutsideCorners(corners)

        var deskewedBitmap = warpToCorners(corners, choppedBitmap)
        // Cut location to avoid black borders present on the images.
        deskewedBitmap = trimBlackBorders(deskewedBitmap)

        // Show the corrected card in the image view.
        binding.cardImage.setImageBitmap(deskewedBitmap)
        // Hidden so the old corners are not drawn over the straightened image.
        binding.cropOverlay.visibility = View.GONE

        return saveBitmapToTempFile(deskewedBitmap)
    }

    /**
     * Display the imported card file in the image view for manual cropping of the business card.
     */
    private fun showFallbackImage() {
        val drawable = binding.cardImage.drawable
        // The empty list forces the default inset corners, on the image at the size shown (as autoCropBitmap): known once laid out.
        binding.cardImage.doOnLayout { view ->
            val scaledBitmap = drawable.toBitmap(view.measuredWidth, view.measuredWidth * drawable.intrinsicHeight / drawable.intrinsicWidth)
            val cornersPoints = resolveCorners(scaledBitmap, emptyList())

            onBitmapProcessed(cornersPoints)
        }
    }

    /**
     * Get the corners of the bitmap.
     *
     * @param bitmap The bitmap to extract the corners on.
     * @param cornerPoints The list of corners to either return them or replace them.
     * @return Either the corners passed in arguments, or replace it by fallback default corners.
     */
    private fun resolveCorners(bitmap: Bitmap, cornerPoints: List<PointF>): List<PointF> {
        val containerHeight = binding.cardImage.measuredHeight
        val top = (containerHeight - bitmap.height) / 2
        // A bitmap larger than the container is anchored at 0 instead of a negative offset.
        val topValue = if (top >= 0) top else 0
        val containerWidth = binding.cardImage.measuredWidth
        val left = (containerWidth - bitmap.width) / 2
        val leftValue = if (left >= 0) left else 0
        val bottom = bitmap.height + topValue
        val right = bitmap.width + leftValue

        val croppedPointList = mutableListOf<PointF>()
        // Default corners sit 40 px inside each edge of the centred bitmap, ordered top-left,
        // top-right, bottom-right, bottom-left.
        croppedPointList.add(PointF(leftValue + 40.toFloat(), topValue + 40.toFloat()))
        croppedPointList.add(PointF(right - 40.toFloat(), topValue + 40.toFloat()))
        croppedPointList.add(PointF(right - 40.toFloat(), bottom - 40.toFloat()))
        croppedPointList.add(PointF(leftValue + 40.toFloat(), bottom - 40.toFloat()))

        // The branch order matters. Exactly four points pass through, 0 to 3 become the default
        // inset rectangle, and more than four are cut to the first four.
        return when {
            cornerPoints.size == 4 -> cornerPoints
            cornerPoints.size in 0..4 -> croppedPointList
            else -> cornerPoints.subList(0, 4)
        }
    }

    /**
     * Rotate the image of the given degrees (counter)clockwise.
     *
     * @param degrees The degre of rotation.
     */
    private fun rotateImage(degrees: Int) {
        val matrix = Matrix().apply {
            postRotate(degrees.toFloat())
        }
        val bitmap = binding.cardImage.drawable.toBitmap()
        // Scaling to the same size yields a separate bitmap. A 90° turn swaps dimensions, so
        // 800x450 becomes 450x800.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
        val rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
        binding.cardImage.setImageBitmap(rotatedBitmap)
    }

    private fun decodeBitmap(fileDescriptor: ParcelFileDescriptor) =
            ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor).use { stream -> BitmapFactory.decodeStream(stream) }

    /**
     * Helper function to save a bitmap into a temporary file.
     *
     * @param bitmap The bitmap to save.
     * @return The URI of the temporary file, or null if writing the bitmap failed.
     */
    private fun saveBitmapToTempFile(bitmap: Bitmap): String? {
        binding.cardImage.setImageBitmap(bitmap)

        // The file is created in the JVM temp directory with a "card" prefix and ".jpg" suffix.
        val file = File.createTempFile("card", ".jpg")
        val outStream = FileOutputStream(file)
        val uri = Uri.fromFile(file)
        var path: String? = uri.toString()

        try {
            // Quality 100 keeps the most detail for the OCR step.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.apply {
                flush()
                close()
            }
        } catch (e: Exception) {
            // A null result makes the caller dismiss the dialog instead of navigating.
            path = null
            Logger.d(e, "Error writing bitmap into file!")
        }

        return path
    }

    private fun trimBlackBorders(bitmap: Bitmap): Bitmap {
        var left = 0
        var top = 0
        var right = bitmap.width - 1
        var bottom = bitmap.height - 1

        loop@ for (x in 0 until bitmap.width) {
            for (y in 0 until bitmap.height) {
                // Only fully transparent black (0x00000000) counts as border; opaque black is
                // kept. When every pixel is 0, the initial bounds keep the whole bitmap.
                if (bitmap.getPixel(x, y) != 0) {
                    left = x
                    break@loop
                }
            }
        }

        loop@ for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                if (bitmap.getPixel(x, y) != 0) {
                    top = y
                    break@loop
                }
            }
        }

        loop@ for (x in bitmap.width - 1 downTo 0) {
            for (y in 0 until bitmap.height) {
                if (bitmap.getPixel(x, y) != 0) {
                    right = x
                    break@loop
                }
            }
        }

        loop@ for (y in bitmap.height - 1 downTo 0) {
            for (x in 0 until bitmap.width) {
                if (bitmap.getPixel(x, y) != 0) {
                    bottom = y
                    break@loop
                }
            }
        }

        val cropped = Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
        return cropped
    }

    // #endregion Functions ---------------------------------------------------------------------------------------------------------------

    companion object

}
