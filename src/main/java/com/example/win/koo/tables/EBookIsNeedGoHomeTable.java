/*
 * Record holding a boolean flag for one e-book id, plus a nullable Long id. The accessors read and
 * write the fields directly, with no checks.
 */
package com.example.win.koo.tables;

public class EBookIsNeedGoHomeTable {

    private Long id;
    private String eBookId;
    private boolean isNeedGoHome;

    public EBookIsNeedGoHomeTable(Long id, String eBookId, boolean isNeedGoHome) {
        this.id = id;
        this.eBookId = eBookId;
        this.isNeedGoHome = isNeedGoHome;
    }

    public EBookIsNeedGoHomeTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEBookId() {
        return this.eBookId;
    }

    public void setEBookId(String eBookId) {
        this.eBookId = eBookId;
    }

    /**
     * The boolean getter is named getIsNeedGoHome rather than isNeedGoHome, following the field
     * name, so callers must use this name.
     */
    public boolean getIsNeedGoHome() {
        return this.isNeedGoHome;
    }

    public void setIsNeedGoHome(boolean isNeedGoHome) {
        this.isNeedGoHome = isNeedGoHome;
    }
}
