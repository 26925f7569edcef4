/* Part of the stub server (stubs/server): the endpoints of each area, and the answers' shared shapes. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

class Apis {
    static void registerAll(StubServer s) {
        StartApi.register(s);
        AccountApi.register(s);
        OrderApi.register(s);
        StoreApi.register(s);
        BookApi.register(s);
        AudioApi.register(s);
        SearchApi.register(s);
        CircleApi.register(s);
        AuthorApi.register(s);
        LiveApi.register(s);
        ArApi.register(s);
        DiscoverApi.register(s);
    }

    /** The records of one kind in the store (data.json's top-level arrays). */
    static JsonArray table(StubServer s, String name) {
        if (!s.data.has(name)) {
            s.data.add(name, new JsonArray());
        }
        return s.data.getAsJsonArray(name);
    }

    /** The first record whose field equals the value, or null. */
    static JsonObject find(JsonArray t, String field, String value) {
        for (JsonElement e : t) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value != null && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** One page (10 a page, pages from 1) of the records. */
    static JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * 10);
        for (int i = from; i < Math.min(all.size(), from + 10); i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
