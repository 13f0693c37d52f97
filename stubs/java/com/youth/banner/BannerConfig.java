// Stand-in for BannerConfig of the com.youth.banner library (1.4 API): the constant the app uses.
package com.youth.banner;

/**
 * Values for {@link Banner#setBannerStyle(int)}.
 */
public class BannerConfig {

    /**
     * A row of dots, one per image, with the current one filled.
     */
    public static final int CIRCLE_INDICATOR = 1;
}
