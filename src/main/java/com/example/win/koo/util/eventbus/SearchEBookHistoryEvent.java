/*
 * Carries one e-book search-history row. DelEBooklHistorySearchEvent wraps the same table type, so
 * the class decides which action applies.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.tables.SearchEBookTable;

public class SearchEBookHistoryEvent {
    private SearchEBookTable historyTable;

    public SearchEBookHistoryEvent(SearchEBookTable historyTable) {
        this.historyTable = historyTable;
    }

    public SearchEBookTable getHistoryTable() {
        return historyTable;
    }

    public void setHistoryTable(SearchEBookTable historyTable) {
        this.historyTable = historyTable;
    }
}
