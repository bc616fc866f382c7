package com.valrarix.stubs.server;

import com.google.gson.JsonObject;

/** /config-centre: regions. */
class ConfigCentre {
    static void register(AppServer server) {
        server.on("GET", "/config-centre/region/tree", call -> {
            JsonObject tree = new JsonObject();
            tree.add("cityInfoList", server.db.array("regions"));
            return tree;
        });
    }
}
