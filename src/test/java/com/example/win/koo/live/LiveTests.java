package com.example.win.koo.live;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/** What the live, video and barrage tests share: the seeded users, texts, lists and store records. */
abstract class LiveTests extends AppTest {
    /** 书友小明 (10001): a reader. */
    static final String MING = "d89f3a35931c386956c1a402a8e09941";
    /** 林晓作家 (10003): an author; room 201 not started yet, room 202 ended (a replay). */
    static final String LINXIAO = "f5dffc111454b227fbcdf36178dfe6ac";

    /** The phone is on Wi-Fi (videos then open without asking). */
    static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The chat lines a live room's list shows, as its rows read. */
    static String chat(ListView lv) {
        StringBuilder b = new StringBuilder();
        ListAdapter adapter = lv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            b.append(text(adapter.getView(i, null, lv), R.id.ialm_msg)).append('\n');
        }
        return b.toString();
    }

}
