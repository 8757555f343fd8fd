// Stands in for AMap (a map renderer, GPS device and map server): what the stand-in's map server
// knows, read once from the app's asset amap/places.json (districts, city weather, POIs).
package com.amap.api.services.core;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlaceData {
    /** A province, city or district; weather is the city's live weather, or null. */
    public static final class Place {
        public final String name;
        public final String adcode;
        public final String level;
        public final Place parent;
        public final LatLng centre;
        public final String weather;

        Place(JSONObject o, Place parent) {
            name = o.optString("name");
            adcode = o.optString("adcode");
            level = o.optString("level");
            this.parent = parent;
            centre = new LatLng(o.optDouble("lat"), o.optDouble("lng"));
            weather = o.has("weather") ? o.optString("weather") : null;
        }

        /** The place itself or the nearest enclosing one of that level, or null. */
        public Place up(String level) {
            Place p = this;
            while (p != null && !p.level.equals(level)) {
                p = p.parent;
            }
            return p;
        }

        /** Whether this place, or one it lies in, has that name or adcode. */
        public boolean within(String nameOrAdcode) {
            for (Place p = this; p != null; p = p.parent) {
                if (p.name.equals(nameOrAdcode) || p.adcode.equals(nameOrAdcode)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** A point of interest, lying in a district. */
    public static final class Poi {
        public final String id;
        public final String name;
        public final String street;
        public final String number;
        public final LatLng point;
        public final Place district;

        Poi(JSONObject o, Place district) {
            id = o.optString("id");
            name = o.optString("name");
            street = o.optString("street");
            number = o.optString("number");
            point = new LatLng(o.optDouble("lat"), o.optDouble("lng"));
            this.district = district;
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(point.latitude, point.longitude), name, street + number);
            Place city = district.up("city");
            item.setCityName(city != null ? city.name : "");
            item.setAdName(district.name);
            item.adCode = district.adcode;
            return item;
        }
    }

    private static PlaceData instance;

    public final List<Place> places = new ArrayList<>();
    public final List<Poi> pois = new ArrayList<>();

    private PlaceData(JSONObject root) {
        Map<String, Place> byAdcode = new HashMap<>();
        JSONArray districts = root.optJSONArray("districts");
        for (int i = 0; i < districts.length(); i++) {
            JSONObject o = districts.optJSONObject(i);
            // Parents come before their children in the file.
            Place place = new Place(o, byAdcode.get(o.optString("parent")));
            places.add(place);
            byAdcode.put(place.adcode, place);
        }
        JSONArray list = root.optJSONArray("pois");
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            pois.add(new Poi(o, byAdcode.get(o.optString("adcode"))));
        }
    }

    public static synchronized PlaceData get(Context context) {
        if (instance == null) {
            try (InputStream in = context.getAssets().open("amap/places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                instance = new PlaceData(new JSONObject(out.toString("UTF-8")));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("AMap stand-in: cannot read assets/amap/places.json", e);
            }
        }
        return instance;
    }

    /** The places with that name or adcode. */
    public List<Place> find(String nameOrAdcode) {
        List<Place> found = new ArrayList<>();
        for (Place p : places) {
            if (p.name.equals(nameOrAdcode) || p.adcode.equals(nameOrAdcode)) {
                found.add(p);
            }
        }
        return found;
    }

    /** The district whose centre is nearest the point, if within maxMetres; else null. */
    public Place nearestDistrict(LatLng point, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place p : places) {
            double d = AMapUtils.calculateLineDistance(point, p.centre);
            if (p.level.equals("district") && d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** The POI nearest the point, if within maxMetres; else null. */
    public Poi nearestPoi(LatLng point, double maxMetres) {
        Poi best = null;
        double bestDistance = maxMetres;
        for (Poi p : pois) {
            double d = AMapUtils.calculateLineDistance(point, p.point);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }
}
