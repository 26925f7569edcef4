/*
 * Carries one audio-book search-history row. DelAudioBookHistorySearchEvent wraps the same table
 * type, so the class decides which action a receiver takes.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.tables.SearchAudioBookTable;

public class SearchAudioBookHistoryEvent {
    private SearchAudioBookTable historyTable;

    public SearchAudioBookHistoryEvent(SearchAudioBookTable historyTable) {
        this.historyTable = historyTable;
    }

    public SearchAudioBookTable getHistoryTable() {
        return historyTable;
    }

    public void setHistoryTable(SearchAudioBookTable historyTable) {
        this.historyTable = historyTable;
    }
}
