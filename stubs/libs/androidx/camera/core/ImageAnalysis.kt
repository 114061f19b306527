// Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core), whose frames come from a camera device this machine lacks: it hands the frames the camera stand-in (ProcessCameraProvider) films to the analyzer, on the analyzer's executor.
package androidx.camera.core

import java.util.concurrent.Executor

class ImageAnalysis private constructor() {
    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        fun setTargetRotation(rotation: Int): Builder = this
        fun build(): ImageAnalysis = ImageAnalysis()
    }

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    /** One filmed frame; without an analyzer it is dropped, as CameraX drops it. */
    internal fun deliver(frame: ImageProxy) {
        val to = analyzer ?: return frame.close()
        executor!!.execute { to.analyze(frame) }
    }
}
