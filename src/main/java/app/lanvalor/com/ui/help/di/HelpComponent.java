/*
 * Forms one scoped Dagger subcomponent, marked HelpScope, that joins the help, order, issue, FAQ
 * and ticket modules. It fills the injected fields of six fragments from those screens.
 * IssueFragment gets its presenter and Picasso from this graph, and HelpFragment gets the
 * presenter built by HelpModule.
 */
package app.lanvalor.com.ui.help.di;

import app.lanvalor.com.ui.faq.FaqFragment;
import app.lanvalor.com.ui.faq.di.FaqModule;
import app.lanvalor.com.ui.help.HelpFragment;
import app.lanvalor.com.ui.issue.IssueFragment;
import app.lanvalor.com.ui.issue.di.IssueModule;
import app.lanvalor.com.ui.order.OrderHistoryFragment;
import app.lanvalor.com.ui.order.di.OrderModule;
import app.lanvalor.com.ui.ticket.CreateTicketFragment;
import app.lanvalor.com.ui.ticket.TicketFragment;
import app.lanvalor.com.ui.ticket.di.TicketModule;

import dagger.Subcomponent;

/**
 * Defines all the classes that need to be provided the dependencies created by this component for Help
 */

@HelpScope
@Subcomponent(modules = {HelpModule.class, OrderModule.class, IssueModule.class, FaqModule.class, TicketModule.class})
public interface HelpComponent {
    void inject(FaqFragment faqFragment);
    void inject(HelpFragment helpFragment);
    void inject(IssueFragment issueFragment);
    void inject(OrderHistoryFragment orderHistoryFragment);
    void inject(CreateTicketFragment createTicketFragment);
    void inject(TicketFragment ticketFragment);
}
