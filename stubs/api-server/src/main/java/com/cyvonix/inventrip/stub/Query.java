/*
 * Stand-in for the app's remote API server, for local runs and tests.
 *
 * One HTTP request as the endpoints see it: method, decoded path, query parameters and body,
 * with typed getters. A value that cannot be read raises BadRequest, answered with HTTP 400.
 */
package com.cyvonix.inventrip.stub;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Query {

    /** A parameter or body the stub cannot read; answered with 400. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    final String method;
    /** Decoded path, with repeated slashes collapsed and no trailing slash, e.g. "/v100/map-poi". */
    final String path;
    final String body;
    private final Map<String, List<String>> params = new LinkedHashMap<>();

    Query(String method, String decodedPath, String rawQuery, String body) {
        this.method = method;
        String p = decodedPath == null ? "/" : decodedPath.replaceAll("/{2,}", "/");
        this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        this.body = body == null ? "" : body;
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** First value of the parameter, or null when it is absent or empty. */
    String str(String name) {
        List<String> values = params.get(name);
        if (values == null || values.isEmpty() || values.get(0).isBlank()) return null;
        return values.get(0).trim();
    }

    /** Every value of a repeated parameter (a=1&a=2); comma-separated values are split too. */
    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        for (String value : params.getOrDefault(name, List.of())) {
            for (String part : value.split(",")) {
                if (!part.isBlank()) out.add(part.trim());
            }
        }
        return out;
    }

    /** Repeated integer ids; only the digits count, so "poi/12" and "12" both give 12. */
    List<Integer> ids(String name) {
        List<Integer> out = new ArrayList<>();
        for (String value : list(name)) {
            String digits = value.replaceAll("\\D", "");
            if (digits.isEmpty()) throw new BadRequest(name + " has no digits: " + value);
            out.add(Integer.parseInt(digits));
        }
        return out;
    }

    Integer integer(String name) {
        String v = str(name);
        if (v == null) return null;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new BadRequest(name + " is not an integer: " + v);
        }
    }

    Double number(String name) {
        String v = str(name);
        if (v == null) return null;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new BadRequest(name + " is not a number: " + v);
        }
    }

    double requiredNumber(String name) {
        Double v = number(name);
        if (v == null) throw new BadRequest("missing query parameter " + name);
        return v;
    }

    Boolean bool(String name) {
        String v = str(name);
        if (v == null) return null;
        if (v.equalsIgnoreCase("true")) return true;
        if (v.equalsIgnoreCase("false")) return false;
        throw new BadRequest(name + " is not true or false: " + v);
    }
}
