/*
 * Carries one e-book search-history row marked for deletion. SearchEBookHistoryEvent wraps the
 * same table type, so only the class separates the two actions.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.tables.SearchEBookTable;

public class DelEBooklHistorySearchEvent {
    private SearchEBookTable historyTable;

    public DelEBooklHistorySearchEvent(SearchEBookTable historyTable) {
        this.historyTable = historyTable;
    }

    public SearchEBookTable getHistoryTable() {
        return historyTable;
    }

    public void setHistoryTable(SearchEBookTable historyTable) {
        this.historyTable = historyTable;
    }
}
