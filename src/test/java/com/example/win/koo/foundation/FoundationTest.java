package com.example.win.koo.foundation;

import com.example.win.koo.AppTest;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.CheckUpdateResponse;
import com.example.win.koo.gen.SearchHistoryTableDao;
import com.example.win.koo.tables.SearchHistoryTable;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The layer every screen stands on: the app's database and its requests to the server. */
public class FoundationTest extends AppTest {

    @Test
    public void searchHistoryRowIsKeptAndReadBack() {
        SearchHistoryTableDao dao = GreenDaoHelper.getDaoSession().getSearchHistoryTableDao();
        dao.deleteAll();
        dao.insert(new SearchHistoryTable(null, "三体"));
        List<SearchHistoryTable> rows = GreenDaoHelper.getDaoSession().loadAll(SearchHistoryTable.class);
        assertEquals(1, rows.size());
        assertEquals("三体", rows.get(0).getSearchContent());
    }

    @Test
    public void updateCheckAnswerReachesTheCaller() throws Exception {
        server.data.getAsJsonObject("version").addProperty("LATEST_VERSION", "2.0");
        final String[] answer = new String[1];
        HttpGo.checkUpdate(new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                answer[0] = response;
            }

            @Override
            public void onMyNetError(Exception e) {
                answer[0] = "error " + e;
            }
        });
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return answer[0] != null;
            }
        });
        CheckUpdateResponse response = NetUtil.GsonInstance().fromJson(answer[0], CheckUpdateResponse.class);
        assertEquals(1, response.getContent().getData().getVERSION_UPDATE());
        assertEquals("2.0", response.getContent().getData().getLATEST_VERSION());
    }
}
