package com.wx.widget.view.cleanbutton;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.res.ResourcesCompat;

import com.vallelia.cleaner.StringDecryptor;
import com.wx.widget.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 风扇boost扫描清理加速减速
 * 扫描涟漪动画
 *
 */
public final class RotateFanCleanView extends View {

    static {
        new RotateFanCleanView.Companion(null);
    }

    private final int baseColor = Color.parseColor(StringDecryptor.decrypt(""));
    private final int accentColor = Color.parseColor(StringDecryptor.decrypt(""));
    private final int alertColor;
    private int outerColor;
    private int innerColor;
    private final Lazy paint;
    private float scanDegree;
    private int spacingFactor;
    private boolean accelerating;
    private boolean scanFinished;
    private boolean running;
    private int alpha;
    private long duration;
    private final Lazy maxAlpha;
    private ValueAnimator fadeAnimator;
    private final Lazy fanDrawable;
    private final Lazy scanDrawable;
    private float speed;
    private final Lazy interpolator;
    private final CopyOnWriteArrayList<Ripple> ripples;
    private final Lazy maxRadius;
    private final Lazy minRadius;
    private final Lazy padding;
    private final Lazy centerRadius;
    private final Lazy centerX;
    private final Lazy centerY;
    private float fanRotation;
    private float scanStep;
    private RotateFanCleanView.OnColorChangedListener colorChangedListener;
    private RotateFanCleanView.OnRotateStartListener rotateStartListener;

    private float getAB() {
        return scanStep += 2;
    }

    private float getCenterRadius() {
        return ((float) ((Float) this.centerRadius.getValue()));
    }

    private float getCenterX() {
        return ((float) ((Float) this.centerX.getValue()));
    }

    private float getCenterY() {
        return ((float) ((Float) this.centerY.getValue()));
    }

    private Drawable getFan() {
        return (Drawable) (this.fanDrawable.getValue());
    }

    private Drawable getImgScan() {
        return (Drawable) (this.scanDrawable.getValue());
    }

    private LinearInterpolator getInterpolator() {
        return (LinearInterpolator) (this.interpolator.getValue());
    }

    private int getMaxAlpha() {
        return ((Integer) this.maxAlpha.getValue()).intValue();
    }

    private float getMaxRadius() {
        return ((float) ((Float) this.maxRadius.getValue()));
    }

    private float getMinRadius() {
        return ((Number) this.minRadius.getValue()).floatValue();
    }

    private float getPadding() {
        return ((Number) this.padding.getValue()).floatValue();
    }

    private Paint getPaint() {
        return (Paint) (this.paint.getValue());
    }

    private float getSpeed() {
        if (this.accelerating) {
            this.speed = Math.max(this.speed - (float) 0.2, 2.0F);
        } else {
            this.speed += (float) 0.2;
            if (this.speed >= 13.0F) {
                this.speed = 13.0F;
                this.innerColor = this.alertColor;
                this.setOuterColor(this.alertColor);
            }
        }

        return this.speed;
    }

    public final float getScanDegree() {
        return this.scanDegree;
    }

    @Override
    @SuppressLint(value = {"DrawAllocation"})
    protected void onDraw(Canvas canvas) {
        this.getPaint().setStyle(Paint.Style.FILL);
        this.drawRipples(canvas);
        this.getPaint().setAlpha(255);
        this.getPaint().setColor(this.innerColor);
        if (canvas != null) {
            canvas.drawCircle(this.getCenterX(), this.getCenterY(), this.getCenterRadius(), this.getPaint());
        }

        this.getPaint().setColor(this.outerColor);
        this.getPaint().setAlpha(this.alpha);
        if (canvas != null) {
            canvas.drawCircle(this.getCenterX(), this.getCenterY(), this.getCenterRadius(), this.getPaint());
        }

        this.getPaint().setAlpha(255);
        this.drawFan(canvas);
        this.drawScan(canvas);
        this.getPaint().setShadowLayer(20.0F, -4.0F, 5.0F, this.outerColor);
        this.getPaint().setColor(-1);
        if (canvas != null) {
            canvas.drawCircle(this.getCenterX(), this.getCenterY(), this.getCenterRadius() * 0.7F, this.getPaint());
        }

        this.getPaint().setShadowLayer(0.0F, 0.0F, 0.0F, 0);
        this.getPaint().setColor(this.outerColor);
        boolean finished = this.scanFinished;
        if (finished) {
            this.invalidate();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthSize > 0) {
            this.setMeasuredDimension(widthSize, widthSize);
        } else if (heightSize > 0) {
            this.setMeasuredDimension(heightSize, heightSize);
        } else {
            this.setMeasuredDimension(widthSize, heightSize);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.ripples.add(new RotateFanCleanView.Ripple());
    }

    public final void setOnColorChangedListener(RotateFanCleanView.OnColorChangedListener listener) {
        this.colorChangedListener = listener;
    }

    public final void setOnRotateStartListener(RotateFanCleanView.OnRotateStartListener listener) {
        this.rotateStartListener = listener;
    }

    public final void setScanDegree(float degree) {
        this.scanDegree = degree;
    }

    private void setOuterColor(int value) {
        this.outerColor = value;
        RotateFanCleanView.OnColorChangedListener listener = this.colorChangedListener;
        if (listener != null) {
            listener.onColorChanged(value);
        }

    }

    private void startFadeOut() {
        ValueAnimator previous = this.fadeAnimator;
        if (previous != null) {
            previous.cancel();
        }

        this.fadeAnimator = ValueAnimator.ofInt(new int[]{255, 0});
        ValueAnimator animator = this.fadeAnimator;

        animator.setStartDelay(500L);
        RotateFanCleanView view = this;
        animator.addUpdateListener(updated -> onFadeUpdate(view, updated));
        animator.setDuration(1200L);
        animator.start();
    }

    public final void reset() {
        this.running = true;
        this.scanFinished = false;
        this.accelerating = false;
        this.alpha = 255;
        this.scanDegree = 0.0F;
        this.scanStep = 1.0F;
        this.setOuterColor(this.baseColor);
        this.innerColor = this.accentColor;
        this.duration = 800L;
        this.spacingFactor = 4;
        this.postInvalidate();
    }

    public final void startAccelerate() {
        ValueAnimator animator = this.fadeAnimator;
        if (animator != null) {
            animator.cancel();
        }

        this.accelerating = true;
        this.innerColor = this.alertColor;
        this.setOuterColor(this.alertColor);
        this.spacingFactor = 2;
        this.duration = 2500L;
    }

    public final void startScan() {
        this.startAccelerate();
        this.scanFinished = true;
        this.spacingFactor = 1;
        this.setOuterColor(this.baseColor);
        this.alpha = 255;
        this.invalidate();
    }

    private void drawScan(Canvas canvas) {
        if (this.running) {
            boolean finished = this.scanFinished;
            if (!finished) {
                Integer checkpoint = canvas != null ? Integer.valueOf(canvas.save()) : null;
                if (canvas != null) {
                    canvas.translate(this.getCenterX(), this.getCenterY());
                }

                Drawable scan = this.getImgScan();
                if (scan != null) {
                    scan.setBounds(-((int) this.getCenterRadius()), -((int) this.getCenterRadius()), (int) this.getCenterRadius(), (int) this.getCenterRadius());
                }

                if (canvas != null) {
                    canvas.rotate(this.scanDegree, 0.0F, 0.0F);
                }

                this.scanDegree += this.getAB();
                if (this.scanDegree >= 720.0F) {
                    this.scanFinished = true;
                    OnRotateStartListener listener = this.rotateStartListener;
                    if (listener != null) {
                        listener.onRotateStart();
                    }
                }

                Drawable scanImage = this.getImgScan();
                if (scanImage != null) {
                    scanImage.draw(canvas);
                }

                if (canvas != null) {
                    canvas.restoreToCount(checkpoint);
                }

                if (this.scanFinished) {
                    this.startFadeOut();
                } else {
                    this.postInvalidateDelayed(5L);
                }

            }
        }
    }

    private void drawFan(Canvas canvas) {
        Integer checkpoint = canvas != null ? Integer.valueOf(canvas.save()) : null;
        if (canvas != null) {
            canvas.translate(this.getCenterX(), this.getCenterY());
        }

        Drawable fan = this.getFan();
        if (fan != null) {
            fan.setBounds(-((int) this.getCenterRadius()), -((int) this.getCenterRadius()), (int) this.getCenterRadius(), (int) this.getCenterRadius());
        }

        if (canvas != null) {
            canvas.rotate(this.fanRotation, 0.0F, 0.0F);
        }

        if (this.scanFinished) {
            float previous = this.fanRotation;
            float step = this.getSpeed();
            this.fanRotation = (previous + step) % 360.0F;
        }

        Drawable fanImage = this.getFan();
        if (fanImage != null) {
            fanImage.draw(canvas);
        }

        if (canvas != null) {
            canvas.restoreToCount(checkpoint);
        }

    }

    private static void onFadeUpdate(RotateFanCleanView view, ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        } else {
            view.alpha = (int) ((Integer) animatedValue);
            if (view.alpha < 150) {
                view.setOuterColor(view.innerColor);
            }

        }
    }

    private void drawRipples(Canvas canvas) {
        boolean finished = this.scanFinished;
        if (finished) {
            if (this.ripples.isEmpty()) {
                this.ripples.add(new RotateFanCleanView.Ripple());
            }

            for (RotateFanCleanView.Ripple ripple : this.ripples) {
                float radius = ripple.computeRadius();
                if (radius < this.getMaxRadius()) {
                    this.getPaint().setAlpha(ripple.computeAlpha());
                    if (canvas != null) {
                        canvas.drawCircle(this.getCenterX(), this.getCenterY(), radius, this.getPaint());
                    }
                } else {
                    this.ripples.remove(ripple);
                }
            }

            // a new ripple starts only once the newest one has moved far enough out
            if (!this.ripples.isEmpty()) {
                RotateFanCleanView.Ripple last = this.ripples.get(this.ripples.size() - 1);
                if (!((last.computeRadius() - this.getMinRadius())
                        > (this.getPadding() / (float) this.spacingFactor))) {
                    return;
                }
            }

            if (!(this.alpha >= 0 && this.alpha < 81)) {
                if (!(200 <= this.alpha && this.alpha < 256)) {
                    return;
                }
            }

            this.ripples.add(new RotateFanCleanView.Ripple());
        }
    }

    public RotateFanCleanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.alertColor = Color.parseColor(StringDecryptor.decrypt(""));
        this.outerColor = this.baseColor;
        this.innerColor = this.accentColor;
        this.paint = LazyKt.lazy(new RotateFanCleanView.PaintSupplier());
        this.spacingFactor = 4;
        this.alpha = 255;
        this.duration = 800L;
        this.maxAlpha = LazyKt.lazy(MaxAlphaSupplier.INSTANCE);
        this.fanDrawable = LazyKt.lazy(new RotateFanCleanView.FanSupplier());
        this.scanDrawable = LazyKt.lazy(new RotateFanCleanView.ScanSupplier());
        this.speed = 2.0F;
        this.interpolator = LazyKt.lazy(LinearInterpolatorSupplier.INSTANCE);
        this.ripples = new CopyOnWriteArrayList<>();
        this.maxRadius = LazyKt.lazy(new RotateFanCleanView.MaxRadiusSupplier());
        this.minRadius = LazyKt.lazy(new RotateFanCleanView.MinRadiusSupplier());
        this.padding = LazyKt.lazy(new RotateFanCleanView.PaddingSupplier());
        this.centerRadius = LazyKt.lazy(new RotateFanCleanView.CenterRadiusSupplier());
        this.centerX = LazyKt.lazy(new RotateFanCleanView.CenterXSupplier());
        this.centerY = LazyKt.lazy(new RotateFanCleanView.CenterYSupplier());
        this.scanStep = 1.0F;
    }

    public static final float readCenterRadius(RotateFanCleanView view) {
        return view.getCenterRadius();
    }

    public static final LinearInterpolator readInterpolator(RotateFanCleanView view) {
        return view.getInterpolator();
    }

    public static final int readOuterColor(RotateFanCleanView view) {
        return view.outerColor;
    }

    public static final int readMaxAlpha(RotateFanCleanView view) {
        return view.getMaxAlpha();
    }

    public static final float readMinRadius(RotateFanCleanView view) {
        return view.getMinRadius();
    }

    public static final float readMaxRadius(RotateFanCleanView view) {
        return view.getMaxRadius();
    }

    public static final float readPadding(RotateFanCleanView view) {
        return view.getPadding();
    }

    public static final long readDuration(RotateFanCleanView view) {
        return view.duration;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    final class PaintSupplier extends Lambda<Paint> implements Function0<Paint> {
        PaintSupplier() {
            super(0);
        }

        @Override
        public final Paint invoke() {
            Paint paint = new Paint();
            paint.setColor(RotateFanCleanView.readOuterColor(RotateFanCleanView.this));
            paint.setAntiAlias(true);
            return paint;
        }
    }

    public final class Ripple {
        private long startTime;

        public final int computeAlpha() {
            float progress = (this.computeRadius() - RotateFanCleanView.readMinRadius(RotateFanCleanView.this))
                    / (RotateFanCleanView.readMaxRadius(RotateFanCleanView.this) -
                    RotateFanCleanView.readMinRadius(RotateFanCleanView.this));
            float alpha = (float) RotateFanCleanView.readMaxAlpha(RotateFanCleanView.this) -
                    RotateFanCleanView.readInterpolator(RotateFanCleanView.this).getInterpolation(progress) *
                            (float) RotateFanCleanView.readMaxAlpha(RotateFanCleanView.this);
            return alpha > 0.0F ? (int) alpha : 0;
        }

        public final float computeRadius() {
            float amount = (float) (System.currentTimeMillis() - this.startTime) / ((float) RotateFanCleanView.readDuration(RotateFanCleanView.this));
            return RotateFanCleanView.readMinRadius(RotateFanCleanView.this) +
                    RotateFanCleanView.readInterpolator(RotateFanCleanView.this).getInterpolation(amount) *
                            (RotateFanCleanView.readMaxRadius(RotateFanCleanView.this) -
                                    RotateFanCleanView.readMinRadius(RotateFanCleanView.this));
        }

        public Ripple() {
            this.startTime = System.currentTimeMillis();
        }
    }

    final class MaxRadiusSupplier extends Lambda<Float> implements Function0<Float> {
        MaxRadiusSupplier() {
            super(0);
        }

        @Override
        public final Float invoke() {
            return ((float) RotateFanCleanView.this.getWidth() * 1.0F) / 2;
        }
    }

    final class MinRadiusSupplier extends Lambda<Float> implements Function0<Float> {
        MinRadiusSupplier() {
            super(0);
        }

        @Override
        public final Float invoke() {
            return RotateFanCleanView.readCenterRadius(RotateFanCleanView.this);
        }
    }

    final class PaddingSupplier extends Lambda<Float> implements Function0<Float> {
        PaddingSupplier() {
            super(0);
        }

        @Override
        public final Float invoke() {
            return (float) RotateFanCleanView.this.getWidth() * 0.16F;
        }
    }

    final class CenterRadiusSupplier extends Lambda<Float> implements Function0<Float> {
        CenterRadiusSupplier() {
            super(0);
        }

        @Override
        public final Float invoke() {
            return ((float) RotateFanCleanView.this.getWidth() * 0.5F) - RotateFanCleanView.readPadding(RotateFanCleanView.this);
        }
    }

    final class CenterXSupplier extends Lambda<Float> implements Function0<Float> {
        CenterXSupplier() {
            super(0);
        }

        @Override
        public final Float invoke() {
            return ((float) RotateFanCleanView.this.getWidth() * 1.0F) / 2;
        }
    }

    final class CenterYSupplier extends Lambda<Float> implements Function0<Float> {
        CenterYSupplier() {
            super(0);
        }

        @Override
        public final Float invoke() {
            return ((float) RotateFanCleanView.this.getHeight() * 1.0F) / 2;
        }
    }

    private final class FanSupplier extends Lambda<Drawable> implements Function0<Drawable> {
        FanSupplier() {
            super(0);
        }

        @Override
        public final Drawable invoke() {
            return ResourcesCompat.getDrawable(RotateFanCleanView.this.getResources(), R.mipmap.image_fan, null);
        }
    }

    final class ScanSupplier extends Lambda<Drawable> implements Function0<Drawable> {
        ScanSupplier() {
            super(0);
        }

        @Override
        public final Drawable invoke() {
            return ResourcesCompat.getDrawable(RotateFanCleanView.this.getResources(), R.mipmap.image_scan, null);
        }
    }



    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public interface OnRotateStartListener {
        void onRotateStart();
    }
}
