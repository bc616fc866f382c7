package com.valrarix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * /species-centre: the species tree (sorts: the three kinds 1 fungi, 2 animals, 3 plants, their
 * groups and the groups' sorts), species with their growth stages, the season's hot species, a
 * user's plantings, care actions and props. A planting grows by one day for each care action or
 * prop used on it, passing from stage to stage until its growth cycle is done. Pictures in the seed
 * are paths relative to the server ("files/…"), answered as the server's own URLs.
 */
public class SpeciesApi {

    static void register(AppServer server) {
        server.on("POST", "/species-centre/sort/sortList", call -> {
            // the body is a JSON array of parent ids; the answer is their children, parent by parent
            List<String> parents = new ArrayList<>();
            for (JsonElement id : JsonParser.parseString(new String(call.rawBody, StandardCharsets.UTF_8)).getAsJsonArray()) {
                parents.add(id.getAsString());
            }
            List<JsonObject> sorts = server.db.where("speciesSorts", s -> parents.contains(s.get("parentId").getAsString()));
            sorts.sort(Comparator.comparing((JsonObject s) -> parents.indexOf(s.get("parentId").getAsString()))
                    .thenComparing(s -> s.get("orderNum").getAsInt()));
            sorts.replaceAll(s -> files(server.db, s, "image"));
            return sorts;
        });
        server.on("POST", "/species-centre/seasonHot/hot", call -> {
            JsonObject body = call.body();
            int season = season(LocalDate.now());
            List<JsonObject> hot = server.db.where("species", s -> s.get("season").getAsInt() == 0 || s.get("season").getAsInt() == season);
            hot.sort(Comparator.comparing((JsonObject s) -> -CommunityCentre.count(server.db, "plantings", "speciesInfoId", s.get("id").getAsLong()))
                    .thenComparing(s -> s.get("id").getAsLong()));
            hot.replaceAll(s -> species(server.db, s));
            return Db.page(hot, CommunityCentre.num(body, "current", 1), CommunityCentre.num(body, "size", 20));
        });
        server.on("GET", "/species-centre/info/listBySortId/{sortId}", call -> {
            List<JsonObject> list = server.db.where("species", s -> s.get("sortId").getAsLong() == call.var("sortId"));
            list.replaceAll(s -> species(server.db, s));
            return list;
        });
        server.on("PUT", "/species-centre/info/plant/{speciesId}", call -> {
            JsonObject user = call.requireUser();
            if (server.db.find("species", call.var("speciesId")) == null) {
                throw AppServer.Reply.fail(400, "物种不存在");
            }
            JsonObject planting = new JsonObject();
            planting.add("userId", user.get("id"));
            planting.addProperty("speciesInfoId", call.var("speciesId"));
            planting.addProperty("plantDays", 0);
            planting.addProperty("speciesNickName", "");
            planting.addProperty("cycleStartTime", MineApi.now());
            server.db.insert("plantings", planting);
            return null;
        });
        server.on("GET", "/species-centre/planting/plantingSpecies", call -> {
            long userId = call.requireUser().get("id").getAsLong();
            List<JsonObject> plantings = server.db.where("plantings", p -> p.get("userId").getAsLong() == userId);
            plantings.replaceAll(p -> planting(server.db, p));
            return plantings;
        });
        server.on("PUT", "/species-centre/planting/nickName/{plantingId}/{nickName}", call -> {
            own(server.db, call, call.var("plantingId")).addProperty("speciesNickName", call.vars.get("nickName"));
            return null;
        });
        server.on("GET", "/species-centre/action/actionList", call -> {
            List<JsonObject> actions = server.db.where("speciesActions", a -> a.get("type").getAsString().equals(call.query.get("type")));
            actions.replaceAll(a -> files(server.db, a, "image"));
            return actions;
        });
        server.on("PUT", "/species-centre/actionRecord/{code}/{speciesPlantingId}", call -> {
            JsonObject planting = own(server.db, call, call.var("speciesPlantingId"));
            String code = call.vars.get("code");
            String kind = kind(server.db, planting);
            if (server.db.where("speciesActions", a -> a.get("code").getAsString().equals(code) && a.get("type").getAsString().equals(kind)).isEmpty()) {
                throw AppServer.Reply.fail(400, "该物种不能进行此操作");
            }
            JsonObject record = new JsonObject();
            record.add("userId", planting.get("userId"));
            record.add("speciesPlantingId", planting.get("id"));
            record.addProperty("code", code);
            record.addProperty("createdTime", MineApi.now());
            server.db.insert("actionRecords", record);
            grow(server.db, planting);
            return null;
        });
        server.on("PUT", "/species-centre/propsUser/propsUserList/{type}", call -> {
            long userId = call.requireUser().get("id").getAsLong();
            List<JsonObject> props = new ArrayList<>();
            for (JsonObject owned : server.db.where("propsUsers", o -> o.get("userId").getAsLong() == userId && o.get("num").getAsInt() > 0)) {
                JsonObject prop = files(server.db, server.db.find("props", owned.get("propsId").getAsLong()), "image");
                if (prop.get("type").getAsString().equals(call.vars.get("type"))) {
                    prop.remove("id");
                    prop.add("propsId", owned.get("propsId"));
                    prop.add("num", owned.get("num"));
                    prop.addProperty("userId", userId);
                    props.add(prop);
                }
            }
            return props;
        });
        server.on("PUT", "/species-centre/propsUser/propsUse/{speciesPlantingId}/{propsId}", call -> {
            JsonObject planting = own(server.db, call, call.var("speciesPlantingId"));
            long propsId = call.var("propsId");
            List<JsonObject> owned = server.db.where("propsUsers", o -> o.get("userId").equals(planting.get("userId"))
                    && o.get("propsId").getAsLong() == propsId && o.get("num").getAsInt() > 0);
            if (owned.isEmpty()) {
                throw AppServer.Reply.fail(400, "道具数量不足");
            }
            if (!server.db.find("props", propsId).get("type").getAsString().equals(kind(server.db, planting))) {
                throw AppServer.Reply.fail(400, "该道具不能用于此物种");
            }
            owned.get(0).addProperty("num", owned.get(0).get("num").getAsInt() - 1);
            grow(server.db, planting);
            return null;
        });
    }

    /** 1 spring (March to May), 2 summer, 3 autumn, 4 winter; a species of season 0 is of every season. */
    public static int season(LocalDate day) {
        return (day.getMonthValue() + 9) % 12 / 3 + 1;
    }

    static List<JsonObject> stages(Db db, long speciesId) {
        return db.where("growthCycles", c -> c.get("speciesInfoId").getAsLong() == speciesId);
    }

    /** A species as the app reads it: its sort's name and the days of all its stages. */
    static JsonObject species(Db db, JsonObject species) {
        JsonObject s = files(db, species, "image", "mainImage");
        List<JsonObject> stages = stages(db, species.get("id").getAsLong());
        s.addProperty("category", db.find("speciesSorts", species.get("sortId").getAsLong()).get("name").getAsString());
        s.addProperty("growthCycleDays", stages.stream().mapToInt(c -> c.get("growthDays").getAsInt()).sum());
        s.add("growthCycleId", stages.get(0).get("id"));
        return s;
    }

    /** A copy of the row whose pictures, given as paths relative to the server, are the server's URLs. */
    static JsonObject files(Db db, JsonObject row, String... keys) {
        JsonObject copy = row.deepCopy();
        for (String key : keys) {
            String path = copy.get(key).getAsString();
            if (!path.isEmpty()) {
                copy.addProperty(key, PostApi.url(db, path));
            }
        }
        return copy;
    }

    /** The kind (1, 2 or 3) of the planted species, which decides its actions and props. */
    static String kind(Db db, JsonObject planting) {
        return db.find("species", planting.get("speciesInfoId").getAsLong()).get("speciesSortId").getAsString();
    }

    static JsonObject own(Db db, AppServer.Call call, long plantingId) throws AppServer.Reply {
        JsonObject user = call.requireUser();
        JsonObject planting = db.find("plantings", plantingId);
        if (planting == null || !planting.get("userId").equals(user.get("id"))) {
            throw AppServer.Reply.fail(400, "种植的物种不存在");
        }
        return planting;
    }

    /** One more day of growth, up to the end of the cycle. */
    static void grow(Db db, JsonObject planting) {
        int days = species(db, db.find("species", planting.get("speciesInfoId").getAsLong())).get("growthCycleDays").getAsInt();
        planting.addProperty("plantDays", Math.min(days, planting.get("plantDays").getAsInt() + 1));
    }

    /** A planting as the app reads it: its species, the stage it has grown to and the days left. */
    static JsonObject planting(Db db, JsonObject planting) {
        JsonObject p = planting.deepCopy();
        JsonObject info = species(db, db.find("species", planting.get("speciesInfoId").getAsLong()));
        int days = planting.get("plantDays").getAsInt();
        List<JsonObject> stages = stages(db, info.get("id").getAsLong());
        JsonObject stage = stages.get(stages.size() - 1);
        int end = 0;
        for (JsonObject c : stages) {
            end += c.get("growthDays").getAsInt();
            if (days < end) {
                stage = c;
                break;
            }
        }
        p.add("info", info);
        p.add("growthCycle", files(db, stage, "images"));
        p.add("growthCycleId", stage.get("id"));
        p.addProperty("cycleSurplusDays", info.get("growthCycleDays").getAsInt() - days);
        return p;
    }
}
