/*
 * The two states of a search: idle or searching.
 */
package search;

public enum SearchStatus {
    IDLE,
    SEARCHING;

    private SearchStatus() {
    }
}
