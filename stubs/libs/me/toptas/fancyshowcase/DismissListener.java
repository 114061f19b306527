// Stand-in for FancyShowCaseView's DismissListener (me.toptas.fancyshowcase, not served here).
package me.toptas.fancyshowcase;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
