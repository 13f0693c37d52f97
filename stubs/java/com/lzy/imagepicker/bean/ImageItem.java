// Stand-in for ImageItem of the com.lzy.imagepicker library: only the member the app reads.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked image; it travels in result intents, so it is Serializable.
 */
public class ImageItem implements Serializable {

    /**
     * Where the image is: a file path for picked images, or whatever the app puts here (a URL).
     */
    public String path;
}
