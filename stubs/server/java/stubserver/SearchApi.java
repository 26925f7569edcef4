/* Part of the stub server (stubs/server): the endpoints of one area of the app. */
package stubserver;

class SearchApi {
    static void register(final StubServer s) {
    }
}
