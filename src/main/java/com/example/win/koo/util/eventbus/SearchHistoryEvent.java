/*
 * Carries one general search-history row. DelHistorySearchEvent wraps the same table type, so the
 * class decides which action applies.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.tables.SearchHistoryTable;

public class SearchHistoryEvent {
    private SearchHistoryTable historyTable;

    public SearchHistoryEvent(SearchHistoryTable historyTable) {
        this.historyTable = historyTable;
    }

    public SearchHistoryTable getHistoryTable() {
        return historyTable;
    }

    public void setHistoryTable(SearchHistoryTable historyTable) {
        this.historyTable = historyTable;
    }
}
