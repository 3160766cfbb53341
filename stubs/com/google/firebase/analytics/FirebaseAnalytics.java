// Stand-in for Firebase Analytics: keeps the logged events, in order, instead of uploading them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FirebaseAnalytics {

    private static final Map<Context, FirebaseAnalytics> INSTANCES = new WeakHashMap<>();

    public final Recorder a = new Recorder();

    /** One instance per application context. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), c -> new FirebaseAnalytics());
    }

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
    }

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static final class Recorder {

        /** Logged events, oldest first: name and a copy of the parameters. */
        public final List<Pair<String, Bundle>> events = new ArrayList<>();

        public synchronized void zzx(String name, Bundle params) {
            events.add(Pair.create(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }
}
