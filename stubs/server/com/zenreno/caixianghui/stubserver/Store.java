// Stands in for the app's backend server: its in-memory store, loaded from data.json, with the
// accounts, log-in tickets, issued SMS codes and the RSA key pair for passwords.
package com.zenreno.caixianghui.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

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
    private final KeyPair keys;
    private final SecureRandom random = new SecureRandom();

    Store() throws IOException {
        data = JsonParser.parseString(readData()).getAsJsonObject();
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            keys = gen.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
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
