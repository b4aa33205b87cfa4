/*
 * Callbacks the players grid view model uses to show, enable or close its screen.
 */
package listeners;

/**
 * The players grid screen, as its view model drives it.
 */
public interface PlayersGridListener {
    void setListVisible(boolean visible);

    void setListEnabled(boolean isEnabled);

    void closeScreen(boolean close);
}
