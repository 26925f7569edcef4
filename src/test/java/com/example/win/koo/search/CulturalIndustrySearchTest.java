package com.example.win.koo.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.tables.SearchCulturalIndustryTable;
import com.example.win.koo.ui.recommend.SearchCulturalIndustryActivity;
import com.example.win.koo.ui.recommend.SearchCulturalIndustryResultActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** F3: the cultural-industry search (the cultural goods) and its history. */
public class CulturalIndustrySearchTest extends SearchTest {

    private static void search(Activity a, String word) {
        EditText box = (EditText) a.findViewById(R.id.etSearch);
        box.setText(word);
        focus(a, box);
        click(a.findViewById(R.id.ivSearch));
    }

    @Test
    public void culturalGoodsAreFoundByName() throws Exception {
        SearchCulturalIndustryActivity a = open(SearchCulturalIndustryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchCulturalIndustryActivity.class));
        search(a, "");
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        search(a, "书");
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchCulturalIndustryResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("书", result.getStringExtra("searchName"));
        SearchCulturalIndustryResultActivity r = open(SearchCulturalIndustryResultActivity.class, result);
        RecyclerView goods = (RecyclerView) r.findViewById(R.id.rvCultural);
        rows(goods, 3);

        search(r, "书签");
        rows(goods, 1);
        assertEquals("故宫书签套装",
                ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());
        List<SearchCulturalIndustryTable> history = GreenDaoHelper.getDaoSession().getSearchCulturalIndustryTableDao().loadAll();
        assertEquals(2, history.size());
        assertEquals("书签", history.get(1).getSearchContent());
    }
}
