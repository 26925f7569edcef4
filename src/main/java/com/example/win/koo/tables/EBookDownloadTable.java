/*
 * Record pairing a nullable Long id with an e-book id string, with both constructors and plain
 * accessors.
 */
package com.example.win.koo.tables;

public class EBookDownloadTable {
    private Long id;

    private String eBookId;

    public EBookDownloadTable(Long id, String eBookId) {
        this.id = id;
        this.eBookId = eBookId;
    }

    public EBookDownloadTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Accessor names use EBookId with a capital E for the eBookId field.
     */
    public String getEBookId() {
        return this.eBookId;
    }

    public void setEBookId(String eBookId) {
        this.eBookId = eBookId;
    }
}
