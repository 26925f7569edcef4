/*
 * Carries one general search-history row marked for deletion. SearchHistoryEvent wraps the same
 * table type, so only the class separates the two actions.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.tables.SearchHistoryTable;

public class DelHistorySearchEvent {
    private SearchHistoryTable historyTable;

    public DelHistorySearchEvent(SearchHistoryTable historyTable) {
        this.historyTable = historyTable;
    }

    public SearchHistoryTable getHistoryTable() {
        return historyTable;
    }

    public void setHistoryTable(SearchHistoryTable historyTable) {
        this.historyTable = historyTable;
    }
}
