/*
 * Carries one cultural-industry search-history row. DeCulturalIndustrylHistorySearchEvent wraps
 * the same table type, so the class decides which action a receiver takes.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.tables.SearchCulturalIndustryTable;

public class SearchCulturalIndustryHistoryEvent {
    private SearchCulturalIndustryTable historyTable;

    public SearchCulturalIndustryHistoryEvent(SearchCulturalIndustryTable historyTable) {
        this.historyTable = historyTable;
    }

    public SearchCulturalIndustryTable getHistoryTable() {
        return historyTable;
    }

    public void setHistoryTable(SearchCulturalIndustryTable historyTable) {
        this.historyTable = historyTable;
    }
}
