/*
 * Hilt calls this single method to inject dependencies into a TodaySpecialActivity.
 */
package app.lanvalor.com.com.view.ui.VmHome;

public interface TodaySpecialActivity_GeneratedInjector {
  void injectTodaySpecialActivity(TodaySpecialActivity todaySpecialActivity);
}
