package com.zenreno.caixianghui.utils;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads values out of the XML answers of the payment gateway.
 */
public class XmlParseDocument {

    /**
     * The text of the AuthCode element of the XML (the QR code content to pay with), or null when
     * the XML has none or can't be read.
     */
    public static String getAuthCode(String xml) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            NodeList nodes = document.getElementsByTagName("AuthCode");
            return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : null;
        } catch (Exception e) {
            LogUtils.d("XmlParseDocument", "getAuthCode: " + e.getMessage());
            return null;
        }
    }
}
