// Stands in for the app's backend server: its in-memory store, loaded from data.json, with the
// accounts, log-in tickets, issued SMS codes, the RSA key pair for passwords and the uploads.
package com.zenreno.caixianghui.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * Not thread safe: the server holds its lock around each request.
 */
final class Store {

    private static final String DATA = "stubs/server/com/zenreno/caixianghui/stubserver/data.json";

    final JsonObject data;
    /** Ticket to user. */
    final Map<String, JsonObject> sessions = new HashMap<>();
    /** Phone to the SMS code last issued for it. */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by the name they are served under (/files/NAME). */
    final Map<String, byte[]> files = new HashMap<>();
    /** One key pair per process, as a real server keeps its key: an app that kept the public key still logs in. */
    private static KeyPair keys;
    private final SecureRandom random = new SecureRandom();
    private int serial = 1000;

    /**
     * Time fields the app reads as milliseconds; rows of the data file give createTimeStr, or
     * daysAgo for a time that follows the clock (records asked for by a period back from today).
     */
    private static final String[] TIMES = {"createTime", "refreshTime", "updateTime", "uploadTime", "releaseTime",
            "applyCreateTime", "rewardTime", "auditTime", "upateTime"};
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    Store() throws IOException {
        data = JsonParser.parseString(readData()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                if (r.isJsonObject() && r.getAsJsonObject().has("daysAgo")) r.getAsJsonObject().addProperty("createTimeStr",
                        TIME.format(new Date(System.currentTimeMillis() - r.getAsJsonObject().get("daysAgo").getAsLong() * 86400000L)));
                if (!r.isJsonObject() || !r.getAsJsonObject().has("createTimeStr")) continue;
                try {
                    long t = TIME.parse(r.getAsJsonObject().get("createTimeStr").getAsString()).getTime();
                    for (String f : TIMES) if (!r.getAsJsonObject().has(f)) r.getAsJsonObject().addProperty(f, t);
                } catch (ParseException ignored) {
                    // a row without a parsable time keeps what it has
                }
            }
        }
        synchronized (Store.class) {
            if (keys == null) {
                try {
                    KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
                    gen.initialize(2048);
                    keys = gen.generateKeyPair();
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** data.json from the class path, else from the project's stubs/server (or -Dcaixianghui.stub.data). */
    private static String readData() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            if (in != null) return new String(StubServer.readAll(in), StandardCharsets.UTF_8);
        }
        File f = new File(System.getProperty("caixianghui.stub.data", DATA));
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    JsonArray list(String name) {
        JsonArray a = data.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            data.add(name, a);
        }
        return a;
    }

    /** The field as text; "" when it is missing or null. */
    static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The row's array under this name, added when missing. */
    static JsonArray array(JsonObject row, String field) {
        if (!row.has(field) || !row.get(field).isJsonArray()) row.add(field, new JsonArray());
        return row.getAsJsonArray(field);
    }

    /** A phone number with its middle four digits hidden. */
    static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /** A new sign for a row the app creates. */
    String next(String prefix) {
        return prefix + (++serial);
    }

    /** Stamps a new row with the creation time in both forms the app reads. */
    static JsonObject stamped(JsonObject row) {
        long now = System.currentTimeMillis();
        for (String f : TIMES) row.addProperty(f, now);
        row.addProperty("createTimeStr", TIME.format(new Date(now)));
        return row;
    }

    /** The row of any list whose sign (or the other key fields) has this value, or null. */
    JsonObject any(String value, String... lists) {
        for (String name : lists.length > 0 ? lists : data.keySet().toArray(new String[0])) {
            if (!data.get(name).isJsonArray()) continue;
            for (String f : new String[]{"sign", "userIdSign", "applyNo", "orderNo"}) {
                JsonObject r = find(name, f, value);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Stores an upload; returns the URL it is served under. */
    String upload(String name, byte[] bytes) {
        String served = next("up") + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(served, bytes);
        return "{host}/files/" + served;
    }

    /**
     * What a GET of this path serves: an upload or a drawn placeholder under /files/, a page of
     * the data file under /h5/; null when there is none.
     */
    byte[] served(String path) {
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            if (files.containsKey(name)) return files.get(name);
            return name.matches(".*\\.(png|jpg|jpeg)") ? placeholder(name) : null;
        }
        JsonObject pages = data.getAsJsonObject("pages");
        if (path.startsWith("/h5/") && pages != null && pages.has(path.substring(4))) {
            JsonObject p = pages.getAsJsonObject(path.substring(4));
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.get("title").getAsString()
                    + "</title></head><body><h3>" + p.get("title").getAsString() + "</h3><p>"
                    + p.get("body").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /** A plain picture in a colour taken from the name, for data file images nobody uploaded. */
    private static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x808080 | (name.hashCode() & 0x7f7f7f)));
        g.fillRect(0, 0, 240, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The first row of the list whose field has this value, or null. */
    JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- accounts

    /** The public key as the app reads it: Base64 of its X.509 encoding. */
    String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** Decrypts what the app encrypted with the public key (RSA, PKCS#1 padding, Base64), or null. */
    String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] in = Base64.getMimeDecoder().decode(base64.replace('-', '+').replace('_', '/'));
            return new String(cipher.doFinal(in), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    String issueCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("stub server: SMS code for " + mobile + " is " + code);
        return code;
    }

    boolean codeMatches(String mobile, String code) {
        return !code.isEmpty() && code.equals(codes.get(mobile));
    }

    JsonObject user(String mobile) {
        return find("users", "mobile", mobile);
    }

    String login(JsonObject user) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        sessions.put(ticket, user);
        return ticket;
    }

    void logout(String ticket) {
        sessions.remove(ticket);
    }

    // ---- lists

    /** Rows whose field equals the value; an empty value keeps all. */
    static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        if (value.isEmpty()) return rows;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonElement v = r.get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) out.add(r);
        }
        return out;
    }

    /** Rows in the city named (a full name such as "广东省,深圳市" contains it), or with no city. */
    static List<JsonObject> inCity(List<JsonObject> rows, String fullCityName) {
        if (fullCityName.isEmpty()) return rows;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonElement v = r.get("city");
            if (v == null || v.isJsonNull() || v.getAsString().isEmpty() || fullCityName.contains(v.getAsString())) out.add(r);
        }
        return out;
    }

    /** Rows where any of the fields contains the keyword; an empty keyword keeps all. */
    static List<JsonObject> matching(List<JsonObject> rows, String keyword, String... fields) {
        if (keyword.isEmpty()) return rows;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            for (String f : fields) {
                JsonElement v = r.get(f);
                if (v != null && !v.isJsonNull() && v.getAsString().contains(keyword)) {
                    out.add(r);
                    break;
                }
            }
        }
        return out;
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** One page of rows, numbered from 1, in the page shape the app reads. */
    static JsonObject page(List<JsonObject> rows, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        JsonArray content = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) content.add(rows.get(i));
        int pages = (rows.size() + pageSize - 1) / pageSize;
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalElements", rows.size());
        page.addProperty("totalPages", pages);
        page.addProperty("number", pageNo - 1);
        page.addProperty("size", pageSize);
        page.addProperty("first", pageNo == 1);
        page.addProperty("last", pageNo >= pages);
        return page;
    }
}
