/*
 * Displays a zoomable, rotatable picture over a two-layer background, and renders the framed
 * result into a square bitmap. The inflated layout supplies two background ImageViews and an
 * ImageViewTouch. A new background goes on the top layer and fades in; when the fade ends it is
 * copied to the bottom layer, whose previous drawable is recycled. A supplied picture is kept as
 * src, while img_pic shows a same-sized ARGB copy drawn through picCanvas, so corner rounding can
 * redraw that copy from src. getSizeBitmap replays the touch view's matrix, scaled to the
 * requested side, onto a white canvas with the background beneath.
 */
package com.brademex.editorfotos.view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brademex.editorfotos.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class SizeView extends FrameLayout {

    private ImageViewTouch img_pic;
    private ImageView bg_bottom;
    private ImageView bg_top;
    public int backgroundColor = 0xffffffff;
    public Drawable backgroundDrawable;
    /**
     * Owned by this view once passed in: recyclePic and both picture setters recycle it.
     */
    private Bitmap src;
    private Bitmap dst;
    private float roundXRadius = 0;
    private float roundYRadius = 0;
    /**
     * Draws into mProcessedBitmap. It is set only while a picture is loaded, and toRoundCorner
     * relies on it being non-null whenever src is.
     */
    Canvas picCanvas = null;
    /**
     * Copy of src that img_pic actually displays. It is recreated on every picture change, so any
     * rounding applied to it is lost until toRoundCorner runs again.
     */
    private Bitmap mProcessedBitmap;
    /**
     * Fade-in of the top background layer, shared by every background change. setFillAfter keeps
     * the final opaque state after the 800 ms run.
     */
    AlphaAnimation aa = new AlphaAnimation(0, 1.0f);
    public SizeView(Context context) {
        super(context);
        initView();
    }

    public SizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SizeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_size, this, true);
        bg_bottom= (ImageView)findViewById(R.id.img_bgTemp);
        bg_top= (ImageView)findViewById(R.id.img_bg);
        img_pic=(ImageViewTouch)findViewById(R.id.img_pic);
        img_pic.setMaxZoom(3f);
        backgroundDrawable = new ColorDrawable(0xffffffff);
        aa.setDuration(800);
        aa.setFillAfter(true);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }
            @Override public void onAnimationRepeat(Animation arg0) {
            }
            @Override
            public void onAnimationEnd(Animation arg0) {
                // The bottom layer still holds the previous background. It is detached before its
                // bitmap is recycled, and the recycle is skipped when the new background wraps the
                // same Bitmap, since that bitmap is about to be shown on both layers.
                Drawable bgBottomDrawable = bg_bottom.getBackground();
                setBackgroudBottom(null);
                if (bgBottomDrawable instanceof BitmapDrawable) {
                    Bitmap bottomBitmap = ((BitmapDrawable) bgBottomDrawable).getBitmap();
                    if (backgroundDrawable instanceof BitmapDrawable) {
                        Bitmap topBitmap = ((BitmapDrawable) backgroundDrawable).getBitmap();
                        if (bottomBitmap != topBitmap) {
                            recycleDrawable(bgBottomDrawable);
                        }
                    } else {
                        recycleDrawable(bgBottomDrawable);
                    }
                }
                // Both layers now show the new background, so the next fade starts from it.
                setBackgroudBottom(backgroundDrawable);
            }
        });
    }

    /**
     * Frees both the picture bitmaps and the background, leaving backgroundDrawable null.
     */
    public void resetClear() {
        recyclePic();
        recycleBackgroud();
    }

    public void recyclePic() {
        // Detached first so img_pic never draws a bitmap that is recycled below.
        img_pic.setImageBitmap(null);
        if (src != null && !src.isRecycled()) {
            src.recycle();
            src = null;
        }
        if (mProcessedBitmap != null && !mProcessedBitmap.isRecycled()) {
            mProcessedBitmap.recycle();
            mProcessedBitmap = null;
        }
        if (dst != null && !dst.isRecycled()) {
            dst.recycle();
            dst = null;
        }
    }

    public void recycleBackgroud() {
        setBackgroudBottom(null);
        setBackgroudTop(null);
        recycleDrawable(backgroundDrawable);
        backgroundDrawable = null;
    }

    /**
     * Only BitmapDrawables are affected; colour drawables and null pass through untouched.
     */
    public void recycleDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }
    }

    public void setPictureImageBitmap(Bitmap bmp) {
        if(bmp == null || bmp.isRecycled()){
            return;
        }

        // The current picture passed in again is let go of first, so resetClear does not recycle it.
        if (bmp == src) {
            src = null;
        }
        // Also recycles the current background. After a new picture, only the flat backgroundColor
        // shows until a square background is set again.
        resetClear();
        src = bmp;
        if(mProcessedBitmap != null && !mProcessedBitmap.isRecycled()){
            mProcessedBitmap.recycle();
            mProcessedBitmap = null;
            picCanvas = null;
        }
        if(src == null) {
            mProcessedBitmap = null;
            picCanvas = null;
        }else{
            // An ARGB_8888 copy keeps an alpha channel, so rounded corners can be cut out of it
            // later.
            mProcessedBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            picCanvas = new Canvas(mProcessedBitmap);
            picCanvas.drawBitmap(src, 0, 0, new Paint());
        }
        img_pic.setImageBitmap(mProcessedBitmap);
        img_pic.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        // Recorded after the fit-to-screen display type is applied; resetImage zooms back to this
        // value.
        fitScale = img_pic.getScale();
        bg_bottom.setBackgroundColor(backgroundColor);
        bg_top.setBackgroundColor(backgroundColor);
    }

    /**
     * Swaps the picture while keeping img_pic's current zoom and rotation state, unlike
     * setPictureImageBitmap, which refits the image and resets the background. The old src is
     * recycled only when a different bitmap arrives.
     */
    public void setPictureImageBitmapWithStatKeep(Bitmap bmp) {

        if(bmp != src) {
            if(src != null && !src.isRecycled()) {
                img_pic.setImageBitmapWithStatKeep(null);
                src.recycle();
                src = null;
            }
        }
        src = bmp;
        if(mProcessedBitmap != null && !mProcessedBitmap.isRecycled()){
            mProcessedBitmap.recycle();
            mProcessedBitmap = null;
            picCanvas = null;
        }
        if(src == null) {
            mProcessedBitmap = null;
            picCanvas = null;
        }else{
            mProcessedBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            picCanvas = new Canvas(mProcessedBitmap);
            picCanvas.drawBitmap(src, 0, 0, new Paint());
        }
        img_pic.setImageBitmapWithStatKeep(mProcessedBitmap);
    }


    public void setSquareBackground(Drawable drawable){
        // A drawable already in use is kept. Any other current background is recycled and both
        // layers are cleared before the new one fades in.
        if(drawable != backgroundDrawable){
            recycleBackgroud();
        }
        backgroundDrawable = drawable;
        setBackgroudTop(backgroundDrawable);
        bg_top.startAnimation(aa);
    }

    public void setSquareBackgroundWithBound(Drawable drawable){
        if(drawable != backgroundDrawable){
            recycleBackgroud();
        }
        backgroundDrawable = drawable;
        // Sized to the view's current width and height, which are zero before the first layout.
        backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
        setBackgroudTop(backgroundDrawable);
        bg_top.startAnimation(aa);
    }

    public void updateSquareBackground(){
        // Falls back to opaque white when the background has been recycled, for example after a
        // new picture was set.
        if(backgroundDrawable == null){
            backgroundDrawable =  new ColorDrawable(0xffffffff);
        }
        backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
        setSquareBackground(backgroundDrawable);
    }

    private void setBackgroudTop(Drawable drawable) {
        if (Build.VERSION.SDK_INT < 16) {
            bg_top.setBackgroundDrawable(drawable);
        } else {
            setBackground16(bg_top,drawable);
        }
    }

    private void setBackgroudBottom(Drawable drawable) {
        if (Build.VERSION.SDK_INT < 16) {
            bg_bottom.setBackgroundDrawable(drawable);
        } else {
            setBackground16(bg_bottom,drawable);
        }
    }

    @TargetApi(16)
    private void setBackground16(ImageView v,Drawable drawable){
        v.setBackground(drawable);
    }

    /**
     * Below API 11 the colour is set at once; otherwise it is animated.
     */
    public void setBackgroundTopColor(int clr) {
        if(Build.VERSION.SDK_INT < 11)
            bg_top.setBackgroundColor(clr);
        else
            animatorColor(clr);
    }

    @TargetApi(11)
    private void animatorColor(int clr){
        // Animates from the backgroundColor field, which this method does not update. Each call
        // therefore starts from that field's value rather than from the last animated colour.
        ValueAnimator colorAnim = ObjectAnimator.ofInt(bg_top, "backgroundColor", backgroundColor, clr);
        colorAnim.setDuration(800);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.start();
    }

    public void setScale(float scale){
        if(img_pic != null){
            img_pic.changeScale(scale);
        }
    }

    public void setRotateDegree(float degree){
        if(img_pic != null){
            img_pic.changeRotation(degree);
        }
    }

    public float getSizeScale(){
        return img_pic.getScale();
    }

    /**
     * The output side is squareside pixels. The scale factor comes from the picture view's width
     * only, so the output matches the on-screen framing when that view's height equals its width.
     * For example, with a 540-pixel view and squareside 1080, scale is 2, and a picture point
     * drawn at (100, 50) on screen lands at (200, 100).
     */
    public Bitmap getSizeBitmap(int squareside) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        Bitmap resultBitmap = Bitmap.createBitmap( squareside,squareside,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        // The white base shows wherever neither the background nor the picture covers the square.
        canvas.drawColor(0xffffffff);
        if (backgroundDrawable != null) {
            // The drawable is also the one on screen, so its bounds are put back after drawing.
            Rect screenBounds = backgroundDrawable.copyBounds();
            backgroundDrawable.setBounds(0, 0, squareside, squareside);
            backgroundDrawable.draw(canvas);
            backgroundDrawable.setBounds(screenBounds);
        }
        // A live dst takes precedence over src.
        if (dst != null && !dst.isRecycled()) {
            Matrix touchMatrix = new Matrix();
            touchMatrix.set(img_pic.getImageViewMatrix());
            int viewwidth = img_pic.getWidth();
            float scale = (float) squareside / (float) viewwidth;
            touchMatrix.postScale(scale, scale);
            canvas.drawBitmap(dst, touchMatrix, paint);
            touchMatrix.postScale(1/scale,1/scale);
        }else if(src != null && !src.isRecycled()){
            Bitmap roundCornerCopy = null;
            // Rounded corners are rebuilt from src here rather than taken from mProcessedBitmap,
            // and both the x and y radius are applied. The rounded rect's coverage masks src
            // through SRC_IN.
            if(roundXRadius > 0 || roundYRadius > 0) {
                {
                    roundCornerCopy =  Bitmap.createBitmap(src.getWidth(),src.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas roundCornerCanvas = new Canvas(roundCornerCopy);
                    Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
                    RectF rectF = new RectF(rect);
                    roundCornerCanvas.drawRoundRect(rectF, roundXRadius, roundYRadius, paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    roundCornerCanvas.drawBitmap(src,rect,rect,paint);

                    // Cleared so the later drawBitmap onto the output canvas uses normal blending.
                    paint.setXfermode(null);
                }
            }

            Matrix touchMatrix = new Matrix();
            touchMatrix.set(img_pic.getImageViewMatrix());
            int viewwidth = img_pic.getWidth();
            float scale = (float) squareside / (float) viewwidth;
            touchMatrix.postScale(scale, scale);
            if((roundXRadius > 0 || roundYRadius > 0) && roundCornerCopy != null ) {
                canvas.drawBitmap(roundCornerCopy, touchMatrix, paint);
                // The temporary copy is only needed for this draw.
                roundCornerCopy.recycle();
            }else {
                canvas.drawBitmap(src, touchMatrix, paint);
            }
            touchMatrix.postScale(1/scale,1/scale);
        }
        return resultBitmap;
    }

    public void setSizeRotationEnable(boolean Enable)
    {
        img_pic.SetRotationEnable(Enable);
    }

    public void setSizeScaleEnable(boolean Enable)
    {
        img_pic.setScaleEnabled(Enable);
    }

    public void setSizeRotation(float rotation)
    {
        img_pic.postRotation(rotation);
    }

    public void setSizeReversal(float rotation)
    {
        img_pic.reversal(rotation);
    }

    /**
     * Multiplies the current scale: at scale 1.5, a factor of 2 requests 3.0, the maximum set in
     * initView.
     */
    public void zoom(float scale)
    {
        float eldScale = img_pic.getScale();
        float newScale = eldScale * scale;
        img_pic.zoomToWithoutCenter(newScale,0);
    }

    public void setOrignial()
    {
        // Passes the shown bitmap back to img_pic, so it is handled as a newly set image.
        Bitmap bt = img_pic.getImageBitmap();
        img_pic.setImageBitmap(bt);
    }


    public void setRotationEnable(boolean Enable)
    {
        img_pic.SetRotationEnable(Enable);
    }

    public void SetSizeScale(boolean Enable)
    {
        img_pic.setScaleEnabled(Enable);
    }

    /**
     * Both radii are stored for getSizeBitmap, but the on-screen preview uses only the x radius
     * for both axes.
     */
    public void setRoundCorner(float xRadius,float yRadius) {
        this.roundXRadius = xRadius;
        this.roundYRadius = yRadius;
        if(img_pic != null) {
            toRoundCorner(roundXRadius);
            invalidate();
        }
    }

    /**
     * Redraws mProcessedBitmap from src. The canvas is cleared to transparent, an opaque rounded
     * rect is drawn, and SRC_IN keeps src pixels only inside it. A radius of 0 gives a full
     * rectangle, restoring the unrounded picture.
     */
    public void toRoundCorner(float radius) {

        if(src != null) {
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
            RectF rectF = new RectF(rect);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            picCanvas.drawPaint(paint);
            final Paint paint1 = new Paint();
            paint1.setAntiAlias(true);

            picCanvas.drawARGB(0, 0, 0, 0);
            paint1.setColor(0xff424242);
            picCanvas.drawRoundRect(rectF, radius, radius, paint1);

            paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            picCanvas.drawBitmap(src, rect, rect, paint1);
        }
    }

    /**
     * Scale captured by setPictureImageBitmap; it stays 1 until a picture is set.
     */
    float fitScale = 1;
    public void resetImage(){
        img_pic.resetMatrix();
        img_pic.zoomToWithoutCenter(fitScale, 0);
        img_pic.invalidate();
    }

    /**
     * Returns only the x radius.
     */
    public float getRoundCorner(){
        return roundXRadius;
    }
}
