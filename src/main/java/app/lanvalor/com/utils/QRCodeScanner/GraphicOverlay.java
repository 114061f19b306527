package app.lanvalor.com.utils.QRCodeScanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The transparent view the scanner layout lays over the camera preview (activity_q_r_code_scanner).
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
