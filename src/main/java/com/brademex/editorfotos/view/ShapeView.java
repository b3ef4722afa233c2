/*
 * Stacks a background view, a zoomable photo and a foreground overlay, and renders the overlay as
 * a square bitmap of shapeSize pixels. The overlay is a fill (colour, tinted veins, pattern or
 * gradient) masked by the current shape image. setForeground records each fill resource by its
 * type string and in mLastFgType. setShape, or a later setForeground, rebuilds mBmpFg from that
 * state, so a fill only appears once a shape has been set. getResultBitmap composites white, the
 * photo under its current view matrix and the overlay into a square of the requested size, and
 * held bitmaps are recycled whenever they are replaced or cleared.
 */
package com.brademex.editorfotos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brademex.editorfotos.R;
import com.brademex.editorfotos.activity.SettingActivity;
import com.brademex.editorfotos.bg.GradientRes;
import com.brademex.editorfotos.bg.PattenRes;
import com.brademex.editorfotos.bg.VeinsRes;
import com.brademex.editorfotos.manager.resource.shape.ShapeRes;
import com.brademex.editorfotos.manager.resource.shape.ShapeRes.ShapeMode;
import com.brademex.lib.resource.WBColorRes;
import com.brademex.lib.resource.WBRes;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable;

public class ShapeView extends FrameLayout {
	static final int alpha = 255;
	/**
	 * Static, so one value is shared by every ShapeView, and a new instance starts with the last
	 * value set through setShapeAlpha. It is applied to the overlay view and to the overlay on
	 * export, while the overlay bitmap itself is built with the constant alpha.
	 */
	static int viewAlpha = alpha;
	WBRes currentForeRes;
	ShapeRes currentShapeRes;
	boolean bgIsTile = true;
	int backgroundColor = Color.WHITE;
	/**
	 * Side length in pixels of every overlay bitmap; the constructor replaces this default with
	 * SettingActivity.getImageQuality().
	 */
	int shapeSize = 960;
	int groundMode = 1;
	/**
	 * Scale the photo had right after its last fit-to-screen in setPictureImageBitmap; setPicReset
	 * zooms back to it.
	 */
	float fitScale = 1.0f;

	ImageView img_bg;
	ImageViewTouch img_pic;
	ImageView img_fg;
	Bitmap mPic;
	Bitmap mBmpFg;
	private GradientRes mGradientRes;
	private VeinsRes mVeinsRes;
	private WBColorRes mColorRes;
	/**
	 * Type string of the last foreground passed to setForeground; null means none was chosen yet,
	 * which makes withShapeFgProcess use a white fill.
	 */
	private String mLastFgType = null;
	private PattenRes mPatternRes;

	public ShapeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflation must come first, because the three child views looked up below are created by
		// it.
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_shape, this, true);
		shapeSize = SettingActivity.getImageQuality();

		img_bg = (ImageView) findViewById(R.id.img_bg);
		img_bg.setBackgroundColor(backgroundColor);

		img_pic = ((ImageViewTouch) findViewById(R.id.img_pic));
		img_pic.setMaxZoom(3.0f);

		img_fg = (ImageView) findViewById(R.id.img_fg);
		// The overlay starts at the shared static alpha rather than full opacity.
		img_fg.setAlpha(viewAlpha);

	}

	/**
	 * 
	 * @description 给ShapeView设置透明度
	 */
	public void setShapeAlpha(int alpha) {
		// Updates the shared static value, so other instances see it when they next read it, but
		// only this instance's overlay view is refreshed here.
		ShapeView.viewAlpha = alpha;
		img_fg.setAlpha(viewAlpha);
	}

	/**
	 * 
	 * @description 获取ShapeView的透明度
	 */
	public int getShapeAlpha() {
		return viewAlpha;
	}

	public void setPictureImageBitmap(Bitmap pic) {
		// The view is cleared first so it no longer shows the old bitmap when that is recycled
		// below. Passing the bitmap already held skips recycling, so the same object can be set
		// again.
		img_pic.setImageBitmap(null);
		if (pic != mPic) {
			if (mPic != null && !mPic.isRecycled()) {
				img_pic.setImageBitmapWithStatKeep(null);
				mPic.recycle();
				mPic = null;
			}
		}
		mPic = pic;
		img_pic.setImageBitmap(pic);
		// Fitting the new picture and then reading the scale records the fit zoom that setPicReset
		// returns to.
		img_pic.setFitToScreen(true);
		fitScale = img_pic.getScale();
	}

	public void setPictureImageBitmapWithStatKeep(Bitmap bmp) {
		// Same replacement and recycling as setPictureImageBitmap, but the view is not re-fitted
		// and fitScale keeps its old value.
		if (bmp != mPic) {
			if (mPic != null && !mPic.isRecycled()) {
				img_pic.setImageBitmapWithStatKeep(null);
				mPic.recycle();
				mPic = null;
			}
		}
		mPic = bmp;
		img_pic.setImageBitmapWithStatKeep(bmp);
	}

	/**
	 * 
	 * @description 给shapeView 设置Shape
	 */
	public void setShape(WBRes res, String type) {

		// A null res changes nothing; otherwise res must be a ShapeRes. The type argument is not
		// read, because the fill comes from the stored foreground state through
		// withShapeFgProcess.
		if (res != null) {
			ShapeRes shapeRes = (ShapeRes) res;
			currentShapeRes = shapeRes;
			img_fg.setImageBitmap(null);
			// The old overlay is detached from the view before it is recycled and replaced.
			if (mBmpFg != null && !mBmpFg.isRecycled()) {
				mBmpFg.recycle();
				mBmpFg = null;
			}
			mBmpFg = withShapeFgProcess();
			if (mBmpFg != null) {
				img_fg.setImageBitmap(mBmpFg);
			}
		}
	}

	/**
	 * Rebuilds the overlay for the current shape from the stored fill state. With no foreground
	 * chosen it uses white, otherwise the branch for mLastFgType with the remembered resource of
	 * that type. mColorRes may still be null there, in which case the builders fall back to white.
	 */
	private Bitmap withShapeFgProcess() {
		Bitmap tmp = null;
		if (mLastFgType == null) {
			WBColorRes res = new WBColorRes();
			res.setColorValue(Color.WHITE);
			if(mVeinsRes == null){
				tmp = createColorXorImage(res, shapeSize,
						alpha);
			}else{
				tmp = createColorWithVenisXorImage(res, mVeinsRes,
						shapeSize,
						alpha);
			}
		} else {
			if (mLastFgType.compareTo("PattenRes") == 0 && mPatternRes != null) {
				tmp = createPatternsXorImage(mPatternRes, shapeSize, alpha);
			} else if (mLastFgType.compareTo("GradientRes") == 0
					&& mGradientRes != null) {
				tmp = createGradientXorImage(mGradientRes.getGradientDrawable(),
						shapeSize, alpha);
			} else if (mLastFgType.compareTo("ColorRes") == 0) {
				// A vein texture chosen earlier stays applied when only the colour changes.
				if(mVeinsRes == null){
					tmp = createColorXorImage(mColorRes, shapeSize, alpha);
				}else{
					tmp = createColorWithVenisXorImage(mColorRes, mVeinsRes,
							shapeSize, alpha);
				}
			} else if (mLastFgType.compareTo("VeinsRes") == 0) {
				// No vein resource, or one with an empty name (cleared when it was chosen), means no
				// veins, so a plain colour fill is used instead.
				if(mVeinsRes == null || mVeinsRes.getName().equals("")){
					tmp = createColorXorImage(mColorRes, shapeSize, alpha);
				}else{
					tmp = createColorWithVenisXorImage(mColorRes, mVeinsRes,
							shapeSize, alpha);
				}
			}
		}
		return tmp;
	}

	public void setRotationEnable(boolean Enable) {
		img_pic.SetRotationEnable(Enable);
	}

	public void setScaleEnable(boolean Enable) {
		img_pic.setScaleEnabled(Enable);
	}

	/**
	 * Stores fore in the field for its type and makes that type the latest. The overlay is rebuilt
	 * at once only if a shape is set; otherwise the choice is just remembered for the next
	 * setShape. fore must be the class named by type, and an unknown type stores nothing but still
	 * becomes mLastFgType.
	 */
	public void setForeground(WBRes fore, String type) {
		if (fore != null) {
			currentForeRes = fore;
			if (type.compareTo("ColorRes") == 0) {
				mColorRes = (WBColorRes) fore;
			} else if (type.compareTo("VeinsRes") == 0) {
				mVeinsRes = (VeinsRes) fore;
			} else if (type.compareTo("PattenRes") == 0) {
				mPatternRes = (PattenRes) fore;
			} else if (type.compareTo("GradientRes") == 0) {
				mGradientRes = (GradientRes) fore;
			}
			mLastFgType = type;
			if (currentShapeRes != null) {
				img_fg.setImageBitmap(null);
				if (mBmpFg != null && !mBmpFg.isRecycled()) {
					mBmpFg.recycle();
					mBmpFg = null;
				}
				if (type.compareTo("GradientRes") == 0) {
					GradientRes gRes = (GradientRes) fore;
					mBmpFg = createGradientXorImage(gRes.getGradientDrawable(),
							shapeSize, alpha);
				} else if (type.compareTo("VeinsRes") == 0) {
					// An empty vein name acts as no veins: the overlay gets a plain colour fill
					// and mVeinsRes is cleared, so later colour changes also draw without veins.
					if(mVeinsRes.getName().equals("")){
						mBmpFg = createColorXorImage(mColorRes, shapeSize, alpha);
						mVeinsRes = null;
					}else{
						mBmpFg = createColorWithVenisXorImage(mColorRes,
								mVeinsRes, shapeSize, alpha);
					}
				} else if (type.compareTo("ColorRes") == 0) {
					// A colour change re-tints any vein texture that is still stored.
					if(mVeinsRes == null){
						mBmpFg = createColorXorImage(mColorRes, shapeSize, alpha);
					}else{
						mBmpFg = createColorWithVenisXorImage(mColorRes,
								mVeinsRes, shapeSize, alpha);
					}
				} else if (type.compareTo("PattenRes") == 0) {
					mBmpFg = createPatternsXorImage((PattenRes) fore,
							shapeSize, alpha);
				} 
				// For a type matching no branch, mBmpFg is still null here, so the overlay view is
				// left empty.
				img_fg.setImageBitmap(mBmpFg);
			}
		}
	}

	public void setForgroundNull() {
		// Removes and frees the overlay bitmap but keeps the shape and fill state, so
		// restorShapeAndFroground can rebuild it.
		img_fg.setImageBitmap(null);
		if (mBmpFg != null && !mBmpFg.isRecycled()) {
			mBmpFg.recycle();
			mBmpFg = null;
		}
	}

	public void restorShapeAndFroground() {
		if (currentShapeRes != null) {
			// setShape ignores its type argument, so any string works here.
			setShape(currentShapeRes, "0");
		}
	}

	/**
	 * Builds a new squareside square for export: a white base, then the photo as transformed by
	 * the view's current matrix, then the overlay. The caller owns the returned bitmap, and the
	 * temporary photo bitmap is recycled after it is drawn.
	 */
	public Bitmap getResultBitmap(int squareside) {
		Paint paint = new Paint();
		paint.setDither(true);
		paint.setAntiAlias(true);// 抗锯齿

		Bitmap newbmp = Bitmap.createBitmap(squareside, squareside,
				Config.ARGB_8888);

		Canvas c = new Canvas(newbmp);
		c.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		c.drawColor(Color.WHITE);

		Bitmap touchphoto = createPicImage(squareside);
		if (touchphoto != null) {
			c.drawBitmap(touchphoto, 0, 0, paint);
			if (!touchphoto.isRecycled()) {
				touchphoto.recycle();
			}
		}

		if (currentShapeRes != null) {
			// The overlay was built at shapeSize, so it is stretched from its own bounds to the
			// full output. For example, a 960-pixel overlay drawn into a 2048 output is scaled by
			// about 2.13.
			if (mBmpFg != null) {
				paint.setAlpha(viewAlpha);
				Rect srcr = new Rect();
				Rect dstr = new Rect();
				srcr.left = 0;
				srcr.top = 0;
				srcr.right = mBmpFg.getWidth();
				srcr.bottom = mBmpFg.getHeight();

				dstr.left = 0;
				dstr.top = 0;
				dstr.right = squareside;
				dstr.bottom = squareside;
				// 拉伸需要的部分绘制在dstr里
				c.drawBitmap(mBmpFg, srcr, dstr, paint);
			} else {

				// withShapeFgProcess returns null only when the stored foreground type matches no
				// branch or the pattern or gradient it needs is missing; drawBitmap then throws.
				Bitmap fgout = withShapeFgProcess();
				c.drawBitmap(fgout, 0, 0, paint);
				if (!fgout.isRecycled()) {
					fgout.recycle();
				}
			}
		}
		return newbmp;
	}

	/**
	 * Fills a square from a pattern image: repeated at its natural size while bgIsTile is set (it
	 * starts true), otherwise stretched without filtering. The stretched branch may return bg
	 * itself when it is already squareside square.
	 */
	public Bitmap createBgImage(Bitmap bg, int squareside) {
		if (bgIsTile) {
			return createTileFgImage(bg, squareside);
		} else {
			return Bitmap
					.createScaledBitmap(bg, squareside, squareside, false);
		}
	}

	private Bitmap createTileFgImage(Bitmap bg, int squareside) {
		int wcount, hcount, srcWidth, srcHeight;

		srcWidth = bg.getWidth();
		srcHeight = bg.getHeight();
		// Ceiling division gives enough tiles to cover the square, with the last one clipped at
		// the edge. For example, squareside 960 and a 300-pixel tile give (960 + 299) / 300 = 4
		// columns.
		wcount = (squareside + srcWidth - 1) / srcWidth;
		hcount = (squareside + srcHeight - 1) / srcHeight;
		Bitmap bitmap = Bitmap.createBitmap(squareside, squareside,
				Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		for (int idx = 0; idx < wcount; idx++) {
			// Row 0 of each column is drawn here, and the inner loop adds rows 1 to hcount - 1.
			canvas.drawBitmap(bg, idx * srcWidth, 0, null);
			for (int idy = 1; idy < hcount; idy++) {
				canvas.drawBitmap(bg, idx * srcWidth, idy * srcHeight, null);
			}
		}
		return bitmap;
	}

	/**
	 * Renders the photo as the view shows it by copying the view's image matrix and scaling it by
	 * squareside over the view width. A 480-pixel-wide view exported at 960 doubles every
	 * transform. The view's drawable must be a FastBitmapDrawable; with none, a transparent square
	 * is returned.
	 */
	public Bitmap createPicImage(int squareside) {
		Bitmap bitmap = Bitmap.createBitmap(squareside, squareside,
				Config.ARGB_8888);
		if (img_pic != null) {
			FastBitmapDrawable drawable = (FastBitmapDrawable) img_pic
					.getDrawable();
			if (drawable != null) {
				Bitmap oriBmp = drawable.getBitmap();
				if (oriBmp != null) {
					Canvas canvas = new Canvas(bitmap);
					canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
							Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
					Matrix oriMatrix = img_pic.getImageViewMatrix();
					Matrix outMatrix = new Matrix();
					// Works on a copy so the postScale below affects only this export.
					outMatrix.set(oriMatrix);
					int viewwidth = img_pic.getWidth();
					float outratiofloat = (float) squareside / viewwidth;
					outMatrix.postScale(outratiofloat, outratiofloat);
					canvas.drawBitmap(oriBmp, outMatrix, null);
				}
			}
		}
		return bitmap;
	}

	/**
	 * Builds a vein overlay: an opaque base colour, then the vein image pre-filled with the chosen
	 * colour, repeated across the square and multiplied by that colour, then the shape mask.
	 * Intermediate bitmaps are recycled, and the caller owns the result.
	 */
	public Bitmap createColorWithVenisXorImage(WBColorRes cres,
			VeinsRes veinsres, int squareside, int alpha) {

		int solidColor = 0xffff0000;
		Bitmap output = Bitmap.createBitmap(squareside, squareside,
				Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		Paint paint = new Paint();
		paint.setColor(Color.argb(alpha, 255, 255, 255));
		paint.setDither(false);
		paint.setAntiAlias(true);

		canvas.drawColor(solidColor);

		Bitmap bmp = veinsres.getLocalImageBitmap();
		Bitmap vBmp = getColorVeinsBitmap(bmp, cres);
		// The source vein bitmap is freed once the coloured copy exists; the identity check keeps
		// it if both are the same object.
		if (bmp != null && bmp != vBmp && !bmp.isRecycled()) {
			bmp.recycle();
		}

		Rect rects = new Rect(0, 0, squareside, squareside);
		int FrontColor = Color.WHITE;
		if (cres != null)
			FrontColor = cres.getColorValue();

		BitmapDrawable ColorBitmap = new BitmapDrawable(getResources(), vBmp);
		ColorBitmap.setTileModeXY(Shader.TileMode.REPEAT,
				Shader.TileMode.REPEAT);
		ColorBitmap.setDither(true);
		// MULTIPLY darkens the tiled veins by the colour, so a white colour leaves them unchanged.
		ColorBitmap.setColorFilter(FrontColor, PorterDuff.Mode.MULTIPLY);
		ColorBitmap.setBounds(rects);
		ColorBitmap.draw(canvas);

		if (vBmp != null && !vBmp.isRecycled()) {
			vBmp.recycle();
		}

		if (currentShapeRes != null) {
			Bitmap shape = currentShapeRes.getLocalImageBitmap();
			Bitmap xorShape = Bitmap.createScaledBitmap(shape, squareside,
					squareside, false);

			// createScaledBitmap can return the source itself when the size already matches, so
			// the source is recycled only when a separate scaled copy was made.
			if (xorShape != shape)
				shape.recycle();
			// An OPAQUE shape is XORed with the fill, clearing it where the shape is opaque and
			// keeping it where the shape is transparent, so the photo shows through the shape. Any
			// other mode uses DST_IN, which keeps the fill only where the shape is opaque, scaled
			// by the shape's alpha.
			if (currentShapeRes.getShapeMode() == ShapeMode.OPAQUE) {
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
			} else {
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			}
			canvas.drawBitmap(xorShape, 0, 0, paint);
			xorShape.recycle();
		}
		return output;
	}

	/**
	 * 
	 * @description 给纹理贴上单色
	 * @param colorRes
	 * @return
	 */
	private Bitmap getColorVeinsBitmap(Bitmap bmp, WBColorRes colorRes) {
		// Returns a new bitmap the size of bmp, filled with the colour (white when colorRes is
		// null) with bmp drawn over it, so transparent parts of the vein image take the colour.
		// Returns null when bmp is null, and bmp is not recycled here.
		Bitmap out = null;
		if (bmp == null)
			return null;
		int color = Color.WHITE;
		if (colorRes != null) {
			color = colorRes.getColorValue();
		}
		out = Bitmap
				.createBitmap(bmp.getWidth(), bmp.getHeight(), Config.ARGB_8888);
		Canvas c = new Canvas(out);
		c.drawColor(color);
		Paint p = new Paint();
		p.setAntiAlias(true);
		c.drawBitmap(bmp, 0, 0, p);
		return out;
	}

	public Bitmap createGradientXorImage(GradientDrawable gDrawable,
			int squareside, int alpha) {
		// The gradient is stretched over the whole square on a transparent bitmap, then the same
		// shape mask as the other builders is applied.
		Rect rects = new Rect(0, 0, squareside, squareside);
		Bitmap output = Bitmap.createBitmap(squareside, squareside,
				Config.ARGB_8888);

		Paint paint = new Paint();
		paint.setColor(Color.argb(alpha, 255, 255, 255));
		paint.setDither(false);
		paint.setAntiAlias(true);

		Canvas canvas = new Canvas(output);

		gDrawable.setBounds(rects);
		gDrawable.draw(canvas);

		if (currentShapeRes != null) {
			Bitmap shape = currentShapeRes.getLocalImageBitmap();
			Bitmap xorShape = Bitmap.createScaledBitmap(shape, squareside,
					squareside, false);
			if (xorShape != shape)
				shape.recycle();
			if (currentShapeRes.getShapeMode() == ShapeMode.OPAQUE) {
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
			} else {
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			}
			canvas.drawBitmap(xorShape, 0, 0, paint);
			xorShape.recycle();
		}
		return output;
	}

	public Bitmap createColorXorImage(WBColorRes colorRes, int squareside,
			int alpha) {

		Bitmap output = Bitmap.createBitmap(squareside, squareside,
				Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		Paint paint = new Paint();
		paint.setColor(Color.argb(alpha, 255, 255, 255));
		paint.setDither(false);
		paint.setAntiAlias(true);

		int FrontColor = Color.WHITE;
		if (colorRes != null)
			FrontColor = colorRes.getColorValue();

		// A plain colour fill, white when colorRes is null. Without a current shape, the fill is
		// returned unmasked.
		canvas.drawColor(FrontColor);

		if (currentShapeRes != null) {
			Bitmap shape = currentShapeRes.getLocalImageBitmap();
			Bitmap xorShape = Bitmap.createScaledBitmap(shape, squareside,
					squareside, false);

			if (xorShape != shape)
				shape.recycle();

			if (currentShapeRes.getShapeMode() == ShapeMode.OPAQUE) {
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
			} else {
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			}
			canvas.drawBitmap(xorShape, 0, 0, paint);
			xorShape.recycle();
		}

		return output;
	}

	public Bitmap createPatternsXorImage(PattenRes patternRes,
			int squareside, int alpha) {
		Bitmap output = Bitmap.createBitmap(squareside, squareside,
				Config.ARGB_8888);

		Paint paint = new Paint();
		paint.setColor(Color.argb(alpha, 255, 255, 255));
		paint.setDither(false);
		paint.setAntiAlias(true);

		Canvas canvas = new Canvas(output);

		// The white base shows through any transparent areas of the pattern.
		canvas.drawColor(Color.WHITE);

		Bitmap b = patternRes.getLocalImageBitmap();
		Bitmap xorBg = createBgImage(b, squareside);

		// createTileFgImage always returns a new bitmap, so b is recycled on the tiling path. On
		// the stretch path, b is kept if createScaledBitmap returned it unchanged.
		if (xorBg != b)
			b.recycle();

		// The paint's alpha, taken from the alpha argument, also applies to this pattern layer.
		canvas.drawBitmap(xorBg, 0, 0, paint);
		xorBg.recycle();

		if (currentShapeRes != null) {
			Bitmap shape = currentShapeRes.getLocalImageBitmap();
			Bitmap xorShape = Bitmap.createScaledBitmap(shape, squareside,
					squareside, false);

			if (xorShape != shape)
				shape.recycle();

			if (currentShapeRes.getShapeMode() == ShapeMode.OPAQUE) {
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
			} else {
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			}
			canvas.drawBitmap(xorShape, 0, 0, paint);
			xorShape.recycle();
		}

		return output;
	}

	public void clearResource() {
		// Both held bitmaps are detached from their views before recycling. Shape and fill state
		// remain, so setShape can rebuild the overlay later.
		img_fg.setImageBitmap(null);
		if (mBmpFg != null && !mBmpFg.isRecycled()) {
			mBmpFg.recycle();
			mBmpFg = null;
		}

		img_pic.setImageBitmap(null);
		if (mPic != null && !mPic.isRecycled()) {
			mPic.recycle();
			mPic = null;
		}
	}

	public void SetSizeRotation(boolean Enable) {
		// Same as setRotationEnable.
		img_pic.SetRotationEnable(Enable);
	}

	public void SetSizeScale(boolean Enable) {
		// Same as setScaleEnable.
		img_pic.setScaleEnabled(Enable);
	}

	public void setPicRotation(float angle) {
		img_pic.rotation(angle);
	}

	public void setPicReversal(float angle) {
		img_pic.reversal(angle);
	}

	public void setPicReset() {
		// The matrix is reset first, then the zoom returns to fitScale from the last
		// setPictureImageBitmap call.
		img_pic.resetMatrix();
		img_pic.zoomToWithoutCenter(fitScale, 0);
		img_pic.invalidate();
	}

	public void zoom(float scale) {
		float zom = img_pic.getScale();
		// The factor is relative to the current zoom: 1.5 at a zoom of 2.0 requests 3.0.
		float nz = zom * scale;
		img_pic.zoomToWithoutCenter(nz, 0);
	}

}
