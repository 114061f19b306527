/*
 * Turns a Retrofit response into the list of issue items, or throws a RuntimeException carrying
 * the most specific failure message. A list is returned only when the HTTP call succeeded, the
 * status is "Success", the status code is "SS_0001" (both ignoring case), and the FAQ list is
 * non-null and non-empty.
 */
package app.lanvalor.com.ui.issue;

import app.lanvalor.com.ui.issue.model.IssueItem;
import app.lanvalor.com.ui.issue.model.IssueResPayload;
import app.lanvalor.com.ui.issue.model.IssueResponse;

import java.util.List;

import retrofit2.Response;

/**
 * A parser that parse retrofit response
 */
class IssueParser {

  /**
   * A null body, status or status code raises a NullPointerException at the first dereference.
   */
  static List<IssueItem> parse(Response<IssueResponse> response) throws NullPointerException {
    if (response.isSuccessful()) {
      IssueResponse issueResponse = response.body();
      if (issueResponse.getStatus().equalsIgnoreCase("Success") && issueResponse.getStatusCode().equalsIgnoreCase("SS_0001")) {
        IssueResPayload payload = issueResponse.getResponse();
        // A null payload, a null list and an empty list all give the same "empty" error, so
        // callers never receive an empty list.
        if (payload != null && !(payload.getFaqList() == null || payload.getFaqList().isEmpty())) {
          return payload.getFaqList();
        } else {
          //Failed response. Throw exception
          throw new RuntimeException("Response payload is empty!");
        }
      }
      //Failed response. Throw exception
      throw new RuntimeException(issueResponse.getStatusMessage());
    }
    //Failed response. Throw exception
    throw new RuntimeException(response.message());
  }

}
