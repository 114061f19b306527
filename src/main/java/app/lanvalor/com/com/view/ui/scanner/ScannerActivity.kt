/*
 * Runs a QR scanning screen. It asks for the camera permission, binds a back-camera preview and an
 * ML Kit barcode analyzer through CameraX, and turns the first usable code into a machine id.
 * onCreate reads the intent extras, saves the non-empty ones to SessionManager temp storage and
 * registers the pickup observer before init starts the camera. Each frame passes through
 * processImageProxy, which uses redirectionDone to stop after a hit and resolves a machineId, uuid
 * or value query parameter. handleFlowWithMachineId then either opens VmHomeActivity or checks the
 * id against the temp machine and starts a pickup, whose result observeViewModel routes to
 * ScanSuccessActivity.
 */
package app.lanvalor.com.com.view.ui.scanner

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.InitiatePickupRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.viewmodel.NearByVmViewModel
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.databinding.ActivityScannerBinding

import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Hilt's annotation with an explicit base class generates Hilt_ScannerActivity on top of
 * AppCompatActivity, and this class extends it so the viewModels() delegates below can get
 * Hilt-injected view models.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ScannerActivity: Hilt_ScannerActivity() {

    private lateinit var binding: ActivityScannerBinding
    /**
     * These lateinit camera objects are assigned only in setupControls and in its provider
     * listener, so nothing may read them before the permission path has called setupControls.
     */
    private lateinit var processCameraProvider: ProcessCameraProvider
    private lateinit var cameraPreview: Preview
    private lateinit var imageAnalysis: ImageAnalysis
    private lateinit var cameraSelector: CameraSelector
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * onRequestPermissionsResult compares against this code, so results from any other request are
     * ignored.
     */
    private val requestCodeCameraPermission = 1001
    /**
     * This starts at 0 and is set to 1 just before the first initatepickup call, so later matching
     * scans start no second pickup; nothing here sets it back to 0.
     */
    var pass = 0

    /**
     * This becomes true once a frame with barcodes is handled and blocks later frames. An invalid
     * QR, an unknown UUID or an Error lookup sets it back to false so scanning resumes.
     */
    private var redirectionDone = false

    private var orderId: String? = ""
    private var vmAddress: String? = ""
    /**
     * A scanned or resolved id overwrites the intent value here. This field is what goes to
     * VmHomeActivity, to the pickup request and to ScanSuccessActivity.
     */
    internal var machineId: String = ""
    private var orderMachineId: String? = ""
    private var flow: String? = ""

    private val viewmodel: OrderViewModel by viewModels()
    private val nearByVmViewModel: NearByVmViewModel by viewModels()

    private val tag = "ScannerActivity"
    private var scannedValue: String? = ""
    /**
     * Both are nullable so that onDestroy releases them only if bindInputAnalyser has run.
     */
    private var cameraExecutor: ExecutorService? = null
    private var barcodeScanner: BarcodeScanner? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Log.d(tag, "onCreate: Starting layout inflation")
    binding = ActivityScannerBinding.inflate(layoutInflater)
    Log.d(tag, "onCreate: Layout inflation complete")
    setContentView(binding.root)
    Log.d(tag, "onCreate: Content view set")

    // Handle incoming intent extras
    orderId = (intent.getStringExtra("ORDER_ID") as String?).toString()
    // getStringExtra returns null for a missing extra (@Nullable, hence the String? cast), and
    // toString() turns that into the string "null". That is why later checks compare against "null"
    // as well as "".
    machineId = (intent.getStringExtra("MCH_ID") as String?).toString()
    vmAddress = (intent.getStringExtra("VM_ADDRESS") as String?).toString()
    // This reads the same "MCH_ID" extra as machineId but is kept apart, because machineId is
    // overwritten by scans; it is used only for the temp save below.
    orderMachineId = (intent.getStringExtra("MCH_ID") as String?).toString()

    // Persist some info locally
    vmAddress?.takeIf { it != "null" && it != "" }?.let {
      // An empty or missing extra saves nothing, so the stored temp values are left as they were.
      // handleFlowWithMachineId later reads the machine id and name back from SessionManager.
      SessionManager.saveSelectedMachineNameTemp(this, it)
    }
    orderMachineId?.takeIf { it != "null" && it != "" }?.let {
      SessionManager.saveSelectedMachineIdTemp(this, it)
    }
    orderId?.takeIf { it != "null" && it != "" }?.let {
      SessionManager.saveSelectedOrderIdTemp(this, it)
    }

    // Set up viewModel observers
    observeViewModel()

    // Only "1" selects the VmHomeActivity path. A missing extra becomes "null" and therefore takes
    // the pickup path.
    flow = (intent.getStringExtra("FLOW") as String?).toString()
    init()
  }

  fun init() {
    // Set up toolbar
    setSupportActionBar(findViewById(R.id.topAppBar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.subtitle = "Scan QR code"

    // Without the permission, the camera is set up later, from onRequestPermissionsResult.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
      != PackageManager.PERMISSION_GRANTED
    ) {
      askForCameraPermission()
    } else {
      // Basic camera setup
      setupControls()
      AnimationUtils.loadAnimation(this, R.anim.scanner_animation)
    }

    // Back goes to MainActivity, and finishAffinity closes this activity together with those below
    // it in the task.
    onBackPressedDispatcher.addCallback(this) {
      val intent = Intent(this@ScannerActivity, MainActivity::class.java)
      startActivity(intent)
      finishAffinity()
    }
  }

  override fun onResume() {
    super.onResume()
    // The title is cleared on every resume, so the toolbar shows only the subtitle set in init.
    supportActionBar?.title = ""
  }

  override fun onDestroy() {
    super.onDestroy()
    cameraExecutor?.shutdown()
    barcodeScanner?.close()
    // The isFinishing check keeps the callback when the activity is destroyed only to be
    // recreated, for example on rotation.
    if (isFinishing) onScan = null
  }

  override fun onSupportNavigateUp(): Boolean {
    // Routes the toolbar up arrow through the back dispatcher, so it runs the callback added in
    // init.
    onBackPressed()
    return true
  }

  private fun askForCameraPermission() {
    ActivityCompat.requestPermissions(
      this,
      arrayOf(Manifest.permission.CAMERA),
      requestCodeCameraPermission
    )
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // An empty grantResults array, as for a cancelled request, does nothing at all.
    if (requestCode == requestCodeCameraPermission && grantResults.isNotEmpty()) {
      // If user granted camera permission, set it up; otherwise prompt them to enable in settings
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        setupControls()
      } else {
        // Opens this app's details page in system settings, addressed by the package URI, so the
        // user can enable the camera there.
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
        // Initialize anyway
        setupControls()
        finish()
        Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT).show()
      }
    }
  }

  /**
   * The provider arrives asynchronously. The listener runs on the main thread and binds the
   * preview first, then the analysis. A failed future is only logged, which leaves the camera
   * unbound.
   */
  private fun setupControls() {
    cameraSelector = CameraSelector.Builder()
      .requireLensFacing(CameraSelector.LENS_FACING_BACK)
      .build()

    cameraProviderFuture = ProcessCameraProvider.getInstance(this)

    // Add an event listener for the camera provider future
    cameraProviderFuture.addListener({
      try {
        processCameraProvider = cameraProviderFuture.get()
        bindCameraPreview()
        bindInputAnalyser()
      } catch (e: ExecutionException) {
        Log.e(tag, "Unhandled exception", e)
      } catch (e: InterruptedException) {
        Log.e(tag, "Unhandled exception", e)
      }
    }, ContextCompat.getMainExecutor(this))
  }

  private fun bindCameraPreview() {
    cameraPreview = Preview.Builder()
      .setTargetRotation(binding.previewView.display?.rotation ?: Surface.ROTATION_0)
      .build()
      .also { it.setSurfaceProvider(binding.previewView.surfaceProvider) }

    try {
      // Binding to this lifecycle lets CameraX open and close the camera as the activity starts
      // and stops. A bind failure is only logged and leaves no preview.
      processCameraProvider.bindToLifecycle(
        (this as LifecycleOwner),
        cameraSelector,
        cameraPreview
      )
    } catch (illegalStateException: IllegalStateException) {
      Log.e(tag, illegalStateException.message ?: "IllegalStateException")
    } catch (illegalArgumentException: IllegalArgumentException) {
      Log.e(tag, illegalArgumentException.message ?: "IllegalArgumentException")
    }
  }

  private fun bindInputAnalyser() {
    // All barcode formats are accepted, not just QR. The client is also stored in the field so
    // onDestroy can close it.
    val barcodeScanner = BarcodeScanning.getClient(
      BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
        .build()
    )
    this.barcodeScanner = barcodeScanner

    imageAnalysis = ImageAnalysis.Builder()
      .setTargetRotation(binding.previewView.display?.rotation ?: Surface.ROTATION_0)
      .build()

    // One background thread runs the analyzer, so frames are handled one at a time. With CameraX's
    // default keep-only-latest strategy, frames that arrive while one is still open are dropped.
    val cameraExecutor = Executors.newSingleThreadExecutor()
    this.cameraExecutor = cameraExecutor

    imageAnalysis.setAnalyzer(cameraExecutor) { imageProxy ->
      processImageProxy(barcodeScanner, imageProxy)
    }

    try {
      // This is a second bind to the same lifecycle and camera selector, which adds the analysis
      // use case next to the already bound preview.
      processCameraProvider.bindToLifecycle(
        (this as LifecycleOwner),
        cameraSelector,
        imageAnalysis
      )
    } catch (illegalStateException: IllegalStateException) {
      Log.e(tag, illegalStateException.message ?: "IllegalStateException")
    } catch (illegalArgumentException: IllegalArgumentException) {
      Log.e(tag, illegalArgumentException.message ?: "IllegalArgumentException")
    }
  }

  /**
   * The proxy must be closed on every path, or ImageAnalysis stops delivering frames. A null image
   * is closed at once, and otherwise the complete listener closes it after success or failure.
   */
  @SuppressLint("UnsafeOptInUsageError")
  private fun processImageProxy(
    barcodeScanner: BarcodeScanner,
    imageProxy: ImageProxy
  ) {
    val mediaImage = imageProxy.image
    if (mediaImage == null) {
      imageProxy.close()
      return
    }
    val inputImage =
      InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

    barcodeScanner.process(inputImage)
      .addOnSuccessListener { barcodes: List<Barcode> ->
        if (barcodes.isNotEmpty() && !redirectionDone) {
          // The codes also go to the callback startScanner stored.
          onScan?.invoke(barcodes)
          val firstBarcode = barcodes[0]

          // Mark redirection as done so we don't scan further
          redirectionDone = true

          // Retrieve the scanned value
          scannedValue = firstBarcode.rawValue.orEmpty()
          Log.d(tag, "Barcode scanned: $scannedValue")
          // An opaque code (mailto:, SMSTO:, tel:) has no query; EMPTY lets it end as "Invalid QR".
          val uri = Uri.parse(scannedValue).takeIf { it.isHierarchical } ?: Uri.EMPTY

          val machineIdParam = uri.getQueryParameter("machineId").orEmpty()
          val uuidParam = uri.getQueryParameter("uuid") ?: uri.getQueryParameter("value")

          if (machineIdParam.isNotEmpty()) {
            machineId = machineIdParam
            SessionManager.saveSelectedMachine(applicationContext, machineId)
            handleFlowWithMachineId(machineId)
          } else if (!uuidParam.isNullOrEmpty()) {
            Log.d(tag, "UUID scanned: $uuidParam")
            // The lookup result arrives through _machineInfo, and scanning stays blocked until
            // this observer either moves on or resets redirectionDone.
            nearByVmViewModel.fetchMachineIdViaUUID(uuidParam)
            // Earlier observers are removed first, so only one is registered at a time.
            nearByVmViewModel._machineInfo.removeObservers(this)
            nearByVmViewModel._machineInfo.observe(this) { response ->
              when (response) {
                is BaseResponse.Success -> {
                  Log.d(tag, "response = $response")
                  val machineIdFromResponse =
                    response.data?.data?.machineId?.toString()
                  if (machineIdFromResponse != null) {
                    machineId = machineIdFromResponse
                    SessionManager.saveSelectedMachine(applicationContext, machineId)
                    handleFlowWithMachineId(machineId)
                  } else {
                    Toast.makeText(
                      this@ScannerActivity,
                      "Invalid UUID / Machine not found",
                      Toast.LENGTH_SHORT
                    ).show()
                    redirectionDone = false
                  }
                }

                else -> {
                  Log.d(tag, "response = $response")
                  Log.d(tag, "fetchMachineIdViaUUID error or failure")
                  // Only Error re-enables scanning; any other non-Success state leaves
                  // redirectionDone true.
                  if (response is BaseResponse.Error) redirectionDone = false
                }
              }
            }
          } else {
            runOnUiThread {
              Toast.makeText(this, "Invalid QR", Toast.LENGTH_LONG).show()
            }
            // Resetting the flag means the next frame is scanned again, so the toast can reappear
            // while the same code stays in view.
            redirectionDone = false
          }
        }
      }
      .addOnFailureListener { e ->
        Log.e(tag, e.message ?: e.toString())
      }
      .addOnCompleteListener {
        imageProxy.close()
      }
  }

  /**
   * With flow "1", a non-empty id other than "null" opens VmHomeActivity. Otherwise the id must
   * equal the temp machine id saved from the intent; for example, temp "42" and scan "42" start a
   * pickup, while scan "7" shows the dialog naming the expected machine.
   */
  internal fun handleFlowWithMachineId(machineId: String) {
    val currentFlow = flow

    if (currentFlow == "1") {
      // If flow is "1", track and move to VmHomeActivity
      Analytics.with(this).track(
        "Vm_scan",
        Properties()
          .putValue("time", getCurrentDate())
          .putValue("qr_data", machineId)
          .putValue("status_msg", "success")
      )
      if (!machineId.equals("") && !machineId.equals("null")) {
        val intent = Intent(this, VmHomeActivity::class.java)
        intent.putExtra("MCH_ID", machineId)
        startActivity(intent)
        finish()
      } else {
        Toast.makeText(
          applicationContext,
          "Invalid Machine",
          Toast.LENGTH_SHORT
        ).show()
      }
    } else {
      // If flow is NOT "1", do the contactless approach:
      val tempMachineId = SessionManager.getSelectedMachineIdTemp(this)
      // This returns without resetting redirectionDone, so scanning stays stopped on this screen.
      if (tempMachineId == null) return // do nothing if there's no temp ID
      if (tempMachineId != machineId) {
        // If mismatch, show a dialog with tempMachineName
        val tempMachineName = SessionManager.getSelectedMachineTemp(this)
        // With no stored name, nothing is shown and scanning stays stopped.
        if (tempMachineName != null) {
          showDialog(tempMachineName)
        }
      } else {
        // The coroutine runs on GlobalScope's default dispatcher and is not tied to this
        // activity's lifecycle.
        GlobalScope.launch {
          if (pass == 0) {
            pass = 1
            initatepickup()
          }
        }
        Log.d("flow Value else", "flow=$currentFlow, machineId=$machineId")
      }
    }
  }

  /**
   * Stores a callback that only logs each barcode's type and value, then starts another
   * ScannerActivity; processImageProxy invokes the callback with each non-empty batch it handles.
   */
  private fun startScanner() {
    ScannerActivity.startScanner(this) { barcodes ->
      barcodes.forEach { barcode ->
        when (barcode.valueType) {
          Barcode.TYPE_CONTACT_INFO -> {
            Log.d(tag, "Type: Contact")
            Log.d(tag, "Contact : = ${barcode.contactInfo}")
          }

          Barcode.TYPE_URL -> {
            Log.d(tag, "Type: URL")
            Log.d(tag, "URL : = ${barcode.url}")
          }

          else -> {
            Log.d(tag, "Type: Other")
            Log.d(tag, "Other : = ${barcode.rawValue}")
          }
        }
      }
    }
  }

  /**
   * Every Success or Error outcome opens ScanSuccessActivity with the current orderId and
   * machineId and then finishes this screen. Only status "SUCCESS" maps to "success"; any other
   * status, or an Error, maps to "fail".
   */
  fun observeViewModel() {
    viewmodel._initiatePickupResponse.observe(this) { response ->
      when (response) {
        is BaseResponse.Loading -> {
          // Nothing to do while loading
        }

        is BaseResponse.Success -> {
          Analytics.with(this).track(
            "contactless_response",
            Properties()
              .putValue("time", getCurrentDate())
              .putValue("response_status", response.data?.status)
              .putValue("response_data", response.data)
          )
          Log.d("initate_pickup", response.data.toString())
          if (response.data?.status == "SUCCESS") {
            val intent = Intent(this, ScanSuccessActivity::class.java)
            intent.putExtra("status", "success")
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("MCH_ID", machineId)
            startActivity(intent)
            finish()
          } else {
            val intent = Intent(this, ScanSuccessActivity::class.java)
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("MCH_ID", machineId)
            intent.putExtra("status", "fail")
            startActivity(intent)
            finish()
          }
        }

        is BaseResponse.Error -> {
          // response.msg is shown before the failure screen opens.
          Toast.makeText(this, response.msg, Toast.LENGTH_LONG).show()
          val intent = Intent(this, ScanSuccessActivity::class.java)
          intent.putExtra("status", "fail")
          intent.putExtra("ORDER_ID", orderId)
          intent.putExtra("MCH_ID", machineId)
          startActivity(intent)
          finish()
        }
      }
    }
  }

  fun initatepickup() {
    // machineId must be numeric text here, since toInt throws NumberFormatException for anything
    // else, including "".
    if (machineId != "null") {
      Analytics.with(this).track(
        "contactless_scan",
        Properties()
          .putValue("time", getCurrentDate())
          .putValue("qr_data", machineId.toInt())
      )

      // orderId is reloaded from temp storage, so the value saved in onCreate or earlier is what
      // gets sent; a null becomes "null".
      orderId = SessionManager.getSelectedOrderIdTemp(this).toString()
      viewmodel.initiatePickup(
        initiatePickupRequest = InitiatePickupRequest(
          vendingMachineId = machineId.toInt(),
          orderId = orderId.toString()
        )
      )
    }
  }

  private fun getCurrentDate(): String {
    Calendar.getInstance().time
    // Formats the current time with the device's default locale and time zone, as year/month/day
    // and 24-hour time.
    val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
    return simpleDateFormat.format(Date())
  }

  /**
   * The dialog can be cancelled by tapping outside it. Its OK button dismisses it and calls
   * startScanner, which opens a new ScannerActivity on top of this one.
   */
  private fun showDialog(nameVm: String) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.invalid_machine)
    val button: View? = dialog.findViewById(R.id.buttonOk)
    val textMachine: TextView = dialog.findViewById(R.id.textView61)
    textMachine.text = "Please go to $nameVm to pick your order"
    button?.setOnClickListener {
      dialog.dismiss()
      startScanner()
    }
    dialog.show()
  }

  companion object {
    private const val TAG = "ScannerActivity"
    /**
     * This callback is shared by all instances. processImageProxy calls it only when a frame has
     * barcodes and redirectionDone is still false.
     */
    private var onScan: ((barcode: List<Barcode>) -> Unit)? = null
    /**
     * The callback is held in the companion until a scanner screen finishes (onDestroy clears it).
     */
    fun startScanner(context: Context, onScan: (barcode: List<Barcode>) -> Unit) {
      // Each call replaces any earlier callback, so only the latest caller receives scans.
      this.onScan = onScan
      context.startActivity(Intent(context, ScannerActivity::class.java))
    }
  }
}
