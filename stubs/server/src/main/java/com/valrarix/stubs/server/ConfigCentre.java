package com.valrarix.stubs.server;

import com.google.gson.JsonObject;

/** /config-centre: regions. */
class ConfigCentre {
    static void register(AppServer server) {
        Db db = server.db;
        server.on("GET", "/config-centre/region/tree", call -> {
            JsonObject tree = new JsonObject();
            tree.add("cityInfoList", db.array("regions"));
            return tree;
        });
    }
}
