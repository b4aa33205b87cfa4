/*
 * Immutable player record. The grid passes the id on to the detail screen, and the grid adapter
 * looks up the image name under assets/dbimages/.
 */
package model;

/**
 * A player: the id of its row in the app's data, its name and its image file name.
 */
public class PlayerData {

    private final int id;
    private final String title;
    private final String image;

    public PlayerData(int id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
