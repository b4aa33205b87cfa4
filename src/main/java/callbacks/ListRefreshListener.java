/*
 * One callback with no arguments and no result.
 */
package callbacks;

/**
 * Asked to show the whole list again.
 */
public interface ListRefreshListener {
    void refreshList();
}
