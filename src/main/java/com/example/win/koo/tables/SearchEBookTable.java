package com.example.win.koo.tables;

/**
 * One entry of the e-book search history; searchContent is the text the user searched for.
 */
public class SearchEBookTable {
    /**
     * Boxed so that it can be null before the row is given an id.
     */
    private Long id;

    private String searchContent;

    public SearchEBookTable(Long id, String searchContent) {
        this.id = id;
        this.searchContent = searchContent;
    }

    public SearchEBookTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchContent() {
        return this.searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
