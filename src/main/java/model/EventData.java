/*
 * Immutable value whose title and detail are set once in the constructor and never change; neither
 * is checked for null.
 */
package model;

/**
 * An event of a month: its title and its detail text.
 */
public class EventData {

    private final String title;
    private final String detail;

    public EventData(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
