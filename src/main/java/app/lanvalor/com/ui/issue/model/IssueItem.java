/*
 * Plain holder for one issue's title, description and resolution text, read through getters. The
 * no-argument constructor and package-visible fields let IssueItem$$Parcelable create an instance
 * and set its fields directly.
 */
package app.lanvalor.com.ui.issue.model;

import org.parceler.Parcel;

@Parcel
public class IssueItem {

    String title;
    String titleDescription;
    String resolution;

    public IssueItem() { }

    public IssueItem(String title, String titleDescription, String resolution) {
        this.title = title;
        this.titleDescription = titleDescription;
        this.resolution = resolution;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDescription() {
        return titleDescription;
    }

    public String getResolution() {
        return resolution;
    }
}
