/*
 * Declares an empty class that carries no fields or behaviour.
 */
package app.lanvalor.com.ui.issue.model;

public class IssueRequest {
}
