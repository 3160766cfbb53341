// Stand-in for the Play services API client: the connected client per API.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

public class o_2 {
    private final Map<i_2, b_2> clients = new HashMap<>();

    public o_2 connect(i_2 api, b_2 client) {
        clients.put(api, client);
        return this;
    }

    public b_2 getClient(i_2 api) {
        return clients.get(api);
    }
}
