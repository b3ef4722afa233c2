/*
 * Builds a square mirror collage. One touch-enabled source tile (m_vw1) shows the picture, and up
 * to three plain image views show flipped or rotated copies of it, laid out by the current
 * LayoutType as halves or quarters. Call setLayoutType and then setMirrorStyle to size and place
 * the tiles. Each time the source tile reports a move, setMirrorImageBitmap rebuilds the copies
 * from the bitmap it passes. Touches on the copies become pans or zooms of the source tile, and
 * getOutputImage renders the same arrangement into a new square bitmap.
 */
package com.brademex.editorfotos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sephiroth.android.library.imagezoom.MaskScrollImageViewTouch;
import com.brademex.editorfotos.R;
import com.brademex.editorfotos.manager.resource.TPhotoComposeInfo;

public class MirrorView extends RelativeLayout {

	// type
	public enum LayoutType {
		/**
		 * The first six constants give two tiles, each taking half the square. The last six give
		 * four quarter tiles. Only the comparisons in this class give them meaning.
		 */
		LEFTRIGHT, RIGHTLEFT, TOPBOTTOM, BOTTOMTOP, LEFTBOTTOM, TOPRIGHT, FOURLEFTRIGHT, FOURRIGHTLEFT, FOURTOPBOTTOM, FOURBOTTOMTOP, FOURTOPTOP, FOURBOTTOMBOTTOM
	}

	int KMaxPix = 612;

	public interface OnfocusChangedListener {
		public void onFocusChange(boolean hasFocus);
	}

	/**
	 * Called with true when the source tile reports a click and on every touch event delivered to
	 * any copy view.
	 */
	public OnfocusChangedListener mFocusListener;

	public AdapterView.OnItemClickListener mItemlistener;

	/**
	 * Starts at -1 and is only stored and returned here. initView sets the source tile's own
	 * radius to 0 separately.
	 */
	private float radius = -1;

	public float getRadius() {
		return this.radius;
	}

	public void changeCornerRadius(int radius) {

		this.radius = radius;

	}

	/**
	 * Read by layoutCompose, setMirrorImageBitmap, getOutputImage and the touch listener. A change
	 * reaches the on-screen geometry only at the next setMirrorStyle.
	 */
	LayoutType mlayouttype = LayoutType.LEFTRIGHT;
	
	public Boolean imgExchanger = false;
	public int backgroundColor = Color.WHITE;
	public boolean bgIsBitmap = false;

	public MirrorView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	public MirrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	public MirrorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initView();
	}

	Context mContext;
	FrameLayout imgvwlayout;
	ImageView img_fg;
	ImageView m_iv1;
	ImageView m_iv2;
	ImageView m_iv3;
	MaskScrollImageViewTouch m_vw1;

	public String m_vOriginalfilename;
	/**
	 * The picture the view owns. It is recycled when replaced or disposed, so callers must not
	 * reuse a bitmap after handing it over.
	 */
	Bitmap picBitmap;
	/**
	 * Transformed copy of picBitmap shown in the source tile for four-tile layouts. It may be the
	 * same object as picBitmap, so every recycle of it first compares against picBitmap.
	 */
	Bitmap changedpicBitmap;
	/**
	 * Bitmaps currently shown by the three copy views. In FOURTOPTOP and FOURBOTTOMBOTTOM,
	 * iv1mirrorBitmap is shown by two views while iv2mirrorBitmap stays null, so the shared bitmap
	 * is freed only once.
	 */
	Bitmap iv1mirrorBitmap;
	Bitmap iv2mirrorBitmap;
	Bitmap iv3mirrorBitmap;
	TPhotoComposeInfo mComposeInfo;
	int mWidth, mHeight;

	/**
	 * The source tile is cleared before the old picture is recycled so it never draws a recycled
	 * bitmap. Passing the current picture again skips the recycle and only re-sets it.
	 * setMirrorStyle relies on this.
	 */
	public void setPictureImageBitmap(Bitmap bmp) {
		if (bmp != picBitmap) {
			if (picBitmap != null && !picBitmap.isRecycled()) {
				m_vw1.setImageBitmap(null);
				picBitmap.recycle();
				picBitmap = null;
			}
		}
		picBitmap = bmp;
		m_vw1.setImageBitmap(bmp, true, null, 2.5f);
	}
	
	/**
	 * Views are emptied before their bitmaps are recycled. Fields are nulled afterwards, so a
	 * second call does nothing harmful.
	 */
	public void dispose() {
		m_vw1.setImageBitmap(null);
		m_iv1.setImageBitmap(null);
		m_iv2.setImageBitmap(null);
		m_iv3.setImageBitmap(null);
		if (picBitmap != null && !picBitmap.isRecycled()) {
			picBitmap.recycle();
		}
		picBitmap = null;
		
		if (changedpicBitmap != null && !changedpicBitmap.isRecycled()) {
			changedpicBitmap.recycle();
		}
		changedpicBitmap = null;
		
		if (iv1mirrorBitmap != null && !iv1mirrorBitmap.isRecycled()) {
			iv1mirrorBitmap.recycle();
		}
		iv1mirrorBitmap = null;
		
		if (iv2mirrorBitmap != null && !iv2mirrorBitmap.isRecycled()) {
			iv2mirrorBitmap.recycle();
		}
		iv2mirrorBitmap = null;
		
		if (iv3mirrorBitmap != null && !iv3mirrorBitmap.isRecycled()) {
			iv3mirrorBitmap.recycle();
		}
		iv3mirrorBitmap = null;
	}

	/**
	 * Replaces the source tile's image with a transformed copy of picBitmap for four-tile layouts.
	 * Two-tile layouts build nothing and re-show the existing changedpicBitmap if it is still
	 * valid. Returns early when there is no usable picture.
	 */
	public void setPictureImageBitmap(LayoutType layoutType) {
		if (picBitmap == null || picBitmap.isRecycled()) {
			return;
		}
		Bitmap oldChangedBitmap = changedpicBitmap;
		Matrix matrix = new Matrix();
		if (layoutType == LayoutType.FOURRIGHTLEFT
				|| layoutType == LayoutType.FOURBOTTOMBOTTOM) {
			int width = picBitmap.getWidth();
			int height = picBitmap.getHeight();
			// Scale then rotate: a point (x, y) becomes (x, -y), then (-x, y). The pair is a
			// left-right mirror, and createBitmap shifts the result back into positive
			// coordinates.
			matrix.postScale(1, -1);
			matrix.postRotate(180);
			Bitmap bmp_a = Bitmap.createBitmap(picBitmap, 0, 0, width, height,
					matrix, true);
			changedpicBitmap = bmp_a;
		} else if (layoutType == LayoutType.FOURTOPBOTTOM) {
			int width = picBitmap.getWidth();
			int height = picBitmap.getHeight();
			// Upside-down flip only.
			matrix.postScale(1, -1);

			Bitmap bmp_a = Bitmap.createBitmap(picBitmap, 0, 0, width, height,
					matrix, true);
			changedpicBitmap = bmp_a;
		} else if (layoutType == LayoutType.FOURBOTTOMTOP) {
			int width = picBitmap.getWidth();
			int height = picBitmap.getHeight();
			// A 180 degree turn maps (x, y) to (-x, -y), mirroring on both axes.
			matrix.postRotate(180);
			Bitmap bmp_a = Bitmap.createBitmap(picBitmap, 0, 0, width, height,
					matrix, true);
			changedpicBitmap = bmp_a;
		} else if (layoutType == LayoutType.FOURLEFTRIGHT
				|| layoutType == LayoutType.FOURTOPTOP) {
			int width = picBitmap.getWidth();
			int height = picBitmap.getHeight();
			// An identity matrix, so Bitmap.createBitmap may return picBitmap itself rather than a
			// copy.
			Bitmap bmp_a = Bitmap.createBitmap(picBitmap, 0, 0, width, height,
					matrix, true);
			changedpicBitmap = bmp_a;
		}
		
		if (changedpicBitmap != null && !changedpicBitmap.isRecycled()) {
			m_vw1.setImageBitmap(changedpicBitmap, true, null, 2.5f);
		}
		// The copy it replaced is freed once the source tile shows the new one.
		if (oldChangedBitmap != null && oldChangedBitmap != changedpicBitmap
				&& oldChangedBitmap != picBitmap && !oldChangedBitmap.isRecycled()) {
			oldChangedBitmap.recycle();
		}
	}

	/**
	 * Takes ownership of bmp, the image the source tile reports after a move. First it frees the
	 * previous copies, clearing each view before recycling. Then it builds the copies the current
	 * layout needs, and finally recycles bmp unless it became iv1mirrorBitmap. A null bmp just
	 * clears all three copy views.
	 */
	public void setMirrorImageBitmap(Bitmap bmp) {
		if (iv1mirrorBitmap != null && !iv1mirrorBitmap.isRecycled()) {
			m_iv1.setImageBitmap(null);
			iv1mirrorBitmap.recycle();
		}
		iv1mirrorBitmap = null;
		if (iv2mirrorBitmap != null && !iv2mirrorBitmap.isRecycled()) {
			m_iv2.setImageBitmap(null);
			iv2mirrorBitmap.recycle();
		}
		iv2mirrorBitmap = null;
		if (iv3mirrorBitmap != null && !iv3mirrorBitmap.isRecycled()) {
			m_iv3.setImageBitmap(null);
			iv3mirrorBitmap.recycle();
		}
		iv3mirrorBitmap = null;
		if (bmp != null){
			int width = bmp.getWidth();
			int height = bmp.getHeight();
			// LEFTRIGHT and RIGHTLEFT use a left-right mirror. TOPBOTTOM and BOTTOMTOP use an
			// upside-down flip. LEFTBOTTOM and TOPRIGHT use a 180 degree turn. Only m_iv1 is
			// filled in these cases.
			if (mlayouttype == LayoutType.LEFTRIGHT) {
				Matrix matrix = new Matrix();
				matrix.postScale(1, -1);
				matrix.postRotate(180);
				Bitmap bmp_a = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix, true);
				iv1mirrorBitmap = bmp_a;
	
			} else if (mlayouttype == LayoutType.RIGHTLEFT) {
				Matrix matrix = new Matrix();
				matrix.postScale(1, -1);
				matrix.postRotate(180);
				Bitmap bmp_a = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix, true);
				iv1mirrorBitmap = bmp_a;
	
			} else if (mlayouttype == LayoutType.TOPBOTTOM) {
				Matrix matrix = new Matrix();
				matrix.postScale(1, -1);
				Bitmap bmp_a = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix, true);
				iv1mirrorBitmap = bmp_a;
	
			} else if (mlayouttype == LayoutType.BOTTOMTOP) {
				Matrix matrix = new Matrix();
				matrix.postScale(1, -1);
				Bitmap bmp_a = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix, true);
				iv1mirrorBitmap = bmp_a;
	
			} else if (mlayouttype == LayoutType.LEFTBOTTOM) {
				Matrix matrix = new Matrix();
				matrix.postRotate(180);
				Bitmap bmp_a = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix, true);
				iv1mirrorBitmap = bmp_a;
	
			} else if (mlayouttype == LayoutType.TOPRIGHT) {
				Matrix matrix = new Matrix();
				matrix.postRotate(180);
				Bitmap bmp_a = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix, true);
				iv1mirrorBitmap = bmp_a;
	
			} else if (mlayouttype == LayoutType.FOURLEFTRIGHT
					|| mlayouttype == LayoutType.FOURRIGHTLEFT
					|| mlayouttype == LayoutType.FOURTOPBOTTOM
					|| mlayouttype == LayoutType.FOURBOTTOMTOP) {
				// Quarter layouts: m_iv1 (top right) gets a left-right mirror, m_iv2 (bottom left)
				// an upside-down flip, and m_iv3 (bottom right) a 180 degree turn. Together they
				// reflect the top-left source across both axes.
				Matrix matrix = new Matrix();
				matrix.postScale(1, -1);
				matrix.postRotate(180);
				Bitmap bmp_a = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix, true);
				iv1mirrorBitmap = bmp_a;
	
				Matrix matrix1 = new Matrix();
				matrix1.postScale(1, -1);
				iv2mirrorBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix1, true);
	
				m_iv2.setImageBitmap(null);
				m_iv2.setImageBitmap(iv2mirrorBitmap);
				m_iv2.refreshDrawableState();
	
				Matrix matrix2 = new Matrix();
				matrix2.postRotate(180);
				iv3mirrorBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix2, true);
				m_iv3.setImageBitmap(null);
				m_iv3.setImageBitmap(iv3mirrorBitmap);
				m_iv3.refreshDrawableState();
	
			} else if (mlayouttype == LayoutType.FOURTOPTOP
					|| mlayouttype == LayoutType.FOURBOTTOMBOTTOM) {
				// The top-right and bottom-left tiles both show the same left-right mirror. The
				// bottom-right tile gets an identity-matrix copy of bmp.
				Matrix matrix = new Matrix();
				matrix.postScale(1, -1);
				matrix.postRotate(180);
				Bitmap bmp_a = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix, true);
				iv1mirrorBitmap = bmp_a;
	
				m_iv2.setImageBitmap(null);
				m_iv2.setImageBitmap(iv1mirrorBitmap);
				m_iv2.refreshDrawableState();
	
				Matrix matrix2 = new Matrix();
				iv3mirrorBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height,
						matrix2, true);
				m_iv3.setImageBitmap(null);
				m_iv3.setImageBitmap(iv3mirrorBitmap);
				m_iv3.refreshDrawableState();
			}
			m_iv1.setImageBitmap(null);
			m_iv1.setImageBitmap(iv1mirrorBitmap);
			m_iv1.refreshDrawableState();
			
			// layoutCompose hides m_iv2 and m_iv3 for two-tile layouts. In that state any copy
			// left over from a four-tile layout is released. The picBitmap comparison keeps an
			// identity copy from freeing the picture itself.
			if (m_iv2.getVisibility() == View.INVISIBLE) {
				if (changedpicBitmap != picBitmap && changedpicBitmap != null && !changedpicBitmap.isRecycled()) {
					changedpicBitmap.recycle();
					changedpicBitmap = null;
				}
				if (iv2mirrorBitmap != picBitmap && iv2mirrorBitmap != null && !iv2mirrorBitmap.isRecycled()) {
					iv2mirrorBitmap.recycle();
					iv2mirrorBitmap = null;
				}
			}
			if (iv3mirrorBitmap != picBitmap) {
				if (m_iv3.getVisibility() == View.INVISIBLE) {
					if (iv3mirrorBitmap != null && !iv3mirrorBitmap.isRecycled()) {
						iv3mirrorBitmap.recycle();
						iv3mirrorBitmap = null;
					}
				}
			}
		}else {
			m_iv1.setImageBitmap(null);
			m_iv2.setImageBitmap(null);
			m_iv3.setImageBitmap(null);
		}
		
		// When createBitmap returned bmp itself as the first copy, bmp is still on screen and must
		// stay alive.
		if (iv1mirrorBitmap != bmp && bmp != null && !bmp.isRecycled()) {
			bmp.recycle();
		}
	}

	/**
	 * Only stores the type. setMirrorImageBitmap and getOutputImage use it at once, but tile
	 * positions change only when setMirrorStyle runs layoutCompose.
	 */
	public void setLayoutType(LayoutType layouttype) {
		mlayouttype = layouttype;
	}
	
	public LayoutType getLayoutType(){
		return mlayouttype;
	}

	/**
	 * Inflates the layout into this view and wires the children. Each copy view gets its own
	 * listener instance, but all instances share the touch-state fields of this class. The source
	 * tile's move callback is what keeps the copies in step with it.
	 */
	private void initView() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_mirror, this, true);
		
		imgvwlayout = (FrameLayout) findViewById(R.id.imgvwlayout);
		img_fg = (ImageView) findViewById(R.id.img_fg);
		m_iv1 = (ImageView) findViewById(R.id.imageView2);
		m_iv1.setOnTouchListener(new ImageViewOnTouchListener());
		m_iv2 = (ImageView) findViewById(R.id.imageView3);
		m_iv2.setOnTouchListener(new ImageViewOnTouchListener());
		m_iv3 = (ImageView) findViewById(R.id.imageView4);
		m_iv3.setOnTouchListener(new ImageViewOnTouchListener());

		m_vw1 = (MaskScrollImageViewTouch) findViewById(R.id.img_new);
		m_vw1.setRadius(0);
		m_vw1.setMin_zoom(1.f);

		m_vw1.mClickListener = new MaskScrollImageViewTouch.OnCustomeClickListener() {
			@Override
			public void CustomeClick(int direction) {

				if (mFocusListener != null)
					mFocusListener.onFocusChange(true);
			}
		};

		m_vw1.mMoveListener = new MaskScrollImageViewTouch.OnMoveListener() {
			@Override
			public void OnMove(Bitmap bmp) {
				// Every reported move rebuilds the mirror copies from the bitmap passed in, and
				// that bitmap is recycled afterwards.
				setMirrorImageBitmap(bmp);
			}
		};

		m_vw1.setDoubleTapToZoomEnabled(false);
	}

	/**
	 * Lays out a width by width square for the current type, then resets the source tile's display
	 * and reloads picBitmap into it. Example: with width 600 each half is 300 px, and each quarter
	 * is 300 by 300.
	 */
	public void setMirrorStyle(TPhotoComposeInfo info, int width) {
		m_vw1.ResetImageView();
		mHeight = width;
		mWidth = width;
		layoutCompose(width, width);
		this.requestLayout();

		m_vw1.resetDisplayMatrix();
		m_vw1.setFitToScreen(true);
		m_vw1.setVisibility(View.VISIBLE);
		this.invalidate();
		// The same object as picBitmap is passed, so nothing is recycled and the picture is only
		// re-set after the reset above.
		setPictureImageBitmap(picBitmap);
	}

	 
	/**
	 * Renders the collage into a new transparent squaresize bitmap by taking the source tile's
	 * current image at tile size and drawing transformed copies beside it. Copies are placed using
	 * b1's actual size, not the requested size. If the source tile yields null, the blank bitmap
	 * is returned.
	 */
	public Bitmap getOutputImage(int squaresize) {
		Paint paint = new Paint();
		
		int out_width = squaresize;
		
		int out_height = out_width;

		Bitmap result = Bitmap.createBitmap(out_width, out_height,
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(result);

		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);

		if (mlayouttype == LayoutType.LEFTRIGHT) {
			// Half size is rounded, so 613 gives (int)(306.5 + 0.5) = 307. If a 307-wide image
			// comes back, the copy drawn at x 307 loses its last column to the canvas edge. With
			// 612, both halves are exactly 306.
			int width = (int) (out_width / 2.0f + 0.5f);
			int height = out_height;
			Bitmap b1 = m_vw1.getDispalyImage(width, height);
			if (b1 != null){
				c.drawBitmap(b1, 0, 0, paint);

				Matrix matrix2 = new Matrix();
				matrix2.postScale(1, -1);
				matrix2.postRotate(180);
				width = b1.getWidth();
				height = b1.getHeight();
				Bitmap bmp_a = Bitmap.createBitmap(b1, 0, 0, width, height,
						matrix2, true);
				c.drawBitmap(bmp_a, width, 0, paint);
				b1.recycle();
				bmp_a.recycle();
			}

		} else if (mlayouttype == LayoutType.RIGHTLEFT) {
			int width = (int) (out_width / 2.0f + 0.5f);
			int height = out_height;
			Bitmap b1 = m_vw1.getDispalyImage(width, height);
			if (b1 != null){
				// The source goes on the right and its left-right mirror on the left.
				c.drawBitmap(b1, width, 0, paint);

				Matrix matrix2 = new Matrix();
				matrix2.postScale(1, -1);
				matrix2.postRotate(180);
				width = b1.getWidth();
				height = b1.getHeight();
				Bitmap bmp_a = Bitmap.createBitmap(b1, 0, 0, width, height,
						matrix2, true);
				c.drawBitmap(bmp_a, 0, 0, paint);
				b1.recycle();
				bmp_a.recycle();
			}

		} else if (mlayouttype == LayoutType.TOPBOTTOM) {
			int width = out_width;
			int height = (int) (out_height / 2.0f + 0.5f);
			Bitmap b1 = m_vw1.getDispalyImage(width, height);
			if (b1 != null){
				c.drawBitmap(b1, 0, 0, paint);

				Matrix matrix2 = new Matrix();
				matrix2.postScale(1, -1);
				width = b1.getWidth();
				height = b1.getHeight();
				Bitmap bmp_a = Bitmap.createBitmap(b1, 0, 0, width, height,
						matrix2, true);

				// The upside-down copy goes directly below the source's actual height.
				c.drawBitmap(bmp_a, 0, height, paint);
				b1.recycle();
				bmp_a.recycle();
			}

		} else if (mlayouttype == LayoutType.BOTTOMTOP) {
			int width = out_width;
			int height = (int) (out_height / 2.0f + 0.5f);
			Bitmap b1 = m_vw1.getDispalyImage(width, height);
			if (b1 != null){
				// The source sits in the bottom half and its upside-down copy above it.
				c.drawBitmap(b1, 0, height, paint);

				Matrix matrix2 = new Matrix();
				matrix2.postScale(1, -1);
				width = b1.getWidth();
				height = b1.getHeight();
				Bitmap bmp_a = Bitmap.createBitmap(b1, 0, 0, width, height,
						matrix2, true);
				c.drawBitmap(bmp_a, 0, 0, paint);
				b1.recycle();
				bmp_a.recycle();
			}

		} else if (mlayouttype == LayoutType.LEFTBOTTOM) {
			int width = (int) (out_width / 2.0f + 0.5f);
			int height = out_height;
			Bitmap b1 = m_vw1.getDispalyImage(width, height);
			if (b1 != null){
				c.drawBitmap(b1, 0, 0, paint);

				Matrix matrix2 = new Matrix();
				matrix2.postRotate(180);
				width = b1.getWidth();
				height = b1.getHeight();
				Bitmap bmp_a = Bitmap.createBitmap(b1, 0, 0, width, height,
						matrix2, true);
				// The 180 degree copy goes to the right of the source.
				c.drawBitmap(bmp_a, width, 0, paint);
				b1.recycle();
				bmp_a.recycle();
			}

		} else if (mlayouttype == LayoutType.TOPRIGHT) {
			int width = out_width;
			int height = (int) (out_height / 2.0f + 0.5f);
			Bitmap b1 = m_vw1.getDispalyImage(width, height);
			if (b1 != null){
				c.drawBitmap(b1, 0, 0, paint);

				Matrix matrix2 = new Matrix();
				matrix2.postRotate(180);
				width = b1.getWidth();
				height = b1.getHeight();
				Bitmap bmp_a = Bitmap.createBitmap(b1, 0, 0, width, height,
						matrix2, true);

				// The 180 degree copy goes below the source.
				c.drawBitmap(bmp_a, 0, height, paint);
				b1.recycle();
				bmp_a.recycle();
			}
		} else if (mlayouttype == LayoutType.FOURLEFTRIGHT
				|| mlayouttype == LayoutType.FOURRIGHTLEFT
				|| mlayouttype == LayoutType.FOURTOPBOTTOM
				|| mlayouttype == LayoutType.FOURBOTTOMTOP) {
			int width = (int) (out_width / 2.0f + 0.5f);
			int height = (int) (out_height / 2.0f + 0.5f);
			Bitmap b1 = m_vw1.getDispalyImage(width, height);
			if (b1 != null){
				// Quadrants, matching setMirrorImageBitmap: source at top left, left-right mirror
				// at top right, upside-down at bottom left, 180 degree turn at bottom right. Each
				// temporary is recycled before the next is made, so at most two extra bitmaps
				// exist at once.
				c.drawBitmap(b1, 0, 0, paint);

				Matrix matrix2 = new Matrix();
				matrix2.postScale(1, -1);
				matrix2.postRotate(180);
				width = b1.getWidth();
				height = b1.getHeight();
				Bitmap bmp_a = Bitmap.createBitmap(b1, 0, 0, width, height,
						matrix2, true);
				c.drawBitmap(bmp_a, width, 0, paint);

				bmp_a.recycle();

				matrix2 = new Matrix();
				matrix2.postScale(1, -1);
				bmp_a = Bitmap.createBitmap(b1, 0, 0, width, height, matrix2,
						true);
				c.drawBitmap(bmp_a, 0, height, paint);

				bmp_a.recycle();

				matrix2 = new Matrix();
				matrix2.postRotate(180);
				bmp_a = Bitmap.createBitmap(b1, 0, 0, width, height, matrix2,
						true);
				c.drawBitmap(bmp_a, width, height, paint);
				bmp_a.recycle();
				b1.recycle();
			}

		} else if (mlayouttype == LayoutType.FOURTOPTOP
				|| mlayouttype == LayoutType.FOURBOTTOMBOTTOM) {
			int width = (int) (out_width / 2.0f + 0.5f);
			int height = (int) (out_height / 2.0f + 0.5f);
			Bitmap b1 = m_vw1.getDispalyImage(width, height);
			if (b1 != null){
				c.drawBitmap(b1, 0, 0, paint);

				Matrix matrix2 = new Matrix();
				matrix2.postScale(1, -1);
				matrix2.postRotate(180);
				width = b1.getWidth();
				height = b1.getHeight();
				Bitmap bmp_a = Bitmap.createBitmap(b1, 0, 0, width, height,
						matrix2, true);

				// The same mirror bitmap fills both the top-right and bottom-left quarters, and
				// the unchanged source fills the bottom right. b1 is recycled only after that
				// second draw.
				c.drawBitmap(bmp_a, width, 0, paint);

				c.drawBitmap(bmp_a, 0, height, paint);
				bmp_a.recycle();

				c.drawBitmap(b1, width, height, paint);
				b1.recycle();
			}

		}
		return result;
	}

	/**
	 * Forces v to the given bounds and draws it into a new ARGB bitmap of that size. v must have
	 * layout params set, because the log line reads them.
	 */
	public static Bitmap loadBitmapFromView(View v, int width, int height) {
		Log.v("lb",
				"LayoutParams width = " + v.getLayoutParams().width
						+ " height = " + v.getLayoutParams().height);
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		Canvas c = new Canvas(b);
		v.layout(0, 0, width, height);
		v.draw(c);
		return b;
	}

	/**
	 * Positions tiles inside the FrameLayout by left and top margins with LEFT gravity. Both copy
	 * views are hidden first and shown again only for quarter layouts. Example: with 600 px, the
	 * quarter copies sit at (300, 0), (0, 300) and (300, 300). LEFTBOTTOM has the same geometry as
	 * LEFTRIGHT, and TOPRIGHT the same as TOPBOTTOM. They differ only in the transform applied to
	 * the copy.
	 */
	private void layoutCompose(int height, int width) {
		m_iv2.setVisibility(View.INVISIBLE);
		m_iv3.setVisibility(View.INVISIBLE);
		if (mlayouttype == LayoutType.LEFTRIGHT) {
			int w = (int) (width / 2.0f + 0.5f);
			int h = height;
			FrameLayout.LayoutParams lp_m_iv1 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv1.setMargins(0, 0, 0, 0);
			lp_m_iv1.gravity = Gravity.LEFT;
			m_vw1.setLayoutParams(lp_m_iv1);
			m_vw1.resetDisplayMatrix();
			m_vw1.setFitToScreen(true);

			FrameLayout.LayoutParams lp_m_iv2 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv2.setMargins(w, 0, 0, 0);
			lp_m_iv2.gravity = Gravity.LEFT;
			m_iv1.setLayoutParams(lp_m_iv2);

		} else if (mlayouttype == LayoutType.RIGHTLEFT) {

			int w = (int) (width / 2.0f + 0.5f);
			int h = height;
			FrameLayout.LayoutParams lp_m_iv1 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv1.setMargins(w, 0, 0, 0);
			lp_m_iv1.gravity = Gravity.LEFT;
			m_vw1.setLayoutParams(lp_m_iv1);
			m_vw1.resetDisplayMatrix();
			
			m_vw1.setFitToScreen(true);

			FrameLayout.LayoutParams lp_m_iv2 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv2.setMargins(0, 0, 0, 0);
			lp_m_iv2.gravity = Gravity.LEFT;
			m_iv1.setLayoutParams(lp_m_iv2);

		} else if (mlayouttype == LayoutType.TOPBOTTOM) {
			int w = width;
			int h = (int) (height / 2.0f + 0.5f);
			FrameLayout.LayoutParams lp_m_iv1 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv1.setMargins(0, 0, 0, 0);
			lp_m_iv1.gravity = Gravity.LEFT;
			m_vw1.setLayoutParams(lp_m_iv1);
			m_vw1.resetDisplayMatrix();
			m_vw1.setFitToScreen(true);

			FrameLayout.LayoutParams lp_m_iv2 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv2.setMargins(0, h, 0, 0);
			lp_m_iv2.gravity = Gravity.LEFT;
			m_iv1.setLayoutParams(lp_m_iv2);

		} else if (mlayouttype == LayoutType.BOTTOMTOP) {

			int w = width;
			int h = (int) (height / 2.0f + 0.5f);
			FrameLayout.LayoutParams lp_m_iv1 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv1.setMargins(0, h, 0, 0);
			lp_m_iv1.gravity = Gravity.LEFT;
			m_vw1.setLayoutParams(lp_m_iv1);
			m_vw1.resetDisplayMatrix();
			m_vw1.setFitToScreen(true);

			FrameLayout.LayoutParams lp_m_iv2 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv2.setMargins(0, 0, 0, 0);
			lp_m_iv2.gravity = Gravity.LEFT;
			m_iv1.setLayoutParams(lp_m_iv2);

		} else if (mlayouttype == LayoutType.LEFTBOTTOM) {

			int w = (int) (width / 2.0f + 0.5f);
			int h = height;
			FrameLayout.LayoutParams lp_m_iv1 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv1.setMargins(0, 0, 0, 0);
			lp_m_iv1.gravity = Gravity.LEFT;
			m_vw1.setLayoutParams(lp_m_iv1);
			m_vw1.resetDisplayMatrix();
			m_vw1.setFitToScreen(true);

			FrameLayout.LayoutParams lp_m_iv2 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv2.setMargins(w, 0, 0, 0);
			lp_m_iv2.gravity = Gravity.LEFT;
			m_iv1.setLayoutParams(lp_m_iv2);

		} else if (mlayouttype == LayoutType.TOPRIGHT) {

			int w = width;
			int h = (int) (height / 2.0f + 0.5f);
			FrameLayout.LayoutParams lp_m_iv1 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv1.setMargins(0, 0, 0, 0);
			lp_m_iv1.gravity = Gravity.LEFT;
			m_vw1.setLayoutParams(lp_m_iv1);
			m_vw1.resetDisplayMatrix();
			m_vw1.setFitToScreen(true);

			FrameLayout.LayoutParams lp_m_iv2 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv2.setMargins(0, h, 0, 0);
			lp_m_iv2.gravity = Gravity.LEFT;
			m_iv1.setLayoutParams(lp_m_iv2);

		} else if (mlayouttype == LayoutType.FOURLEFTRIGHT
				|| mlayouttype == LayoutType.FOURRIGHTLEFT
				|| mlayouttype == LayoutType.FOURTOPBOTTOM
				|| mlayouttype == LayoutType.FOURBOTTOMTOP
				|| mlayouttype == LayoutType.FOURTOPTOP
				|| mlayouttype == LayoutType.FOURBOTTOMBOTTOM) {

			m_iv2.setVisibility(View.VISIBLE);
			m_iv3.setVisibility(View.VISIBLE);

			int w = (int) (width / 2.0f + 0.5f);
			int h = (int) (height / 2.0f + 0.5f);
			FrameLayout.LayoutParams lp_m_iv1 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv1.setMargins(0, 0, 0, 0);
			lp_m_iv1.gravity = Gravity.LEFT;
			m_vw1.setLayoutParams(lp_m_iv1);
			m_vw1.resetDisplayMatrix();
			m_vw1.setFitToScreen(true);

			FrameLayout.LayoutParams lp_m_iv2 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv2.setMargins(w, 0, 0, 0);
			lp_m_iv2.gravity = Gravity.LEFT;
			m_iv1.setLayoutParams(lp_m_iv2);

			FrameLayout.LayoutParams lp_m_iv3 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv3.setMargins(0, h, 0, 0);
			lp_m_iv3.gravity = Gravity.LEFT;
			m_iv2.setLayoutParams(lp_m_iv3);

			FrameLayout.LayoutParams lp_m_iv4 = new FrameLayout.LayoutParams(w,
					h);
			lp_m_iv4.setMargins(w, h, 0, 0);
			lp_m_iv4.gravity = Gravity.LEFT;
			m_iv3.setLayoutParams(lp_m_iv4);
		}

	}

	/**
	 * Output takes src's size, and any part of background beyond it is clipped. Background is
	 * drawn first with the paint's alpha of 240. Src is then combined with Porter-Duff XOR, so
	 * where both layers are fully opaque the result is transparent, and elsewhere whichever layer
	 * covers the pixel shows.
	 */
	public Bitmap createXORImage(Bitmap src, Bitmap background) {
		int w = src.getWidth();
		int h = src.getHeight();
		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

		Paint paint = new Paint();
		int backgroundcolor = Color.argb(240, 255, 255, 255);
		paint.setColor(backgroundcolor);
		paint.setDither(false);

		Canvas canvas2 = new Canvas(output);
		paint.setAntiAlias(true);
		canvas2.drawBitmap(background, 0, 0, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
		canvas2.drawBitmap(src, 0, 0, paint);

		return output;
	}

	public int getFrameWidth() {
		return mComposeInfo.getFrameWidth();
	}

	float oldDegree;

	// touch state shared by all mirror image views
	int mode = 0;
	/**
	 * Last finger position in the touched view's coordinates. It is re-anchored after each drag
	 * step, so every PostTranslate gets only the delta since the previous event.
	 */
	PointF mStart = new PointF();
	PointF mMid = new PointF();
	/**
	 * Finger distance at the previous zoom step. Dividing the new distance by it gives an
	 * incremental scale factor.
	 */
	float oldDist = 1f;

	/**
	 * Both public helpers forward straight to the source tile, so panning or zooming from outside
	 * also triggers its move callback.
	 */
	public void ImageMove(float xlen, float ylen) {
		m_vw1.PostTranslate(xlen, ylen);
	}

	public void Zoom(float scale) {
		m_vw1.Zoom(scale);
	}

	/**
	 * Distance between the first two pointers, for example (0, 0) and (3, 4) give 5. It needs at
	 * least two pointers; onTouch catches any exception raised when one is missing.
	 */
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	/**
	 * Writes the average of the first two pointer positions into point rather than allocating a
	 * new one.
	 */
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}


	/**
	 * Turns finger motion on a copy view into motion of the source tile, mirroring the delta the
	 * same way that copy mirrors the image so the picture follows the finger.
	 */
	private class ImageViewOnTouchListener implements
			android.view.View.OnTouchListener {
		private final int DRAG = 1;

		/**
		 * JUMP follows a lifted finger. The next move only re-anchors mStart, so the remaining
		 * finger does not cause a jump equal to the gap between the two fingers.
		 */
		private final int JUMP = 2;
		private final int ZOOM = 3;

		/**
		 * Angle in degrees of the line from the second pointer to the first, in the range -180 to
		 * 180 from atan2.
		 */
		private float rotation(MotionEvent event) {
			double delta_x = (event.getX(0) - event.getX(1));
			double delta_y = (event.getY(0) - event.getY(1));
			double radians = Math.atan2(delta_y, delta_x);
			double degree = Math.toDegrees(radians);
			return (float) degree;
		}

		/**
		 * Returning true consumes the gesture, so this view keeps receiving the move and up
		 * events. Any exception inside is printed and swallowed.
		 */
		public boolean onTouch(View v, MotionEvent event) {

			if (mFocusListener != null)
				mFocusListener.onFocusChange(true);

			try {
				switch (event.getAction() & MotionEvent.ACTION_MASK) {

				case MotionEvent.ACTION_OUTSIDE:
					break;
				case MotionEvent.ACTION_DOWN:
					mode = DRAG;
					// 记录ImageView当前的移动位置
					mStart.set(event.getX(), event.getY());
					break;
				case MotionEvent.ACTION_POINTER_DOWN:

					oldDist = spacing(event);
					oldDegree = rotation(event);
					mode = ZOOM;
					midPoint(mMid, event);
					break;

				case MotionEvent.ACTION_MOVE:

					if (mode == DRAG) {
						// Example for LEFTRIGHT: a finger moving 10 px right gives
						// PostTranslate(-10, dy). The source moves left, so its left-right mirror
						// moves right under the finger. Upside-down copies negate y, and 180
						// degree copies negate both.
						if (mlayouttype == LayoutType.LEFTRIGHT) {

							m_vw1.PostTranslate(mStart.x - event.getX(),
									event.getY() - mStart.y);

						} else if (mlayouttype == LayoutType.RIGHTLEFT) {

							m_vw1.PostTranslate(mStart.x - event.getX(),
									event.getY() - mStart.y);

						} else if (mlayouttype == LayoutType.TOPBOTTOM) {

							m_vw1.PostTranslate(event.getX() - mStart.x, mStart.y
									- event.getY());

						} else if (mlayouttype == LayoutType.BOTTOMTOP) {

							m_vw1.PostTranslate(event.getX() - mStart.x,
									mStart.y - event.getY());

						} else if (mlayouttype == LayoutType.LEFTBOTTOM) {

							m_vw1.PostTranslate(mStart.x - event.getX(),
									mStart.y - event.getY());

						} else if (mlayouttype == LayoutType.TOPRIGHT) {

							m_vw1.PostTranslate(mStart.x - event.getX(), mStart.y
									- event.getY());

						} else if (mlayouttype == LayoutType.FOURLEFTRIGHT
								|| mlayouttype == LayoutType.FOURRIGHTLEFT
								|| mlayouttype == LayoutType.FOURTOPBOTTOM
								|| mlayouttype == LayoutType.FOURBOTTOMTOP) {
							// The branch depends on which quarter was touched: m_iv1 negates x,
							// m_iv2 negates y and m_iv3 negates both, matching the transforms
							// built in setMirrorImageBitmap.
							if (v == m_iv1) {
								m_vw1.PostTranslate(mStart.x - event.getX(),
										event.getY() - mStart.y);
							} else if (v == m_iv2) {
								m_vw1.PostTranslate(event.getX() - mStart.x,
										mStart.y - event.getY());
							} else if (v == m_iv3) {
								m_vw1.PostTranslate(mStart.x - event.getX(),
										mStart.y - event.getY());
							}
						} else if (mlayouttype == LayoutType.FOURTOPTOP
								|| mlayouttype == LayoutType.FOURBOTTOMBOTTOM) {

							// Here m_iv1 and m_iv2 both show the left-right mirror, so both negate
							// x. m_iv3 shows an unchanged copy, so its delta passes through as is.
							if (v == m_iv1) {

								m_vw1.PostTranslate(mStart.x - event.getX(),
										event.getY() - mStart.y);
							} else if (v == m_iv2) {

								m_vw1.PostTranslate(mStart.x - event.getX(),
										event.getY() - mStart.y);
							} else if (v == m_iv3) {

								m_vw1.PostTranslate(event.getX() - mStart.x,
										event.getY() - mStart.y);
							}
						}
						mStart.set(event.getX(), event.getY());
					}
					// Mode becomes DRAG only after the drag block has run, so this event moves
					// nothing and panning resumes on the next move.
					if (mode == JUMP) {
						mode = DRAG;
						mStart.set(event.getX(), event.getY());
					}
					// Example: fingers going from 100 to 120 px apart give Zoom(1.2), and oldDist
					// becomes 120, so each step scales only by its own change. The break skips the
					// restart block below.
					if (mode == ZOOM) {
						float newDist = spacing(event);

						float scale = newDist / oldDist;

						if (event.getPointerCount() > 1)
							m_vw1.Zoom(scale);
						else
							mode = DRAG;

						oldDist = newDist;
						break;
					}

					// outside of zoom mode a move with two fingers down also restarts the pinch state
					if (event.getPointerCount() > 1) {
						oldDist = spacing(event);
						oldDegree = rotation(event);
						mode = ZOOM;
						midPoint(mMid, event);
					}
					break;
				case MotionEvent.ACTION_POINTER_UP:
					// Another finger may still be down. JUMP makes the next move re-anchor instead
					// of panning.
					mode = JUMP;
					break;
				case MotionEvent.ACTION_UP:

					break;
				}
			} catch (Exception e) {
				System.out.println("error:" + e.getMessage());
			}
			return true;
		}
	}

}
