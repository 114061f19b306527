// Stand-in for FancyShowCaseView's OnViewInflateListener (me.toptas.fancyshowcase, not served here).
package me.toptas.fancyshowcase;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnViewInflateListener {
    void onViewInflated(@NonNull View view);
}
