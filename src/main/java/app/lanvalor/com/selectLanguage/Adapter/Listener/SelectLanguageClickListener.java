/*
 * Callback through which the language list reports a tapped name and its row position.
 */
package app.lanvalor.com.selectLanguage.Adapter.Listener;

public interface SelectLanguageClickListener {
    void selectLanguage(String language, int position);
}
