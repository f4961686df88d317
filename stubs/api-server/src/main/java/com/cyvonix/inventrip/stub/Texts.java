/*
 * Stand-in for the app's remote API server, for local runs and tests.
 *
 * Turns the data file's translated texts (maps language -> text, the first entry being the
 * source text) into the label lists the DTOs expect, and picks one text for a language.
 */
package com.cyvonix.inventrip.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Texts {
    static final String EN = "en";
    /** The app shows the entry marked SOURCE_TEXT when the user asks for the original text. */
    static final String SOURCE = "SOURCE_TEXT";
    static final String TRANSLATION = "MACHINE_TRANSLATION";

    private Texts() {
    }

    /**
     * Languages of a text map to serve. With no language asked: all of them. Otherwise the asked
     * language (or "en" when it is missing) plus the source text, which the app needs for its
     * "original text" toggle.
     */
    static List<String> languages(JsonObject texts, String lang) {
        List<String> all = new ArrayList<>(texts.keySet());
        if (lang == null || all.isEmpty()) return all;
        String wanted = texts.has(lang) ? lang : EN;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (i == 0 || all.get(i).equals(wanted)) out.add(all.get(i));
        }
        return out;
    }

    /** [{language, name_translation_system, value}] (TranslatedLabelCloud). */
    static JsonArray translated(JsonObject texts, String lang) {
        String source = texts.keySet().stream().findFirst().orElse("");
        JsonArray out = new JsonArray();
        for (String l : languages(texts, lang)) {
            JsonObject o = new JsonObject();
            o.addProperty("language", l);
            o.addProperty("name_translation_system", l.equals(source) ? SOURCE : TRANSLATION);
            o.addProperty("value", texts.get(l).getAsString());
            out.add(o);
        }
        return out;
    }

    /** [{language, value}] (LabelCloud), every language. */
    static JsonArray labels(JsonObject texts) {
        JsonArray out = new JsonArray();
        for (String l : texts.keySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("language", l);
            o.addProperty("value", texts.get(l).getAsString());
            out.add(o);
        }
        return out;
    }

    /** Destination texts: [{id_language, name_translation_system, value_text[, value_text_search]}]. */
    static JsonArray destinationTexts(JsonObject texts, boolean withSearch) {
        JsonArray out = new JsonArray();
        for (JsonElement e : translated(texts, null)) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id_language", t.get("language").getAsString());
            o.addProperty("name_translation_system", t.get("name_translation_system").getAsString());
            o.addProperty("value_text", t.get("value").getAsString());
            if (withSearch) o.addProperty("value_text_search", searchable(t.get("value").getAsString()));
            out.add(o);
        }
        return out;
    }

    /** One text: the asked language, else English, else the source text, else "". */
    static String pick(JsonObject texts, String lang) {
        if (lang != null && texts.has(lang)) return texts.get(lang).getAsString();
        if (texts.has(EN)) return texts.get(EN).getAsString();
        return texts.keySet().stream().findFirst().map(k -> texts.get(k).getAsString()).orElse("");
    }

    /** Lower case without accents, as the app's search matches it. */
    static String searchable(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
