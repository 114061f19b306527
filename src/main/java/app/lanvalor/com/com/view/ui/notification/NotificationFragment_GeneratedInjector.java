/*
 * Hilt calls this single method to inject dependencies into a NotificationFragment.
 */
package app.lanvalor.com.com.view.ui.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
