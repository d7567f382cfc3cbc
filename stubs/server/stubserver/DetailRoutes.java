// Stub server routes (test-side code): the calls of game details, articles' news, messages and downloads (GameDetailActivity, KaifuActivity, KefuWebViewActivity, MessageActivity, MessageNewListActivity, NewsDetailGameActivity).
package stubserver;

import java.util.Map;

class DetailRoutes {

    static void register(Map<String, StubServer.Route> routes) {
    }
}
