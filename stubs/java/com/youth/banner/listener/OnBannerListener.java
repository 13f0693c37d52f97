// Stand-in for OnBannerListener of the com.youth.banner library (1.4 API).
package com.youth.banner.listener;

/**
 * Told which image of a {@link com.youth.banner.Banner} was tapped.
 */
public interface OnBannerListener {

    /**
     * @param position index of the tapped image in the list given to setImages
     */
    void OnBannerClick(int position);
}
