/*
 * Calls StubServer's HTTP API directly, with no Android involved; each test starts its own server
 * on a free port and stops it afterwards. The post helper sends a JSON body with an optional
 * ticket header and parses the JSON reply, whose code field is 1000 on success. The tests check
 * the other codes returned for a wrong SMS code, a wrong password and a missing or unknown ticket.
 * They also check that a published card is listed with paging and a city filter.
 */
package com.zenreno.caixianghui.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenreno.caixianghui.stubserver.StubServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The log-in chain over HTTP against the server stand-in: public key, SMS code, log in by code and
 * by password, the ticket naming the user, 2000 without it; a created post listed by page and filter.
 */
public class StubServerLoginTest {

    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and url() then gives the address every
        // request uses.
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logInByCodeAndPassword() throws Exception {
        // The public key is fetched first because encrypt needs it for the password log-ins later
        // in the test.
        String pkey = post("/v3/lr/pkey", "{}", null).getAsJsonObject("content").get("pkey").getAsString();

        assertEquals(1000, code(post("/v3/lr/sendLoginCode", "{\"mobile\":\"" + PHONE + "\"}", null)));
        // The server keeps the code it issued for this phone, and smsCode lets the test read it
        // back.
        String sms = server.smsCode(PHONE);
        assertNotNull(sms);
        // An x prefix makes the code wrong, which must give 3003. The wrong attempt does not use
        // the code up, because the correct code is accepted on the next line.
        assertEquals(3003, code(post("/v3/lr/loginByCode", "{\"mobile\":\"" + PHONE + "\",\"smsCode\":\"x" + sms + "\"}", null)));
        JsonObject login = post("/v3/lr/loginByCode", "{\"mobile\":\"" + PHONE + "\",\"smsCode\":\"" + sms + "\"}", null);
        assertEquals(1000, code(login));
        assertEquals(PHONE, login.getAsJsonObject("content").getAsJsonObject("userAndUserInfo").get("mobile").getAsString());
        // accessToken sits at the top level of the reply, beside content, and is sent back later
        // as the ticket header.
        String ticket = login.get("accessToken").getAsString();

        JsonObject me = post("/user/mineMsg", "{}", ticket);
        assertEquals(1000, code(me));
        assertEquals("李明", me.getAsJsonObject("content").get("nickName").getAsString());
        // A missing ticket and an unknown ticket both give 2000.
        assertEquals(2000, code(post("/user/mineMsg", "{}", null)));
        assertEquals(2000, code(post("/user/mineMsg", "{}", "unknown")));

        // A wrong password, encrypted the same way as a right one, gives 3004.
        assertEquals(3004, code(post("/v3/lr/loginByPwd", "{\"mobile\":\"" + PHONE + "\",\"pwd\":\"" + encrypt("wrong", pkey) + "\"}", null)));
        JsonObject byPwd = post("/v3/lr/loginByPwd", "{\"mobile\":\"" + PHONE + "\",\"pwd\":\"" + encrypt("abc12345", pkey) + "\"}", null);
        assertEquals(1000, code(byPwd));

        // Logging out ends only the ticket it was sent with: the code log-in's ticket is refused
        // afterwards, while the password log-in's ticket still works.
        assertEquals(1000, code(post("/lr/loginOut", "{}", ticket)));
        assertEquals(2000, code(post("/user/mineMsg", "{}", ticket)));
        assertEquals(1000, code(post("/user/mineMsg", "{}", byPwd.get("accessToken").getAsString())));
    }

    @Test
    public void publishedPostIsListedByPageTypeAndCity() throws Exception {
        // A code must be issued before smsCode has one to return.
        post("/v3/lr/sendLoginCode", "{\"mobile\":\"" + PHONE + "\"}", null);
        String ticket = post("/v3/lr/loginByCode", "{\"mobile\":\"" + PHONE + "\",\"smsCode\":\"" + server.smsCode(PHONE) + "\"}", null)
                .get("accessToken").getAsString();
        String card = "{\"cardType\":2,\"title\":\"设备贷资方\",\"fullCityName\":\"广东省,深圳市\",\"list\":\"[]\"}";
        // The same card is published twice: without a ticket it is refused with 2000, and with the
        // ticket it is accepted with 1000.
        assertEquals(2000, code(post("/bbsCardInfo/publishCard", card, null)));
        assertEquals(1000, code(post("/bbsCardInfo/publishCard", card, ticket)));

        String query = "{\"cardType\":2,\"fullCityName\":\"广东省,深圳市\",\"pageSize\":1,\"pageNo\":";
        // With pageSize 1, totalElements counts every match (2 here) while each page holds one
        // card. Page 2 holds a card with the title just published.
        JsonObject first = post("/bbsCardInfo/findCardInfoList", query + "1}", null).getAsJsonObject("content");
        assertEquals(2, first.get("totalElements").getAsInt());
        assertEquals(1, first.getAsJsonArray("content").size());
        JsonObject second = post("/bbsCardInfo/findCardInfoList", query + "2}", null).getAsJsonObject("content");
        assertEquals("设备贷资方", second.getAsJsonArray("content").get(0).getAsJsonObject().get("title").getAsString());
        // A different city in the same province matches nothing, so the filter compares more than
        // the province.
        assertEquals(0, post("/bbsCardInfo/findCardInfoList", "{\"cardType\":2,\"fullCityName\":\"广东省,广州市\"}", null)
                .getAsJsonObject("content").get("totalElements").getAsInt());
    }

    private static int code(JsonObject response) {
        return response.get("code").getAsInt();
    }

    /** RSA with the public key, as the app encrypts passwords. */
    private static String encrypt(String text, String pkey) throws Exception {
        // RSA with PKCS#1 v1.5 padding encrypts one block, so the text must fit the key. For
        // example, a 1024-bit key takes at most 117 bytes.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // pkey is Base64 of an X.509 public key encoding, the form X509EncodedKeySpec reads.
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pkey))));
        // The ciphertext is Base64-encoded so it can travel in the JSON pwd field.
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Every call is a POST with a JSON body; the ticket header is added only when a ticket is
     * given.
     */
    private JsonObject post(String path, String json, String ticket) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (ticket != null) c.setRequestProperty(StubServer.TICKET_HEADER, ticket);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so every code checked here, 2000, 3003
        // and 3004 included, arrives in the body of a successful HTTP reply.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            // The bytes are decoded as UTF-8, which the Chinese names and titles in replies need.
            return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
        }
    }
}
