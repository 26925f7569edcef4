/* Part of the stub server (stubs/server): the start's endpoints (update check). */
package stubserver;

import com.google.gson.JsonObject;

class StartApi {
    static void register(final StubServer s) {
        // AppUpdate.update: the newest version in the store against the version the app sends
        s.on("/client/getVersion.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject v = s.data.getAsJsonObject("version");
                JsonObject d = new JsonObject();
                String sent = r.body.has("AppVersion") ? r.body.get("AppVersion").getAsString() : "";
                boolean newer = !v.get("LATEST_VERSION").getAsString().equals(sent);
                d.addProperty("VERSION_UPDATE", newer ? 1 : 0);
                d.addProperty("FORCE_UPGRADE", v.get("FORCE_UPGRADE").getAsInt());
                d.addProperty("LATEST_VERSION", v.get("LATEST_VERSION").getAsString());
                d.addProperty("DOWNLOAD_URL", v.get("DOWNLOAD_URL").getAsString());
                d.addProperty("UPDATE_INTRODUCE", v.get("UPDATE_INTRODUCE").getAsString());
                JsonObject content = new JsonObject();
                content.addProperty("ReturnCode", 0);
                content.add("data", d);
                JsonObject out = new JsonObject();
                out.addProperty("ReturnCode", 0);
                out.addProperty("Msg", "ok");
                out.add("content", content);
                return out;
            }
        });
    }
}
