/*
 * Declares the two actions a help screen's presenter must offer, loading the most recent order and
 * sending feedback, on top of the shared presenter base bound to a HelpView.
 */
package app.lanvalor.com.ui.help;

import app.lanvalor.com.ui.base.BasePresenter;

/**
 * Presenter for {@link HelpFragment}
 */
public abstract class HelpPresenter extends BasePresenter<HelpView> {
    abstract void fetchLastOrder();

    abstract void sendFeedback(String feedback);
}
