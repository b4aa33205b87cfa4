/*
 * Immutable title and description pair, used both for list features and for quotes; neither value
 * is checked for null.
 */
package model;

/**
 * A titled text: a feature of a list, or a quote with its description.
 */
public class FeatureItem {

    private final String title;
    private final String description;

    public FeatureItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
