// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle): this machine has no camera device. The stand-in camera films what is held in front of it (inView) and hands each bound ImageAnalysis a frame of it; a Preview shows nothing.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.nio.ByteBuffer

class ProcessCameraProvider private constructor() {

    /** Films one frame of what is in view for every ImageAnalysis bound; nothing in view films nothing. */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: Any): Camera? {
        val shown = inView ?: return null
        useCases.filterIsInstance<ImageAnalysis>().forEach { it.deliver(Frame(shown)) }
        return null
    }

    /** A frame whose single plane holds the pixels of the code in view: its text, one byte a pixel. */
    private class Frame(shown: String) : ImageProxy {
        private val bytes = shown.toByteArray(Charsets.UTF_8)
        private val media = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = bytes.size
            override fun getHeight() = 1
            override fun getTimestamp() = System.nanoTime()
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
                override fun getRowStride() = bytes.size
                override fun getPixelStride() = 1
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes).asReadOnlyBuffer()
            })
            override fun close() {}
        }
        private var crop = Rect(0, 0, bytes.size, 1)

        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, bytes.size, 1) }
        override fun getFormat() = media.format
        override fun getHeight() = media.height
        override fun getWidth() = media.width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImage(): Image = media
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = media.timestamp
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
    }

    companion object {
        /** What the camera is pointed at: the text of the code held in front of it, or null. */
        @JvmStatic
        var inView: String? = null

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(ProcessCameraProvider())
    }
}
