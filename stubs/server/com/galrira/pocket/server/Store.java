// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * What the server keeps in memory, loaded from the JSON files of the data folder at start: each
 * file holding an array is a table named after the file (users.json is "users"), each file holding
 * an object is merged into the config. "{base}" in the files becomes the server's own base URL.
 * The question bank is generated from the templates in questions.json, and the placeholder images
 * named in the config's "images" are drawn here.
 */
public class Store {

    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final JsonObject config = new JsonObject();
    final Map<String, byte[]> images = new HashMap<>();
    final List<JsonObject> questions = new ArrayList<>();

    Store(File dataDir, String base) throws IOException {
        File[] files = dataDir.listFiles();
        if (files == null) {
            throw new IOException("no data folder: " + dataDir);
        }
        Arrays.sort(files);
        for (File f : files) {
            if (!f.getName().endsWith(".json")) {
                continue;
            }
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)
                    .replace("{base}", base);
            JsonElement json = JsonParser.parseString(text);
            String name = f.getName().substring(0, f.getName().length() - 5);
            if (json.isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : json.getAsJsonArray()) {
                    rows.add(e.getAsJsonObject());
                }
                tables.put(name, rows);
            } else {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    config.add(e.getKey(), e.getValue());
                }
            }
        }
        if (config.has("images")) {
            for (Map.Entry<String, JsonElement> e : config.getAsJsonObject("images").entrySet()) {
                JsonObject spec = e.getValue().getAsJsonObject();
                images.put(e.getKey(), png(spec.get("w").getAsInt(), spec.get("h").getAsInt(),
                        spec.get("color").getAsString()));
            }
        }
        if (tables.containsKey("questions")) {
            generateQuestions(tables.remove("questions"));
        }
    }

    /** The config (appVersion, menuIcons, …) as loaded, live. */
    public JsonObject config() {
        return config;
    }

    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The row whose field has the value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The next free Id of a table. */
    public int nextId(String table) {
        int max = 0;
        for (JsonObject row : table(table)) {
            if (row.has("Id")) {
                max = Math.max(max, row.get("Id").getAsInt());
            }
        }
        return max + 1;
    }

    private static byte[] png(int w, int h, String color) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * Expands the templates into the bank. The config's "questionCounts" gives, per subject, how
     * many questions of one answer ("single": true/false and single choice) and of several answers
     * ("multi") to make. The first round takes every template once; each further round takes the
     * choice questions again with their options in another order (the right answer moves with its
     * option), until the count is reached.
     */
    private void generateQuestions(List<JsonObject> templates) {
        JsonObject counts = config.getAsJsonObject("questionCounts");
        int id = 1;
        for (Map.Entry<String, JsonElement> subject : counts.entrySet()) {
            for (Map.Entry<String, JsonElement> kind : subject.getValue().getAsJsonObject().entrySet()) {
                boolean multi = kind.getKey().equals("multi");
                List<JsonObject> pool = new ArrayList<>();
                for (JsonObject t : templates) {
                    boolean isMulti = t.get("answer").getAsString().length() > 1;
                    if (t.get("subject").getAsString().equals(subject.getKey()) && isMulti == multi) {
                        pool.add(t);
                    }
                }
                int want = kind.getValue().getAsInt();
                int made = 0;
                for (int round = 0; made < want && !pool.isEmpty(); round++) {
                    boolean any = false;
                    for (int i = 0; i < pool.size() && made < want; i++) {
                        JsonObject t = pool.get(i);
                        if (round > 0 && t.getAsJsonArray("options").size() == 2) {
                            continue; // a true/false question only once
                        }
                        questions.add(question(t, round + i, id++));
                        made++;
                        any = true;
                    }
                    if (!any) {
                        break;
                    }
                }
            }
        }
    }

    private static JsonObject question(JsonObject t, int round, int id) {
        List<String> options = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("options")) {
            options.add(e.getAsString());
        }
        String answer = t.get("answer").getAsString();
        boolean judge = options.size() == 2;
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            order.add(i);
        }
        if (!judge) {
            order = permutation(order, round);
        }
        JsonObject q = new JsonObject();
        q.addProperty("ID", id);
        q.addProperty("QUESTION_ID", id);
        q.addProperty("SUBJECT", t.get("subject").getAsString());
        q.addProperty("CHAPTER_ID", t.get("chapter").getAsInt());
        q.addProperty("LABEL", "");
        q.addProperty("QUESTION", t.get("question").getAsString());
        int bits = 0;
        for (int pos = 0; pos < order.size(); pos++) {
            int original = order.get(pos);
            q.addProperty("OPTION_" + (char) ('A' + pos), options.get(original));
            if (answer.indexOf('A' + original) >= 0) {
                bits += 16 << pos;
            }
        }
        q.addProperty("OPTION_TYPE", judge ? 0 : answer.length() > 1 ? 2 : 1);
        q.addProperty("ANSWER", bits);
        q.addProperty("EXPLAIN", t.get("explain").getAsString());
        q.addProperty("DIFFICULTY", t.get("difficulty").getAsInt());
        q.addProperty("MEDIA_TYPE", "0");
        q.addProperty("MEDIA_CONTENT", "");
        q.addProperty("MEDIA_WIDTH", "0");
        q.addProperty("MEDIA_HEIGHT", "0");
        q.addProperty("TRUE_COUNT", "0");
        q.addProperty("FALSE_COUNT", "0");
        q.addProperty("SPECIAL", "." + t.get("special").getAsString() + ".");
        return q;
    }

    /**
     * An ordering of the items, different for each k below n! (the (7k mod n!)-th in lexicographic
     * order, so that consecutive k move the first item, the template's right answer, around).
     */
    private static List<Integer> permutation(List<Integer> items, int k) {
        int n = items.size();
        int fact = 1;
        for (int i = 2; i <= n; i++) {
            fact *= i;
        }
        int idx = (int) ((7L * k) % fact);
        List<Integer> rest = new ArrayList<>(items);
        List<Integer> out = new ArrayList<>();
        for (int i = n; i > 0; i--) {
            fact /= i;
            out.add(rest.remove(idx / fact));
            idx %= fact;
        }
        return out;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }
}
