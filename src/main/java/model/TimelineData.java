/*
 * Fixed array of nine timeline strings, read back by position through one getter each.
 */
package model;

/**
 * Up to nine timeline entries, in order; an entry not given is null.
 */
public class TimelineData {

    private final String[] entries = new String[9];

    /**
     * Copies the given entries into the front slots and leaves the rest null. More than nine
     * entries makes System.arraycopy throw IndexOutOfBoundsException. Example:
     * TimelineData("Title_42", null) fills slot 0 and leaves slots 1 to 8 null.
     */
    public TimelineData(String... entries) {
        System.arraycopy(entries, 0, this.entries, 0, entries.length);
    }

    public String getFirstEntry() {
        return entries[0];
    }

    public String getSecondEntry() {
        return entries[1];
    }

    public String getThirdEntry() {
        return entries[2];
    }

    public String getFourthEntry() {
        return entries[3];
    }

    public String getFifthEntry() {
        return entries[4];
    }

    public String getSixthEntry() {
        return entries[5];
    }

    public String getSeventhEntry() {
        return entries[6];
    }

    public String getEighthEntry() {
        return entries[7];
    }

    public String getNinthEntry() {
        return entries[8];
    }
}
