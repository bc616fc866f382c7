package com.valrarix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The server stand-in's state, kept in memory: tables of JSON rows seeded from seed.json, plus the
 * sessions (token to user id).
 */
public class Db {
    public final JsonObject root;
    public final Map<String, Long> tokens = new HashMap<>();
    /** The server's own URL, which paths relative to it (a post's "files/…") are read against. */
    public String baseUrl = "";

    private Db(JsonObject root) {
        this.root = root;
    }

    static Db seed() {
        try (Reader in = new InputStreamReader(Db.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Db(JsonParser.parseReader(in).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonArray array(String table) {
        if (!root.has(table)) {
            root.add(table, new JsonArray());
        }
        return root.getAsJsonArray(table);
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JsonObject find(String table, long id) {
        for (JsonObject row : rows(table)) {
            if (row.has("id") && row.get("id").getAsLong() == id) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row under the next free id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : rows(table)) {
            max = Math.max(max, r.get("id").getAsLong());
        }
        row.addProperty("id", max + 1);
        array(table).add(row);
        return row;
    }

    public boolean delete(String table, Predicate<JsonObject> test) {
        JsonArray rows = array(table);
        boolean removed = false;
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (test.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** A page of rows in the shape of the app's BasePageResult. */
    public static JsonObject page(List<JsonObject> rows, int current, int size) {
        int from = Math.min(rows.size(), Math.max(0, (current - 1) * size));
        int to = Math.min(rows.size(), from + size);
        JsonArray records = new JsonArray();
        rows.subList(from, to).forEach(records::add);
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", rows.size());
        page.addProperty("pages", size == 0 ? 0 : (rows.size() + size - 1) / size);
        page.add("records", records);
        return page;
    }
}
