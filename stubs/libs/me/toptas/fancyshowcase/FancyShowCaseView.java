// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase, not served here): a full-screen overlay holding a custom view, without the cut-out around the focused view.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FancyShowCaseView extends FrameLayout {
    private static final String PREFS = "FancyShowCaseView";

    private final Activity activity;
    private boolean closeOnTouch;
    private String showOnceId;
    private DismissListener dismissListener;
    private int customViewRes;
    private OnViewInflateListener viewInflateListener;

    private FancyShowCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** True when an overlay with this showOnce id has been dismissed before. */
    public boolean isShownBefore() {
        return showOnceId != null && prefs().getBoolean(showOnceId, false);
    }

    public void show() {
        if (isShownBefore()) {
            if (dismissListener != null) dismissListener.onSkipped(showOnceId);
            return;
        }
        if (customViewRes != 0) {
            View view = LayoutInflater.from(activity).inflate(customViewRes, this, false);
            addView(view);
            if (viewInflateListener != null) viewInflateListener.onViewInflated(view);
        }
        if (closeOnTouch) setOnClickListener(v -> hide());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void hide() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (showOnceId != null) prefs().edit().putBoolean(showOnceId, true).apply();
        if (dismissListener != null) dismissListener.onDismiss(showOnceId);
    }

    public static class Builder {
        private final FancyShowCaseView view;

        public Builder(Activity activity) {
            view = new FancyShowCaseView(activity);
        }

        /** The stand-in draws no highlight around the focused view. */
        public Builder focusOn(View focusView) {
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            view.closeOnTouch = closeOnTouch;
            return this;
        }

        public Builder showOnce(String id) {
            view.showOnceId = id;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            view.dismissListener = listener;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            view.customViewRes = layoutResource;
            view.viewInflateListener = listener;
            return this;
        }

        public Builder backgroundColor(int color) {
            view.setBackgroundColor(color);
            return this;
        }

        public Builder fitSystemWindows(boolean fit) {
            view.setFitsSystemWindows(fit);
            return this;
        }

        public FancyShowCaseView build() {
            return view;
        }
    }
}
