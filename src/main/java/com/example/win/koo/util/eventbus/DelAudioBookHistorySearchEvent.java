/*
 * Carries one audio-book search-history row marked for deletion. SearchAudioBookHistoryEvent wraps
 * the same table type, so only the class separates the two actions.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.tables.SearchAudioBookTable;

public class DelAudioBookHistorySearchEvent {
    private SearchAudioBookTable historyTable;

    public DelAudioBookHistorySearchEvent(SearchAudioBookTable historyTable) {
        this.historyTable = historyTable;
    }

    public SearchAudioBookTable getHistoryTable() {
        return historyTable;
    }

    public void setHistoryTable(SearchAudioBookTable historyTable) {
        this.historyTable = historyTable;
    }
}
