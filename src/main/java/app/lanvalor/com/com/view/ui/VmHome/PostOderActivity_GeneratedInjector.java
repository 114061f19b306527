/*
 * Hilt calls this single method to inject dependencies into a PostOderActivity.
 */
package app.lanvalor.com.com.view.ui.VmHome;

public interface PostOderActivity_GeneratedInjector {
  void injectPostOderActivity(PostOderActivity Activty);
}
