package com.zenreno.caixianghui.views;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class MyYAnimation extends Animation {
    int centerX;
    int centerY;
    Camera camera = new Camera();

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The pivot coordinates use half the width and half the height, so the spin is centred
        // on the view.
        this.centerX = width / 2;
        this.centerY = height / 2;
        // Duration and interpolator are reset on every initialize, overriding any values set by
        // callers.
        setDuration(1000);//设置动画时长
        setInterpolator(new DecelerateInterpolator());//设置速率

    }

    @Override
    protected void applyTransformation(float interpolatedTime,
                                       Transformation t) {//interpolatedTime是动画进行百分比
        Matrix matrix = t.getMatrix();

        camera.save();//保存初始值、状态

        camera.rotateY(360* interpolatedTime); // 绕y轴旋转360°

        camera.getMatrix(matrix);//获取修改后的矩阵

        // Moves the pivot to the origin before the camera matrix and back after, so the turn
        // happens about the centre rather than the top-left corner.
        matrix.preTranslate(-centerX, -centerY);// 以view中心点作为旋转的中心点
        matrix.postTranslate(centerX, centerY);

        camera.restore();//还原
    }
}
