package net.sourceforge.draberex.base;

import android.graphics.Rect;

/**
 * 扫描界面
 */
public interface IViewFinder {
    // 获取矩形区域
    Rect getFramingRect();
}
