// Stub server routes (test-side code): the calls of the main screen, the splash, the my tab, trade screens, service, earn gold, tasks and the interest popup.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import static stubserver.StubServer.array;
import static stubserver.StubServer.find;
import static stubserver.StubServer.member;
import static stubserver.StubServer.text;
import static stubserver.StubServer.today;

class MemberRoutes {

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("getConfigData", MemberRoutes::getConfigData);
        routes.put("getActivity", MemberRoutes::getActivity);
        routes.put("getisDownload", MemberRoutes::getisDownload);
        routes.put("getMarket", MemberRoutes::getMarket);
        routes.put("getOpenPageAdvInfo", MemberRoutes::getOpenPageAdvInfo);
        routes.put("getSign", MemberRoutes::getSign);
        routes.put("updateApp", MemberRoutes::updateApp);
    }

    /** Which game sections are open: discount (species 2), H5 (species 3) and GM (species 4) games exist. */
    static JsonElement getConfigData(JsonObject request) {
        int[] open = new int[5];
        for (JsonElement game : array("games")) {
            int species = game.getAsJsonObject().get("game_species_type").getAsInt();
            if (species < open.length) {
                open[species] = 1;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("is_open_dis", open[2]);
        result.addProperty("is_open_h5", open[3]);
        result.addProperty("is_open_gm", open[4]);
        return result;
    }

    /** The first element of the array whose start..end (seconds) holds now, or null. */
    static JsonObject running(String name) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement element : array(name)) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("start").getAsLong() <= now && now < item.get("end").getAsLong()) {
                return item;
            }
        }
        return null;
    }

    /** Whether an activity runs now, and its image. */
    static JsonElement getActivity(JsonObject request) {
        JsonObject activity = running("activities");
        JsonObject result = new JsonObject();
        result.addProperty("is_activity", activity == null ? 0 : 1);
        result.addProperty("activity_thumb", activity == null ? "" : text(activity, "thumb"));
        return result;
    }

    /** The released version with the highest version code. */
    static JsonObject latest() {
        JsonObject latest = null;
        for (JsonElement version : array("app_versions")) {
            if (latest == null || version.getAsJsonObject().get("version_code").getAsInt() > latest.get("version_code").getAsInt()) {
                latest = version.getAsJsonObject();
            }
        }
        return latest;
    }

    /** App-store mode for a build newer than every released one (one under store review). */
    static JsonElement getisDownload(JsonObject request) {
        if (!request.has("version_code")) {
            throw new StubServer.Refused("缺少版本号");
        }
        JsonObject result = new JsonObject();
        result.addProperty("android_store_code", request.get("version_code").getAsInt() > latest().get("version_code").getAsInt() ? 1 : 0);
        return result;
    }

    /** The menu of the request's channel: 1 for the reduced market menu, 0 (any other channel) for the full one. */
    static JsonElement getMarket(JsonObject request) {
        JsonObject market = find(array("markets"), "channel", text(request, "channel"));
        JsonObject result = new JsonObject();
        result.addProperty("down_status", market == null ? 0 : market.get("down_status").getAsInt());
        return result;
    }

    /** The open-page advert running now (with its game's name), or an empty one. */
    static JsonElement getOpenPageAdvInfo(JsonObject request) {
        JsonObject advert = running("open_page_advs");
        if (advert == null) {
            return new JsonObject();
        }
        JsonObject result = advert.deepCopy();
        JsonObject game = "game_info".equals(text(advert, "link_route")) ? find(array("games"), "game_id", text(advert, "link_value")) : null;
        result.addProperty("game_name", game == null ? "" : text(game, "game_name"));
        return result;
    }

    /**
     * Signs the member in for today, once a day and only with a bound phone: the reward follows
     * the days signed in a row this month, and is added to the member's gold.
     */
    static JsonElement getSign(JsonObject request) {
        JsonObject member = member(request);
        if (text(member, "mobile").isEmpty()) {
            throw new StubServer.Refused("请先绑定手机号");
        }
        JsonArray dates = member.getAsJsonArray("sign_dates");
        if (dates.contains(new JsonPrimitive(today()))) {
            throw new StubServer.Refused("今日已签到");
        }
        dates.add(today());
        DateTimeFormatter format = DateTimeFormatter.BASIC_ISO_DATE;
        LocalDate day = LocalDate.parse(today(), format);
        int keep = 0;
        for (LocalDate d = day; d.getMonth() == day.getMonth() && dates.contains(new JsonPrimitive(d.format(format))); d = d.minusDays(1)) {
            keep++;
        }
        JsonArray rewards = array("sign_rewards");
        int reward = rewards.get(Math.min(keep, rewards.size()) - 1).getAsInt();
        member.addProperty("gold", member.get("gold").getAsInt() + reward);
        JsonArray month = new JsonArray();
        for (JsonElement date : dates) {
            if (date.getAsString().startsWith(today().substring(0, 6))) {
                month.add(date);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("month_keep_day", keep);
        result.addProperty("today_sign_get_integral", reward);
        result.add("sign_date_list", month);
        return result;
    }

    /** The latest released version and where to download it. */
    static JsonElement updateApp(JsonObject request) {
        JsonObject latest = latest();
        JsonObject result = new JsonObject();
        result.addProperty("version_code", text(latest, "version_code"));
        result.addProperty("update_content", text(latest, "update_content"));
        result.addProperty("down_url", StubServer.BASE + "files/" + text(latest, "file"));
        return result;
    }
}
