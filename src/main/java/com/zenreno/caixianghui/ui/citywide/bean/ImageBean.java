/*
 * Extends the picker's ImageItem with one extra public url string field.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import com.lzy.imagepicker.bean.ImageItem;

/**
 *  图片类
 */
public class ImageBean extends ImageItem{
    public String url;
}
