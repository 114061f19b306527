package app.lanvalor.com.ui.base;

import com.airbnb.epoxy.EpoxyController;

/**
 * Base of the help screens' list controllers.
 */
public abstract class BaseEpoxy extends EpoxyController {
}
