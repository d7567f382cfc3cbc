// Stub server routes (test-side code): the calls of the home tab, the featured page, the games tab and the videos (HomeActivity, HandPickNewFragment, HandPickActivity, ProjectListsActivity, VideosActivity).
package stubserver;

import java.util.Map;

class HomeRoutes {

    static void register(Map<String, StubServer.Route> routes) {
    }
}
