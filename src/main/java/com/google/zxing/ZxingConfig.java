/*
 * Holds one static, mutable list of barcode formats that starts empty.
 */
package com.google.zxing;

import java.util.ArrayList;
import java.util.List;

public class ZxingConfig {
    // 扫码类型
    public static List<BarcodeFormat> customBarcodeFormat=new ArrayList<>();
}
