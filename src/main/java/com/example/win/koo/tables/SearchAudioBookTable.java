package com.example.win.koo.tables;

/**
 * One entry of the audio book search history; searchContent is the text the user searched for.
 */
public class SearchAudioBookTable {
    /**
     * Boxed so that it can be null before the row is given an id.
     */
    private Long id;

    private String searchContent;

    public SearchAudioBookTable(Long id, String searchContent) {
        this.id = id;
        this.searchContent = searchContent;
    }

    public SearchAudioBookTable() {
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
