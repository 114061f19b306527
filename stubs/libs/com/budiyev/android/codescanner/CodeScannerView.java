// Stand-in for budiyev code-scanner's CodeScannerView (not served here): an empty frame where the camera preview would be.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(@NonNull Context context) {
        super(context);
    }

    public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
