// Stub server routes (test-side code): the calls of the main screen, the splash, the my tab, trade screens, service, earn gold, tasks and the interest popup.
package stubserver;

import java.util.Map;

class MemberRoutes {

    static void register(Map<String, StubServer.Route> routes) {
    }
}
