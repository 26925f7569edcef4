/*
 * Carries one cultural-industry search-history row marked for deletion.
 * SearchCulturalIndustryHistoryEvent wraps the same table type, so only the class distinguishes
 * the two actions.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.tables.SearchCulturalIndustryTable;

public class DeCulturalIndustrylHistorySearchEvent {
    private SearchCulturalIndustryTable historyTable;

    public DeCulturalIndustrylHistorySearchEvent(SearchCulturalIndustryTable historyTable) {
        this.historyTable = historyTable;
    }

    public SearchCulturalIndustryTable getHistoryTable() {
        return historyTable;
    }

    public void setHistoryTable(SearchCulturalIndustryTable historyTable) {
        this.historyTable = historyTable;
    }
}
