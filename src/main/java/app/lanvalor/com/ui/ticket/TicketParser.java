/*
 * Turns the Retrofit responses of the list, create and update ticket calls into plain results,
 * throwing RuntimeException with a readable message at the first failed check. Each method checks
 * HTTP success, then requires status "Success" and status code "SS_0001" (case-insensitive), then
 * a non-null payload. A missing body makes getStatus throw NullPointerException, which the
 * signatures declare.
 */
package app.lanvalor.com.ui.ticket;

import app.lanvalor.com.ui.ticket.model.CreateTicketResponse;
import app.lanvalor.com.ui.ticket.model.TicketItem;
import app.lanvalor.com.ui.ticket.model.TicketResPayload;
import app.lanvalor.com.ui.ticket.model.TicketResponse;
import app.lanvalor.com.ui.ticket.model.UpdateTicketResponse;

import java.util.List;

import retrofit2.Response;

class TicketParser {
  static List<TicketItem> parse(Response<TicketResponse> response)
      throws NullPointerException {

    // isSuccessful is false outside the 2xx range, and message() is the HTTP reason phrase.
    if (!response.isSuccessful()) throw new RuntimeException(response.message());

    TicketResponse res = response.body();

    // Both checks must pass. For example, status "success" with code "ss_0001" is accepted, but
    // "Success" with any other code throws the server's status message.
    if (!res.getStatus().equalsIgnoreCase("Success") || !res
        .getStatusCode().equalsIgnoreCase("SS_0001"))
      throw new RuntimeException(res.getStatusMessage());

    List<TicketItem> data = res.getResponse();
    // An empty list is treated as an error, so callers never receive an empty successful result.
    if (data == null || data.isEmpty())
      throw new RuntimeException("Response payload is empty!");

    return data;
  }

  static String create(Response<CreateTicketResponse> response) throws NullPointerException {
    if (!response.isSuccessful()) throw new RuntimeException(response.message());

    CreateTicketResponse res = response.body();

    if (!res.getStatus().equalsIgnoreCase("Success") || !res
        .getStatusCode().equalsIgnoreCase("SS_0001"))
      throw new RuntimeException(res.getStatusMessage());

    TicketResPayload payload = res.getResponse();
    if (payload == null)
      throw new RuntimeException("Response payload is empty!");

    return payload.getOrderId();
  }

  static String update(Response<UpdateTicketResponse> response) throws NullPointerException {
    if (!response.isSuccessful()) throw new RuntimeException(response.message());

    UpdateTicketResponse res = response.body();

    if (!res.getStatus().equalsIgnoreCase("Success") || !res
        .getStatusCode().equalsIgnoreCase("SS_0001"))
      throw new RuntimeException(res.getStatusMessage());

    TicketResPayload payload = res.getResponse();
    if (payload == null)
      throw new RuntimeException("Response payload is empty!");

    // The numeric id is turned into text, while create returns the order id string as it is.
    return String.valueOf(payload.getId());
  }
}
