/*
 * Stand-in for the app's remote API server, for local runs and tests.
 *
 * Computes every answer from the data file (stub-data.json) and the request's parameters. Field
 * names and types follow the app's DTOs in data/remote/dtos: no JSON null is sent for a field the
 * DTO declares non-null. Paths are the ones the Retrofit services in data/remote/api call.
 */
package com.cyvonix.inventrip.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Endpoints {

    /** What the HTTP layer sends back. */
    record Reply(int status, String contentType, String body, byte[] bytes) {
        Reply(int status, String contentType, String body) {
            this(status, contentType, body, null);
        }
    }

    static final String JSON = "application/json; charset=utf-8";
    private static final String KML_PREFIX = "/v100/kml/";
    private static final String ISSUE_TRANSLATION = "/v120/issue-translation";
    private static final String ISSUE_POI_PREFIX = "/v120/issue-poi/";
    private static final String AUDIO_FILE_PREFIX = "/media/audio/";
    private static final String PAGES_PREFIX = "/pages/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private final JsonObject data;
    private final Map<String, Function<Query, JsonElement>> gets = new LinkedHashMap<>();
    private final List<JsonObject> issues = new ArrayList<>();
    /** The server's own base URL, which the audio files' URLs point at (set once the port is bound). */
    String baseUrl = "http://127.0.0.1/";

    Endpoints(JsonObject data) {
        this.data = data;
        gets.put("/v100/audios", this::audios);
        gets.put("/v120/audio-types", this::audioTypes);
        gets.put("/v100/iot-beacons", this::beacons);
        gets.put("/v100/configuration-colors", q -> data.getAsJsonObject("colors").deepCopy());
        gets.put("/v100/geo-continents", q -> geo(q, "continents"));
        gets.put("/v100/geo-countries", q -> geo(q, "countries"));
        gets.put("/v100/geo-regions", q -> geo(q, "regions"));
        gets.put("/v120/types", this::icons);
        gets.put("/v120/paths", this::paths);
        gets.put("/v100/map-poi-geojson", this::mapPoiGeoJson);
        gets.put("/v100/map-poi", this::mapPoi);
        gets.put("/v120/pois", this::pois);
        gets.put("/v100/map-direction", this::mapDirection);
        gets.put("/v120/tourist-destinations", this::destinations);
        gets.put("/v120/tourist-types", this::touristTypes);
        gets.put("/v100/tourist-networks", this::touristNetworks);
        gets.put("/v120/trips", this::trips);
        gets.put("/v100/weather-daily", this::weather);
    }

    /** Paths served, for the start-up log. */
    List<String> routes() {
        List<String> out = new ArrayList<>();
        gets.keySet().forEach(p -> out.add("GET  " + p));
        out.add("GET  " + KML_PREFIX + "{id}");
        out.add("POST " + ISSUE_TRANSLATION);
        out.add("POST " + ISSUE_POI_PREFIX + "{poi}");
        out.add("GET  " + AUDIO_FILE_PREFIX + "{id}/{language}.wav");
        out.add("GET  " + PAGES_PREFIX + "{name}");
        return out;
    }

    Reply answer(Query q) {
        try {
            boolean get = q.method.equals("GET");
            boolean post = q.method.equals("POST");
            if (gets.containsKey(q.path)) {
                return get ? json(200, gets.get(q.path).apply(q)) : error(405, "METHOD_NOT_ALLOWED", "use GET for " + q.path);
            }
            if (q.path.startsWith(KML_PREFIX) && q.path.length() > KML_PREFIX.length()) {
                return get ? kml(q.path.substring(KML_PREFIX.length())) : error(405, "METHOD_NOT_ALLOWED", "use GET for " + q.path);
            }
            if (q.path.startsWith(AUDIO_FILE_PREFIX) && get) {
                return audioFile(q.path.substring(AUDIO_FILE_PREFIX.length()));
            }
            if (q.path.equals(ISSUE_TRANSLATION)) {
                return post ? json(200, issueTranslation(q)) : error(405, "METHOD_NOT_ALLOWED", "use POST for " + q.path);
            }
            if (q.path.startsWith(ISSUE_POI_PREFIX) && q.path.length() > ISSUE_POI_PREFIX.length()) {
                return post ? json(200, issuePoi(q, q.path.substring(ISSUE_POI_PREFIX.length())))
                        : error(405, "METHOD_NOT_ALLOWED", "use POST for " + q.path);
            }
            if (q.path.startsWith(PAGES_PREFIX) && get) return page(q.path.substring(PAGES_PREFIX.length()));
            return error(404, "NOT_FOUND", "no endpoint " + q.method + " " + q.path);
        } catch (Query.BadRequest e) {
            return error(400, "BAD_REQUEST", e.getMessage());
        }
    }

    List<JsonObject> postedIssues() {
        synchronized (issues) {
            return issues.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        }
    }

    // ---------------------------------------------------------------- destinations and lookups

    /** GET v120/tourist-destinations: id_tourist_destination, is_active_app (true = app-active only). */
    private JsonElement destinations(Query q) {
        Integer id = q.integer("id_tourist_destination");
        boolean activeOnly = Boolean.TRUE.equals(q.bool("is_active_app"));
        Instant now = Instant.now();
        JsonArray out = new JsonArray();
        for (JsonObject d : list("destinations")) {
            if (id != null && integer(d, "id") != id) continue;
            if (activeOnly && !flag(d, "is_active_app")) continue;
            String slug = str(d, "slug");
            List<JsonObject> trips = list("trips").stream().filter(t -> str(t, "destination").equals(slug)).toList();
            JsonArray routeIds = new JsonArray();
            JsonArray tripIds = new JsonArray();
            trips.forEach(t -> (isRoute(t) ? routeIds : tripIds).add(integer(t, "id")));
            boolean hasEvents = list("pois").stream().anyMatch(p -> str(p, "destination").equals(slug)
                    && p.has("event") && !eventEnd(p).toInstant().isBefore(now));
            boolean hasBeacons = list("beacons").stream().anyMatch(b -> str(b, "destination").equals(slug));

            JsonObject o = new JsonObject();
            o.addProperty("id_implan", integer(d, "id"));
            o.add("boundary", d.getAsJsonObject("boundary").deepCopy());
            o.add("description", Texts.destinationTexts(texts(d, "description"), false));
            o.addProperty("has_beacons", hasBeacons);
            o.addProperty("has_events", hasEvents);
            o.addProperty("has_map", flag(d, "premium")); // the app's premium (featured) flag
            o.addProperty("has_medal", flag(d, "has_medal"));
            o.addProperty("has_routes", !routeIds.isEmpty());
            o.addProperty("has_trips", !tripIds.isEmpty());
            o.addProperty("has_weather", flag(d, "has_weather"));
            o.add("id_continent", strings(str(d, "continent")));
            o.add("id_country", strings(str(d, "country")));
            o.add("id_languages", array(d, "languages"));
            o.add("id_region", strings(str(d, "region")));
            o.add("images_base_url", d.getAsJsonObject("images").deepCopy());
            o.addProperty("is_active_app", flag(d, "is_active_app"));
            o.addProperty("is_active_mosaic", flag(d, "is_active_mosaic"));
            o.addProperty("is_active_web", flag(d, "is_active_web"));
            o.addProperty("latitude", number(d, "latitude"));
            o.addProperty("longitude", number(d, "longitude"));
            o.addProperty("logo", str(d, "logo"));
            o.add("name", Texts.destinationTexts(texts(d, "name"), true));
            o.addProperty("name_implan", slug);
            o.add("routes", routeIds);
            o.add("tourist_networks", array(d, "tourist_networks"));
            o.add("tourist_types", array(d, "tourist_types"));
            o.add("trips", tripIds);
            o.add("url", array(d, "url"));
            o.addProperty("zoom_level", integer(d, "zoom_level"));
            o.addProperty("z_index", integer(d, "z_index"));
            o.add("audios", array(d, "audios"));
            out.add(o);
        }
        return out;
    }

    /** GET v100/geo-continents|countries|regions: is_active_app (true = used by an app-active destination). */
    private JsonElement geo(Query q, String kind) {
        boolean activeOnly = Boolean.TRUE.equals(q.bool("is_active_app"));
        String destKey = switch (kind) {
            case "continents" -> "continent";
            case "countries" -> "country";
            default -> "region";
        };
        Set<String> used = list("destinations").stream().filter(d -> flag(d, "is_active_app"))
                .map(d -> str(d, destKey)).collect(Collectors.toSet());
        JsonArray out = new JsonArray();
        for (JsonObject g : list(kind)) {
            if (activeOnly && !used.contains(str(g, "id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("identifier", str(g, "id"));
            o.add("name", Texts.labels(texts(g, "name")));
            if (kind.equals("countries")) {
                o.addProperty("id_continent", str(g, "continent"));
                o.addProperty("iso_alpha_2", str(g, "iso"));
            } else if (kind.equals("regions")) {
                o.addProperty("id_country", str(g, "country"));
                o.addProperty("id_continent", str(g, "continent"));
            }
            out.add(o);
        }
        return out;
    }

    /** GET v120/types: type (repeated). */
    private JsonElement icons(Query q) {
        List<String> wanted = q.list("type");
        JsonArray out = new JsonArray();
        for (JsonObject t : list("types")) {
            String type = str(t, "type");
            if (!wanted.isEmpty() && !wanted.contains(type)) continue;
            JsonObject extras = new JsonObject();
            extras.add("typeChildren", array(t, "children"));
            extras.addProperty("isBasicService", flag(t, "basic"));
            extras.addProperty("isTransportService", flag(t, "transport"));
            extras.addProperty("has_mandatory_geolocation", flag(t, "geolocation"));
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("icon", iconUrl(type));
            o.addProperty("colorIcon", str(t, "color"));
            o.add("name", Texts.labels(texts(t, "name")));
            o.add("extras", extras);
            out.add(o);
        }
        return out;
    }

    /** GET v120/tourist-types: tourist_type (repeated). */
    private JsonElement touristTypes(Query q) {
        List<String> wanted = q.list("tourist_type");
        JsonArray out = new JsonArray();
        for (JsonObject t : list("touristTypes")) {
            if (!wanted.isEmpty() && !wanted.contains(str(t, "id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("icon", str(t, "icon"));
            o.add("name", Texts.labels(texts(t, "name")));
            o.addProperty("touristType", str(t, "id"));
            out.add(o);
        }
        return out;
    }

    /** GET v100/tourist-networks: sort_language (sorts by the name in that language). */
    private JsonElement touristNetworks(Query q) {
        String lang = q.str("sort_language");
        List<JsonObject> networks = new ArrayList<>(list("touristNetworks"));
        if (lang != null) {
            Collator collator = Collator.getInstance(Locale.forLanguageTag(lang));
            networks.sort(Comparator.comparing(n -> Texts.pick(texts(n, "name"), lang), collator));
        }
        JsonArray out = new JsonArray();
        for (JsonObject n : networks) {
            JsonObject o = new JsonObject();
            o.addProperty("icon", str(n, "icon"));
            o.add("name", Texts.labels(texts(n, "name")));
            o.addProperty("tourist_network", str(n, "id"));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- points of interest

    /** GET v120/pois: tourist_destination, poi, language, type_or_graph, end_date_min, strip_nulls. */
    private JsonElement pois(Query q) {
        Predicate<String> inDestination = destinationFilter(q);
        List<Integer> ids = q.ids("poi");
        String lang = q.str("language");
        List<String> graphRoots = q.list("type_or_graph");
        Set<String> graph = typeGraph(graphRoots);
        String endMinText = q.str("end_date_min");
        Instant endMin = endMinText == null ? null : parseInstant(endMinText, "end_date_min");
        // strip_nulls is accepted: the stub never sends nulls in the first place.

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : list("pois")) {
            if (!inDestination.test(str(p, "destination"))) continue;
            if (!ids.isEmpty() && !ids.contains(integer(p, "id"))) continue;
            if (!graphRoots.isEmpty() && stringList(p, "type").stream().noneMatch(graph::contains)) continue;
            if (endMin != null && (!p.has("event") || eventEnd(p).toInstant().isBefore(endMin))) continue;
            found.add(p);
        }
        if (!graphRoots.isEmpty() || endMin != null) {
            found.sort(Comparator.comparing((JsonObject p) -> p.has("event") ? eventStart(p).toInstant() : Instant.MAX)
                    .thenComparingInt(p -> integer(p, "id")));
        }
        JsonArray out = new JsonArray();
        found.forEach(p -> out.add(poiDto(p, lang)));
        return out;
    }

    /** PoiDto. */
    private JsonObject poiDto(JsonObject p, String lang) {
        JsonObject extras = new JsonObject();
        extras.addProperty("id_interest_level", integer(p, "interest"));
        extras.addProperty("zoom_level", integer(p, "zoom"));
        extras.addProperty("zoom_level_max", integer(p, "zoom_max"));
        extras.addProperty("touristDestination", str(p, "destination"));
        extras.add("url_viewpoint", array(p, "url_viewpoint"));
        extras.add("url_virtual_visit", array(p, "url_virtual_visit"));
        extras.addProperty("booking_url", str(p, "booking_url"));
        extras.add("subjectOf", array(p, "subjectOf"));

        JsonObject address = p.has("address") ? p.getAsJsonObject("address") : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("identifier", "poi/" + integer(p, "id"));
        o.add("name", Texts.translated(texts(p, "name"), lang));
        o.add("description", Texts.translated(texts(p, "description"), lang));
        o.addProperty("latitude", number(p, "latitude"));
        o.addProperty("longitude", number(p, "longitude"));
        o.add("image", array(p, "image"));
        o.add("type", array(p, "type"));
        o.add("touristType", array(p, "touristType"));
        o.add("url", array(p, "url"));
        o.add("extras", extras);
        o.add("email", array(p, "email"));
        o.add("telephone", array(p, "telephone"));
        o.addProperty("addressRegion", str(address, "region"));
        o.addProperty("addressCountry", str(address, "country"));
        o.addProperty("addressLocality", str(address, "locality"));
        o.addProperty("addressProvince", str(address, "province"));
        o.addProperty("streetAddress", str(address, "street"));
        o.addProperty("startDate", p.has("event") ? ISO.format(eventStart(p)) : "");
        o.addProperty("endDate", p.has("event") ? ISO.format(eventEnd(p)) : "");
        o.addProperty("postalCode", str(address, "postal"));
        o.add("audios", array(p, "audios"));
        return o;
    }

    /** GET v100/map-poi: the map filters (see mapPois) and language. */
    private JsonElement mapPoi(Query q) {
        String lang = q.str("language");
        JsonArray out = new JsonArray();
        for (JsonObject p : mapPois(q)) {
            JsonObject extras = new JsonObject();
            extras.addProperty("id", String.valueOf(integer(p, "id")));
            extras.addProperty("id_interest_level", String.valueOf(integer(p, "interest")));
            extras.addProperty("zoom_level", integer(p, "zoom"));
            extras.addProperty("zoom_level_max", integer(p, "zoom_max"));
            extras.add("url_viewpoint", array(p, "url_viewpoint"));
            extras.add("url_virtual_visit", array(p, "url_virtual_visit"));
            JsonObject o = new JsonObject();
            o.addProperty("identifier", "poi/" + integer(p, "id"));
            o.addProperty("name", Texts.pick(texts(p, "name"), lang));
            o.addProperty("latitude", number(p, "latitude"));
            o.addProperty("longitude", number(p, "longitude"));
            o.addProperty("name_implan", str(p, "destination"));
            o.add("image", array(p, "image"));
            o.add("type", array(p, "type"));
            o.add("extras", extras);
            out.add(o);
        }
        return out;
    }

    /** GET /v100/map-poi-geojson: the map filters (see mapPois) and language; a FeatureCollection. */
    private JsonElement mapPoiGeoJson(Query q) {
        String lang = q.str("language");
        JsonArray features = new JsonArray();
        int sort = 0;
        for (JsonObject p : mapPois(q)) {
            int id = integer(p, "id");
            String type = stringList(p, "type").stream().findFirst().orElse("");
            JsonObject typeData = find("types", "type", type);
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            JsonArray coordinates = new JsonArray();
            coordinates.add(number(p, "longitude"));
            coordinates.add(number(p, "latitude"));
            geometry.add("coordinates", coordinates);

            JsonObject props = new JsonObject();
            props.addProperty("name", Texts.pick(texts(p, "name"), lang));
            props.add("image", array(p, "image"));
            props.addProperty("id_sort", ++sort);
            props.addProperty("icon_name", type);
            props.addProperty("id_object", id);
            props.addProperty("type_name", typeData == null ? type : Texts.pick(texts(typeData, "name"), lang));
            props.addProperty("icon_color", colorHex(typeData == null ? "" : str(typeData, "color")));
            props.addProperty("icon_image", iconUrl(type));
            props.addProperty("zoom_level", integer(p, "zoom"));
            props.addProperty("uid", "poi/" + id);

            JsonObject f = new JsonObject();
            f.addProperty("type", "Feature");
            f.addProperty("id", String.valueOf(id));
            f.add("geometry", geometry);
            f.add("properties", props);
            features.add(f);
        }
        JsonObject fc = new JsonObject();
        fc.addProperty("type", "FeatureCollection");
        fc.add("features", features);
        return fc;
    }

    /**
     * The POIs both map endpoints return. Filters: poi (ids), tourist_destination (name_implan or
     * id), trip (POIs of its itinerary), xmin/xmax/ymin/ymax (a box; ignored when empty),
     * radius + longitude + latitude (metres around the point), type_or, tourist_type_or,
     * zoom_level_el or zoom_level_gt (POIs whose zoom_level is at most that map zoom). Events
     * that have ended are left out unless asked for by id. Sorted by distance from
     * longitude/latitude when given, else in itinerary order for a trip, else by interest level
     * then id; then offset and limit.
     */
    private List<JsonObject> mapPois(Query q) {
        Predicate<String> inDestination = destinationFilter(q);
        List<Integer> ids = q.ids("poi");
        Integer tripId = q.integer("trip");
        Set<Integer> tripStops = tripId == null ? null : stopsOf(tripId);
        Double xmin = q.number("xmin"), xmax = q.number("xmax"), ymin = q.number("ymin"), ymax = q.number("ymax");
        boolean box = xmin != null && xmax != null && ymin != null && ymax != null && xmin < xmax && ymin < ymax;
        Integer radius = q.integer("radius");
        Double lon = q.number("longitude"), lat = q.number("latitude");
        List<String> types = q.list("type_or");
        List<String> touristTypes = q.list("tourist_type_or");
        Integer zoom = q.integer("zoom_level_el") != null ? q.integer("zoom_level_el") : q.integer("zoom_level_gt");
        Instant now = Instant.now();

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : list("pois")) {
            int id = integer(p, "id");
            double pLat = number(p, "latitude"), pLon = number(p, "longitude");
            if (ids.isEmpty() && p.has("event") && eventEnd(p).toInstant().isBefore(now)) continue;
            if (!ids.isEmpty() && !ids.contains(id)) continue;
            if (!inDestination.test(str(p, "destination"))) continue;
            if (tripStops != null && !tripStops.contains(id)) continue;
            if (box && (pLon < xmin || pLon > xmax || pLat < ymin || pLat > ymax)) continue;
            if (radius != null && lat != null && lon != null && Geo.distance(lat, lon, pLat, pLon) > radius) continue;
            if (!types.isEmpty() && stringList(p, "type").stream().noneMatch(types::contains)) continue;
            if (!touristTypes.isEmpty() && stringList(p, "touristType").stream().noneMatch(touristTypes::contains)) continue;
            if (zoom != null && integer(p, "zoom") > zoom) continue;
            found.add(p);
        }
        if (lat != null && lon != null) {
            found.sort(Comparator.comparingDouble(p -> Geo.distance(lat, lon, number(p, "latitude"), number(p, "longitude"))));
        } else if (tripStops != null) {
            List<Integer> order = new ArrayList<>(tripStops);
            found.sort(Comparator.comparingInt(p -> order.indexOf(integer(p, "id"))));
        } else {
            found.sort(Comparator.comparingInt((JsonObject p) -> integer(p, "interest")).thenComparingInt(p -> integer(p, "id")));
        }
        return page(found, q, Integer.MAX_VALUE);
    }

    // ---------------------------------------------------------------- trips, routes and paths

    /** GET v120/trips: trip (repeated), offset, limit (default 100), add_itinerary (default true), strip_nulls. */
    private JsonElement trips(Query q) {
        List<Integer> ids = q.ids("trip");
        boolean addItinerary = !Boolean.FALSE.equals(q.bool("add_itinerary"));
        List<JsonObject> found = list("trips").stream().filter(t -> ids.isEmpty() || ids.contains(integer(t, "id"))).toList();
        JsonArray out = new JsonArray();
        for (JsonObject t : page(found, q, 100)) {
            int id = integer(t, "id");
            boolean route = isRoute(t);
            JsonObject extras = new JsonObject();
            extras.addProperty("kml", route ? "kml/" + id : "");
            extras.addProperty("language", str(t, "language"));
            extras.addProperty("path", route ? "path/" + integer(t, "path") : "");
            extras.addProperty("touristDestination", str(t, "destination"));
            extras.addProperty("type_trip", str(t, "kind"));

            JsonObject o = new JsonObject();
            o.addProperty("identifier", "trip/" + id);
            o.add("name", Texts.translated(texts(t, "name"), null));
            o.add("description", Texts.translated(texts(t, "description"), null));
            o.add("extras", extras);
            o.add("image", array(t, "image"));
            if (addItinerary) o.add("itinerary", itinerary(t));
            o.add("touristType", array(t, "touristType"));
            o.add("type", strings(route ? "Route" : "Trip"));
            o.add("url", array(t, "url"));
            o.add("video", array(t, "video"));
            o.add("audios", array(t, "audios"));
            out.add(o);
        }
        return out;
    }

    /** Routes: one item per stop. Trips: one item per day (blank identifier) holding its stops. */
    private JsonArray itinerary(JsonObject trip) {
        JsonArray out = new JsonArray();
        if (trip.has("days")) {
            for (JsonElement e : trip.getAsJsonArray("days")) {
                JsonObject day = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("name", Texts.translated(texts(day, "name"), null));
                item.add("type", strings("ItemList"));
                item.add("image", new JsonArray());
                item.addProperty("identifier", "");
                JsonArray stops = new JsonArray();
                day.getAsJsonArray("stops").forEach(s -> stops.add(itineraryStop(s.getAsInt())));
                item.add("itemListElement", stops);
                out.add(item);
            }
        } else {
            array(trip, "stops").forEach(s -> out.add(itineraryStop(s.getAsInt())));
        }
        return out;
    }

    private JsonObject itineraryStop(int poiId) {
        JsonObject p = find("pois", "id", poiId);
        JsonObject item = new JsonObject();
        item.add("name", p == null ? new JsonArray() : Texts.translated(texts(p, "name"), null));
        item.add("type", p == null ? new JsonArray() : array(p, "type"));
        item.add("image", p == null ? new JsonArray() : array(p, "image"));
        item.addProperty("identifier", "poi/" + poiId);
        item.add("itemListElement", new JsonArray());
        return item;
    }

    /** GET v120/paths: id_path. Length and heights are computed from the path's points. */
    private JsonElement paths(Query q) {
        Integer id = q.integer("id_path");
        if (id == null) throw new Query.BadRequest("missing query parameter id_path");
        JsonArray out = new JsonArray();
        JsonObject path = find("paths", "id", id);
        if (path == null) return out;
        List<double[]> pts = points(path);
        double length = 0, asc = 0, desc = 0, zMax = -Double.MAX_VALUE, zMin = Double.MAX_VALUE;
        boolean hasZ = true;
        for (int i = 0; i < pts.size(); i++) {
            double[] pt = pts.get(i);
            hasZ &= pt.length > 2;
            double z = pt.length > 2 ? pt[2] : 0;
            zMax = Math.max(zMax, z);
            zMin = Math.min(zMin, z);
            if (i > 0) {
                double[] prev = pts.get(i - 1);
                length += Geo.distance(prev[1], prev[0], pt[1], pt[0]);
                double dz = z - (prev.length > 2 ? prev[2] : 0);
                if (dz > 0) asc += dz; else desc -= dz;
            }
        }
        double[] first = pts.get(0), last = pts.get(pts.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("kml_linestring", "<LineString><coordinates>" + coordinatesText(pts) + "</coordinates></LineString>");
        o.addProperty("has_z", hasZ);
        o.addProperty("is_circular", Geo.distance(first[1], first[0], last[1], last[0]) < 50);
        o.addProperty("z_max", zMax);
        o.addProperty("z_min", zMin);
        o.addProperty("total_z_asc", asc);
        o.addProperty("total_z_desc", desc);
        o.addProperty("length", Geo.round(length, 1));
        o.addProperty("id_path", id);
        out.add(o);
        return out;
    }

    /** GET /v100/kml/{id}: the KML file of route "kml/{id}", built from its path. */
    private Reply kml(String idText) {
        String digits = idText.replaceAll("\\D", "");
        JsonObject trip = digits.isEmpty() ? null : find("trips", "id", Integer.parseInt(digits));
        JsonObject path = trip == null || !isRoute(trip) ? null : find("paths", "id", integer(trip, "path"));
        if (path == null) return error(404, "NOT_FOUND", "no KML " + idText);
        String name = xml(Texts.pick(texts(trip, "name"), null));
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name>" + name + "</name>"
                + "<Placemark><name>" + name + "</name><LineString><coordinates>" + coordinatesText(points(path))
                + "</coordinates></LineString></Placemark></Document></kml>\n";
        return new Reply(200, "application/vnd.google-earth.kml+xml; charset=utf-8", body);
    }

    /** GET /pages/{name}: a plain web page (title, description, image) of the data's "pages", for web-page connections. */
    private Reply page(String name) {
        JsonObject page = find("pages", "name", name);
        if (page == null) return new Reply(404, "text/html; charset=utf-8", "<html><head><title>Not found</title></head></html>");
        String title = xml(str(page, "title")), text = xml(str(page, "description"));
        return new Reply(200, "text/html; charset=utf-8", "<html><head><title>" + title + "</title>"
                + "<meta name=\"description\" content=\"" + text + "\"><meta property=\"og:image\" content=\"" + xml(str(page, "image"))
                + "\"></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>\n");
    }

    // ---------------------------------------------------------------- audios and beacons

    /** GET media/audio/{id}/{language}.wav: a 440 Hz tone (8 kHz, 16-bit mono PCM) as long as the data gives that file. */
    private Reply audioFile(String rest) {
        String[] parts = rest.split("/");
        String language = parts.length == 2 && parts[1].endsWith(".wav") ? parts[1].substring(0, parts[1].length() - 4) : "";
        JsonObject audio = list("audios").stream()
                .filter(a -> parts.length == 2 && String.valueOf(integer(a, "id")).equals(parts[0])).findFirst().orElse(null);
        if (audio == null || !texts(audio, "files").has(language)) return error(404, "NOT_FOUND", "no audio file " + rest);
        int rate = 8000;
        int samples = rate * texts(audio, "files").get(language).getAsInt();
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) wav.putShort((short) (4000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return new Reply(200, "audio/wav", "", wav.array());
    }

    /** GET v100/audios: audio (repeated), tourist_destination, language. */
    private JsonElement audios(Query q) {
        List<Integer> ids = q.ids("audio");
        Predicate<String> inDestination = destinationFilter(q);
        String lang = q.str("language");
        JsonArray out = new JsonArray();
        for (JsonObject a : list("audios")) {
            int id = integer(a, "id");
            if (!ids.isEmpty() && !ids.contains(id)) continue;
            if (!inDestination.test(str(a, "destination"))) continue;
            JsonObject fileDurations = texts(a, "files");
            JsonArray files = new JsonArray();
            List<String> fileLanguages = Texts.languages(fileDurations, lang);
            if (lang != null) Collections.reverse(fileLanguages); // the asked language's file first, then the source's
            for (String l : fileLanguages) {
                JsonObject duration = new JsonObject();
                duration.addProperty("u", "s");
                duration.addProperty("v", fileDurations.get(l).getAsInt());
                JsonObject f = new JsonObject();
                f.add("duration", duration);
                f.addProperty("language", l);
                f.addProperty("media_type", "audio/wav");
                f.addProperty("content_url", baseUrl + AUDIO_FILE_PREFIX.substring(1) + id + "/" + l + ".wav");
                files.add(f);
            }
            JsonObject o = new JsonObject();
            o.addProperty("identifier", "audio/" + id);
            o.add("name", Texts.translated(texts(a, "name"), lang));
            o.add("description", Texts.translated(texts(a, "description"), lang));
            o.add("files", files);
            o.addProperty("language", str(a, "language"));
            o.addProperty("audio_type", str(a, "type"));
            if (a.has("transcription")) {
                JsonArray transcription = new JsonArray();
                JsonObject texts = texts(a, "transcription");
                for (String l : Texts.languages(texts, lang)) {
                    JsonObject t = new JsonObject();
                    t.addProperty("language", l);
                    t.addProperty("transcription", texts.get(l).getAsString());
                    transcription.add(t);
                }
                o.add("transcription", transcription);
            }
            if (a.has("image_base_url")) o.addProperty("image_base_url", str(a, "image_base_url"));
            o.addProperty("date_last_change", str(a, "last_change"));
            o.addProperty("tourist_destination", str(a, "destination"));
            out.add(o);
        }
        return out;
    }

    /** GET /v120/audio-types: tourist_type (repeated), language. */
    private JsonElement audioTypes(Query q) {
        List<String> touristTypes = q.list("tourist_type");
        String lang = q.str("language");
        JsonArray out = new JsonArray();
        for (JsonObject t : list("audioTypes")) {
            if (!touristTypes.isEmpty() && stringList(t, "tourist_types").stream().noneMatch(touristTypes::contains)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("audio_type", str(t, "id"));
            o.add("name", Texts.translated(texts(t, "name"), lang));
            out.add(o);
        }
        return out;
    }

    /**
     * GET v100/iot-beacons: limit, offset, show_devices (false leaves device empty), is_active
     * (true = active only, false = inactive only), date_modified_min (changed since; a beacon's
     * change time is "modified_days_ago" days before the request).
     */
    private JsonElement beacons(Query q) {
        Boolean active = q.bool("is_active");
        boolean showDevices = !Boolean.FALSE.equals(q.bool("show_devices"));
        String sinceText = q.str("date_modified_min");
        Instant since = sinceText == null ? null : parseInstant(sinceText, "date_modified_min");
        Instant now = Instant.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : list("beacons")) {
            if (active != null && flag(b, "active") != active) continue;
            Instant modified = now.minus(Duration.ofDays(integer(b, "modified_days_ago")));
            if (since != null && modified.isBefore(since)) continue;
            found.add(b);
        }
        JsonArray out = new JsonArray();
        for (JsonObject b : page(found, q, Integer.MAX_VALUE)) {
            JsonArray devices = new JsonArray();
            if (showDevices) {
                for (JsonElement e : array(b, "devices")) {
                    JsonObject d = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("identifier", str(d, "id"));
                    o.addProperty("device_type", str(d, "type"));
                    o.addProperty("radius", integer(d, "radius"));
                    o.addProperty("latitude", number(d, "latitude"));
                    o.addProperty("longitude", number(d, "longitude"));
                    devices.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("ibeacon_minor", integer(b, "minor"));
            o.addProperty("identifier", "beacon/" + integer(b, "id"));
            o.addProperty("tourist_destination", str(b, "destination"));
            o.addProperty("action_type", str(b, "action"));
            o.addProperty("beacon_target_url", str(b, "url"));
            o.addProperty("is_active", flag(b, "active"));
            o.add("name", Texts.translated(texts(b, "name"), null));
            o.add("description", Texts.translated(texts(b, "description"), null));
            o.add("id_poi_position", array(b, "position"));
            o.add("id_poi_direction", array(b, "direction"));
            o.add("device", devices);
            o.add("audios", b.get("audios").deepCopy()); // may be JSON null: BeaconDto.audios is nullable
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- directions and weather

    /**
     * GET v100/map-direction: longitude_from, latitude_from, longitude_to, latitude_to (required),
     * language, units (metric | imperial), routing_mode (WALKING | CYCLING | DRIVING), steps.
     * A straight line: haversine distance, duration at the mode's speed.
     */
    private JsonElement mapDirection(Query q) {
        double lonFrom = q.requiredNumber("longitude_from"), latFrom = q.requiredNumber("latitude_from");
        double lonTo = q.requiredNumber("longitude_to"), latTo = q.requiredNumber("latitude_to");
        String lang = q.str("language");
        boolean imperial = imperial(q.str("units"));
        String mode = q.str("routing_mode") == null ? "WALKING" : q.str("routing_mode").toUpperCase(Locale.ROOT);
        double kmh = switch (mode) {
            case "WALKING", "FOOT", "PEDESTRIAN" -> 5;
            case "CYCLING", "BIKE", "BICYCLE" -> 15;
            case "DRIVING", "CAR" -> 40;
            default -> throw new Query.BadRequest("unknown routing_mode " + mode);
        };
        double metres = Geo.distance(latFrom, lonFrom, latTo, lonTo);
        double seconds = metres / (kmh * 1000 / 3600);
        JsonObject texts = data.getAsJsonObject("directionTexts");

        JsonObject duration = new JsonObject();
        duration.addProperty("u", "s");
        duration.addProperty("v", (double) Math.round(seconds));
        duration.addProperty("n", Geo.formatDuration(seconds));
        JsonObject properties = new JsonObject();
        properties.addProperty("summary", Texts.pick(texts.getAsJsonObject("summary"), lang)
                + " · " + Geo.formatDistance(metres, imperial) + " · " + Geo.formatDuration(seconds));
        properties.add("distance", measurement(metres, imperial));
        properties.add("duration", duration);

        JsonArray steps = new JsonArray();
        if (Boolean.TRUE.equals(q.bool("steps"))) {
            JsonObject compassWords = texts.getAsJsonObject("compass");
            String compassLang = lang != null && compassWords.has(lang) ? lang : Texts.EN;
            JsonArray words = compassWords.getAsJsonArray(compassLang);
            int sector = (int) Math.round(Geo.bearing(latFrom, lonFrom, latTo, lonTo) / 45) % 8;
            String depart = texts.getAsJsonObject("depart").has(compassLang)
                    ? texts.getAsJsonObject("depart").get(compassLang).getAsString()
                    : Texts.pick(texts.getAsJsonObject("depart"), Texts.EN);
            steps.add(step("depart", depart.replace("{dir}", words.get(sector).getAsString()), "straight",
                    measurement(metres, imperial), lonFrom, latFrom));
            steps.add(step("arrive", Texts.pick(texts.getAsJsonObject("arrive"), lang), null,
                    measurement(0, imperial), lonTo, latTo));
        }

        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "LineString");
        JsonArray line = new JsonArray();
        line.add(lonLat(lonFrom, latFrom));
        line.add(lonLat(lonTo, latTo));
        geometry.add("coordinates", line);

        JsonObject o = new JsonObject();
        o.addProperty("type", "Feature");
        o.add("properties", properties);
        o.add("steps", steps);
        o.add("geometry", geometry);
        return o;
    }

    /** {u, v, n}: metres in metric, feet in imperial. */
    private static JsonObject measurement(double metres, boolean imperial) {
        JsonObject m = new JsonObject();
        m.addProperty("u", imperial ? "ft" : "m");
        m.addProperty("v", Geo.round(imperial ? metres * Geo.FEET_PER_METRE : metres, 1));
        m.addProperty("n", Geo.formatDistance(metres, imperial));
        return m;
    }

    private static JsonObject step(String type, String instruction, String modifier, JsonObject distance, double lon, double lat) {
        JsonObject s = new JsonObject();
        s.addProperty("type", type);
        s.addProperty("instruction", instruction);
        if (modifier != null) s.addProperty("modifier", modifier); // nullable in the DTO; omitted when none
        s.add("distance", distance);
        s.add("location", lonLat(lon, lat));
        s.addProperty("icon", type);
        return s;
    }

    /**
     * GET v100/weather-daily: latitude, longitude (required), cnt (days, default 7, 1..16),
     * language, units (metric | imperial), is_active_app. The forecast is that of the nearest
     * destination's climate in the data file, shifted by season and hemisphere, from today on.
     */
    private JsonElement weather(Query q) {
        double lat = q.requiredNumber("latitude"), lon = q.requiredNumber("longitude");
        Integer cntParam = q.integer("cnt");
        int cnt = Math.max(1, Math.min(16, cntParam == null ? 7 : cntParam));
        String lang = q.str("language") == null ? Texts.EN : q.str("language");
        boolean imperial = imperial(q.str("units"));
        JsonObject dest = list("destinations").stream()
                .min(Comparator.comparingDouble(d -> Geo.distance(lat, lon, number(d, "latitude"), number(d, "longitude"))))
                .orElseThrow();
        JsonObject climate = dest.getAsJsonObject("climate");
        JsonArray pattern = climate.getAsJsonArray("pattern");
        JsonObject conditions = data.getAsJsonObject("weatherConditions");
        Locale locale = Locale.forLanguageTag(lang);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);

        JsonArray out = new JsonArray();
        for (int i = 0; i < cnt; i++) {
            LocalDate day = today.plusDays(i);
            // Warmest around day 200 in the north, around day 17 in the south; +-1.5 degrees of daily wobble.
            double season = 7 * Math.cos(2 * Math.PI * (day.getDayOfYear() - 200) / 365.25) * (lat >= 0 ? 1 : -1);
            double wobble = (Math.floorMod(day.toEpochDay() * 37 + integer(dest, "id"), 7) - 3) * 0.5;
            double min = number(climate, "min") + season + wobble;
            double max = number(climate, "max") + season + wobble;
            if (imperial) {
                min = min * 9 / 5 + 32;
                max = max * 9 / 5 + 32;
            }
            JsonObject condition = conditions.getAsJsonObject(pattern.get((int) Math.floorMod(day.toEpochDay(), pattern.size())).getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("forecastDate", day.toString());
            o.addProperty("forecastDayOfWeek", day.getDayOfWeek().getDisplayName(TextStyle.FULL, locale));
            o.addProperty("tempMin", Geo.round(min, 1));
            o.addProperty("tempMax", Geo.round(max, 1));
            o.addProperty("tempUnit", imperial ? "°F" : "°C");
            o.addProperty("icon", str(condition, "icon"));
            o.addProperty("currentWeather", Texts.pick(texts(condition, "name"), lang));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- issues (POST)

    /** POST v120/issue-translation: IssueTranslationRequestBody; answers IssueTranslationDto. */
    private JsonElement issueTranslation(Query q) {
        JsonObject body = body(q, "value", "severity", "language", "longitude", "latitude", "extras");
        String id = store("translation", null, body);
        JsonObject o = new JsonObject();
        o.addProperty("status", "OK");
        o.addProperty("issueTranslation", id);
        return o;
    }

    /** POST v120/issue-poi/{poi}: IssuePoIRequestBody; answers IssuePoIDto. */
    private JsonElement issuePoi(Query q, String poi) {
        JsonObject body = body(q, "name", "description", "longitude", "latitude");
        String id = store("poi", poi, body);
        JsonObject o = new JsonObject();
        o.addProperty("status", "OK");
        o.addProperty("issuePOI", id);
        return o;
    }

    /** Keeps {kind, id, poi?, received, body}; returns the new id, e.g. "issue-poi/2". */
    private String store(String kind, String poi, JsonObject body) {
        synchronized (issues) {
            long sameKind = issues.stream().filter(i -> i.get("kind").getAsString().equals(kind)).count();
            String id = "issue-" + kind + "/" + (sameKind + 1);
            JsonObject issue = new JsonObject();
            issue.addProperty("kind", kind);
            issue.addProperty("id", id);
            if (poi != null) issue.addProperty("poi", poi);
            issue.addProperty("received", ISO.format(OffsetDateTime.now(ZoneOffset.UTC)));
            issue.add("body", body);
            issues.add(issue);
            return id;
        }
    }

    private static JsonObject body(Query q, String... required) {
        JsonObject body;
        try {
            JsonElement e = JsonParser.parseString(q.body);
            if (!e.isJsonObject()) throw new Query.BadRequest("the body must be a JSON object");
            body = e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new Query.BadRequest("the body is not JSON");
        }
        for (String key : required) {
            if (!body.has(key) || body.get(key).isJsonNull()) throw new Query.BadRequest("the body lacks " + key);
        }
        return body;
    }

    // ---------------------------------------------------------------- helpers

    /** Matches a destination's name_implan against tourist_destination (name_implan or id, repeated or comma-separated). */
    private Predicate<String> destinationFilter(Query q) {
        List<String> wanted = q.list("tourist_destination");
        if (wanted.isEmpty()) return slug -> true;
        Set<String> slugs = new HashSet<>();
        for (String w : wanted) {
            slugs.add(w);
            list("destinations").stream().filter(d -> String.valueOf(integer(d, "id")).equals(w))
                    .forEach(d -> slugs.add(str(d, "slug")));
        }
        return slugs::contains;
    }

    /** The given types and all their descendants through the types' children. */
    private Set<String> typeGraph(List<String> roots) {
        Set<String> out = new LinkedHashSet<>();
        Deque<String> todo = new ArrayDeque<>(roots);
        while (!todo.isEmpty()) {
            String t = todo.pop();
            if (!out.add(t)) continue;
            JsonObject type = find("types", "type", t);
            if (type != null) todo.addAll(stringList(type, "children"));
        }
        return out;
    }

    /** POI ids of a trip's itinerary, days included; empty for an unknown trip. */
    private Set<Integer> stopsOf(int tripId) {
        Set<Integer> out = new LinkedHashSet<>();
        JsonObject trip = find("trips", "id", tripId);
        if (trip == null) return out;
        array(trip, "stops").forEach(s -> out.add(s.getAsInt()));
        array(trip, "days").forEach(d -> d.getAsJsonObject().getAsJsonArray("stops").forEach(s -> out.add(s.getAsInt())));
        return out;
    }

    private static boolean isRoute(JsonObject trip) {
        return str(trip, "kind").equals("route");
    }

    /** Start of an event: starts_in_days after today (UTC), 10:00Z. */
    private static OffsetDateTime eventStart(JsonObject poi) {
        JsonObject ev = poi.getAsJsonObject("event");
        return LocalDate.now(ZoneOffset.UTC).plusDays(integer(ev, "starts_in_days")).atTime(10, 0).atOffset(ZoneOffset.UTC);
    }

    /** End of an event: 22:00Z on its last day. */
    private static OffsetDateTime eventEnd(JsonObject poi) {
        int days = Math.max(1, integer(poi.getAsJsonObject("event"), "days"));
        return eventStart(poi).plusDays(days - 1).withHour(22);
    }

    /**
     * Reads 2030-01-31T10:00:00Z, ...+02:00, ...+0200, 2030-01-31T10:00:00 (UTC) or 2030-01-31.
     * An unencoded "+" of an offset arrives as a space and is read back as "+".
     */
    private static Instant parseInstant(String text, String name) {
        String t = text.trim()
                .replaceFirst("(T[\\d:.]+) (\\d\\d:?\\d\\d)$", "$1+$2")
                .replace(' ', 'T')
                .replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2");
        try {
            return OffsetDateTime.parse(t).toInstant();
        } catch (DateTimeParseException ignored) {
            // try the next form
        }
        try {
            return LocalDateTime.parse(t).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException ignored) {
            // try the next form
        }
        try {
            return LocalDate.parse(t).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (DateTimeParseException e) {
            throw new Query.BadRequest(name + " is not a date: " + text);
        }
    }

    private static boolean imperial(String units) {
        if (units == null || units.equalsIgnoreCase("metric")) return false;
        if (units.equalsIgnoreCase("imperial")) return true;
        throw new Query.BadRequest("units must be metric or imperial: " + units);
    }

    /** offset (default 0) and limit (default as given) applied to a list. */
    private static <T> List<T> page(List<T> items, Query q, int defaultLimit) {
        Integer offset = q.integer("offset"), limit = q.integer("limit");
        int from = offset == null ? 0 : offset;
        int size = limit == null ? defaultLimit : limit;
        if (from < 0 || size < 0) throw new Query.BadRequest("offset and limit must not be negative");
        if (from >= items.size()) return List.of();
        return items.subList(from, (int) Math.min(items.size(), (long) from + size));
    }

    private String iconUrl(String type) {
        return "https://media.example/icons/types/" + type.toLowerCase(Locale.ROOT) + ".svg";
    }

    /** The light hex of a colour key of the palette or the app colours, e.g. "primary-orange". */
    private String colorHex(String key) {
        JsonObject colors = data.getAsJsonObject("colors");
        for (String group : List.of("app", "palette")) {
            JsonObject g = colors.getAsJsonObject(group);
            if (g.has(key)) return g.getAsJsonObject(key).get("light").getAsString();
        }
        return colors.getAsJsonObject("app").getAsJsonObject("primary-orange").get("light").getAsString();
    }

    private static List<double[]> points(JsonObject path) {
        List<double[]> out = new ArrayList<>();
        for (JsonElement e : path.getAsJsonArray("coordinates")) {
            JsonArray c = e.getAsJsonArray();
            double[] pt = new double[c.size()];
            for (int i = 0; i < pt.length; i++) pt[i] = c.get(i).getAsDouble();
            out.add(pt);
        }
        return out;
    }

    /** "lng,lat,z lng,lat,z ...", as in KML. */
    private static String coordinatesText(List<double[]> pts) {
        return pts.stream().map(pt -> java.util.Arrays.stream(pt).mapToObj(Geo::plain).collect(Collectors.joining(",")))
                .collect(Collectors.joining(" "));
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonArray lonLat(double lon, double lat) {
        JsonArray a = new JsonArray();
        a.add(lon);
        a.add(lat);
        return a;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject find(String key, String field, Object value) {
        for (JsonObject o : list(key)) {
            JsonElement v = o.get(field);
            if (v == null) continue;
            if (value instanceof Integer i ? v.getAsInt() == i : v.getAsString().equals(value)) return o;
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** A copy of an array field, or [] when it is missing or null. */
    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static List<String> stringList(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        array(o, key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static JsonObject texts(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) if (!v.isEmpty()) a.add(v);
        return a;
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, JSON, GSON.toJson(body));
    }

    private static Reply error(int status, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("message", message);
        return json(status, o);
    }
}
