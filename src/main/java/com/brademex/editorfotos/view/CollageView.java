/*
 * Shows a photo collage: a background image view, a frame layout holding nine zoomable masked
 * cells, and a foreground view, all inflated from one layout. A TPhotoComposeInfo template gives
 * each photo's rectangle in a 306-unit-wide space; layoutCompose and Changelayout scale those
 * rectangles to the view size, and getOutputImage scales them again to draw a finished bitmap.
 * setBackground picks a gradient, color, veins texture or pattern by a type string and keeps the
 * last one of each kind so the export can redraw it. A long press arms an image swap, and the next
 * tap on another cell trades the two cells' bitmaps. setCollageStyle must run before the export or
 * a relayout, and setBitmapList before any long press.
 */
package com.brademex.editorfotos.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sephiroth.android.library.imagezoom.MaskScrollImageViewTouch;
import com.brademex.editorfotos.R;
import com.brademex.editorfotos.bg.GradientRes;
import com.brademex.editorfotos.bg.PattenRes;
import com.brademex.editorfotos.bg.VeinsRes;
import com.brademex.editorfotos.manager.resource.TPhotoComposeInfo;
import com.brademex.editorfotos.manager.resource.collage.ClTemplateManager;
import com.brademex.lib.bitmap.BitmapUtil;
import com.brademex.lib.resource.WBColorRes;
import com.brademex.lib.resource.WBImageRes.FitType;
import com.brademex.lib.resource.WBRes;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;
import java.util.List;

public class CollageView  extends RelativeLayout implements AdapterView.OnItemClickListener{
	private String TAG = "ImageCollageView";
	Bitmap picBitmap;
	private ImageView img_bg;

	/**
	 * Holds the caller's list; setCollageImages reads cell i's first picture from it, and
	 * restCollageView empties it in place.
	 */
	private List<Bitmap> bitmaps = null; // 存放图片的列表
	private float radius = (float)10;
	private int imagecount = 1;			// 图片的数量
	public String m_vOriginalfilename;
	public Boolean imgExchanger = false; 	//是否进行了图片的替换
	public String[] m_vfilenames ;
    public int m_vwCount = 9;
	public OnViewItemClickListener listener;
	public OnItemClickListener mItemlistener;
	public OnItemLongClickListener mItemLonglistener;
	public int backgroundColor = Color.WHITE;

	public boolean bgIsBitmap = false;
	int mindex;
	MaskScrollImageViewTouch m_vSel;
	MaskScrollImageViewTouch m_vSelOri;
    /**
     * Fixed at m_vwCount cells; each cell's tag, index and child position in imgvwlayout equal its
     * array slot.
     */
    MaskScrollImageViewTouch[] m_vws;
	Bitmap mProcessedBitmap;
	List<MaskScrollImageViewTouch> lstmsivt = new ArrayList<MaskScrollImageViewTouch>();
	int mHeight;
	int mWidth;

	//图片的保存的list
	public List<Bitmap> bmps;

	private GradientRes mGradientRes = null;
	private VeinsRes mVenisRes = null;
	private WBColorRes mColorRes = null;
	private PattenRes mPatternRes = null;
	/**
	 * Also carries the bitmap being written during a swap, so its value changes twice inside
	 * ExchangeImage.
	 */
	public Bitmap m_vOriginalBitmap;   //默认替换的View的Bitmap
	/**
	 * Type string of the last non-null setBackground call; getOutputImage uses it to pick a solid
	 * fill or a rebuilt background.
	 */
	private String mLastBgType = null;

	FrameLayout imgvwlayout;
	Bitmap foregroundBitmap;
	/**
	 * The view owns this bitmap: it is recycled whenever another background replaces it.
	 */
	private Bitmap backgroundBitmap;
	ImageViewTouch img_pic;
	ImageView img_fg;

	TPhotoComposeInfo mComposeInfo;





	public CollageView(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle); 
		mContext = context;
        initView();  
    }  
	Context mContext;
    public CollageView(Context context, AttributeSet attrs) {  
        super(context, attrs); 
		mContext = context;
        initView();  
    }
  
	int finalRadius;
     public void setItemOnClickListener(OnViewItemClickListener listener)
     {
    	 this.listener = listener;
     }
    
    public CollageView(Context context) {
    	super(context);
        mContext = context;
        initView();
	}  	
   
    /**
     * Cells are created invisible; they only show once setCollageImages or layoutCompose runs.
     */
    private void initView() {
		
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.view_collage, this, true);
		img_bg = (ImageView)findViewById(R.id.img_bg);
		img_bg.setBackgroundColor(backgroundColor);

		m_vfilenames = new String[m_vwCount];
		imgvwlayout = (FrameLayout)findViewById(R.id.imgvwlayout);

		img_fg = (ImageView)findViewById(R.id.img_fg);
		lstmsivt.clear();
		m_vws = new MaskScrollImageViewTouch[m_vwCount];
        for(int i = 0; i < m_vwCount;i++)
        {
        	MaskScrollImageViewTouch msv = creatMaskView();

			msv.setTag(i);
			msv.setOnClickListener(new OnViewItemListener(i));

			m_vws[i] = msv;
        	m_vws[i].setIndex(i);


        	msv.mClickListener = new MaskScrollImageViewTouch.OnCustomeClickListener() {

				@Override
				public void CustomeClick(int i) {
					m_vSel = m_vws[i];
					Boolean blnsetDraw = m_vSel.getDrowRectangle();
					for(int j = 0; j < m_vwCount;j++)
					{
						m_vws[j].setDrowRectangle(false);
					}
					if(blnsetDraw == false)
					{
						m_vSel.setDrowRectangle(true);
					}

					// Does nothing unless a long press has armed a swap.
					ExchangeImage(m_vSel);
					if(mItemlistener !=null)
					{
						mItemlistener.ItemClick(m_vSel,m_vfilenames[i]);
					}
				}
			};

			msv.setCustomeLongClickListener(new MaskScrollImageViewTouch.OnCustomeLongClickListener() {
				@Override
				public void CustomeLongClick(int i) {
					// Only when a long-click listener is set does a long press select the cell and
					// arm the swap; without one it has no effect.
					if(mItemLonglistener !=null)
					{
						m_vSel = m_vws[i];
						m_vSel.setDrowRectangle(true);
						SetOriginalView();
						mItemLonglistener.ItemLongClick(m_vws[i],2,m_vfilenames[i]);
					}
				}
			});

			imgvwlayout.addView(msv,i);

        }
    }
	
	public void clearDrowRectangle() {
		for(int j = 0; j < m_vwCount;j++)
		{
			m_vws[j].setDrowRectangle(false);
		}
    }
    
    public void setBackground(WBRes res, String type)
    {
    	// Drops the current bitmap before any branch runs, so a gradient or color does not sit
    	// under an old pattern image.
    	if(backgroundBitmap != null)
    	{
			img_bg.setImageBitmap(null);
			BitmapUtil.ourBitmapRecycle(backgroundBitmap, false);
			backgroundBitmap = null;
    	}
    	if(res != null)
    	{
    		mLastBgType = type;
        	// A type string that matches no branch still updates mLastBgType but changes nothing
        	// on screen.
        	if(type.compareTo("GradientRes") == 0)
        	{
        		GradientRes gRes = (GradientRes)res;
        		mGradientRes = gRes;

        		Drawable dr = gRes.getGradientDrawable();
        		setBackgroudTop(dr);

        	} else if(type.compareTo("ColorRes") == 0)	{
        		mColorRes = (WBColorRes)res;
				// A color is combined with any veins texture already chosen, so texture and tint
				// can be set in either order.
				if(mVenisRes== null)
					setBackgroundColor(mColorRes.getColorValue());
				else
					setColorWithtVenisBackgrorundBitmap(mColorRes, mVenisRes);

        	} else if(type.compareTo("VeinsRes") == 0)	{
        		mVenisRes = (VeinsRes)res;

				// A veins resource whose name is empty acts as "no texture": it falls back to the
				// stored color, or white, and forgets the veins.
				if (mVenisRes.getName().compareTo("") == 0 ) {

					if (mColorRes != null) {
						setBackgroundColor(mColorRes.getColorValue());
					}
					else {
						setBackgroundColor(Color.WHITE);
					}
					//clear the venis
					mVenisRes = null;
				}
				else {
					setColorWithtVenisBackgrorundBitmap(mColorRes, mVenisRes);
				}

				
        	} else if(type.compareTo("PattenRes") == 0)	{
        		mPatternRes = (PattenRes)res;
				// TITLE fit tiles the pattern; every other fit type shows it as a single image.
				if (mPatternRes.getFitType() == FitType.TITLE)
					setPatternsBackgroundImageBitmap(mPatternRes.getLocalImageBitmap(), true);
				else

        			setPatternsBackgroundImageBitmap(mPatternRes.getLocalImageBitmap(), false);
        	}
        }
    }

	/**
	 * Builds a tinted texture: getColorVeinsBitmap draws the veins over a solid color, then the
	 * tile drawable multiplies by the same color again, so the color is applied twice.
	 */
	private void setColorWithtVenisBackgrorundBitmap(WBColorRes colorRes, VeinsRes venisRes)
	{
		if(backgroundBitmap != null)
		{
			img_bg.setImageBitmap(null);
			BitmapUtil.ourBitmapRecycle(backgroundBitmap, false);
			backgroundBitmap = null;
		}
		int cr = Color.WHITE;
		if(null !=colorRes)
			cr = colorRes.getColorValue();
		Bitmap bmp = venisRes.getLocalImageBitmap();
		backgroundBitmap = getColorVeinsBitmap(bmp, colorRes);

		// The source bitmap is no longer needed once the composite is made, so it is recycled
		// unless it is the composite itself.
		if(bmp != backgroundBitmap){
			if(bmp.isRecycled() == false)
				bmp.recycle();
		}

		BitmapDrawable drawable =  new BitmapDrawable(this.getResources(), backgroundBitmap);
		drawable.setTileModeXY(TileMode.REPEAT , TileMode.REPEAT);
		drawable.setDither(true);
		drawable.setColorFilter(cr,PorterDuff.Mode.MULTIPLY);
		img_bg.setImageDrawable(drawable);
	}

	/**
	 * Returns a new ARGB_8888 bitmap the size of the texture, filled with the color (white when
	 * colorRes is null) with the texture drawn over it; a null texture gives null.
	 */
	private Bitmap  getColorVeinsBitmap(Bitmap veinsBmp, WBColorRes colorRes)
	{
		if(veinsBmp == null)
		{
			return null;
		}
		int color = Color.WHITE;
		if(colorRes!= null)
			color = colorRes.getColorValue();
		Bitmap output = Bitmap.createBitmap(veinsBmp.getWidth(), veinsBmp.getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(output);
		canvas.drawColor(color);
		final Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.drawBitmap(veinsBmp, 0, 0, paint);
		return output;
	}

	/**
	 * Takes over bmp as backgroundBitmap, so it will be recycled on the next background change; a
	 * null bmp clears the image and resets bgIsBitmap.
	 */
	private void setPatternsBackgroundImageBitmap(Bitmap bmp, boolean isTile)
	{
		if(backgroundBitmap != null)
		{
			img_bg.setImageBitmap(null);
			BitmapUtil.ourBitmapRecycle(backgroundBitmap, false);
			backgroundBitmap = null;
		}

		if(bmp != null)
		{
			bgIsBitmap = true;
			backgroundBitmap = bmp;
			if(isTile)
			{
				BitmapDrawable drawable =  new BitmapDrawable(backgroundBitmap);
				drawable.setTileModeXY(TileMode.REPEAT , TileMode.REPEAT);
				drawable.setDither(true);
				img_bg.setImageDrawable(drawable);
			} else
				img_bg.setImageBitmap(backgroundBitmap);
		} else {
			bgIsBitmap = false;
			img_bg.setImageBitmap(null);
		}
	}
	
    @Override
    public void setBackgroundColor(int clr){

		setPatternsBackgroundImageBitmap(null, false);
		backgroundColor = clr;
		img_bg.setBackgroundColor(clr);
	}

	/**
	 * View.setBackground exists only from API 16; older versions use setBackgroundDrawable.
	 */
	private void setBackgroudTop(Drawable drawable) {
		int sdk = android.os.Build.VERSION.SDK_INT;
		if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
			img_bg.setBackgroundDrawable(drawable);
		}else {
			setBackground16(img_bg, drawable);
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void setBackground16(final ImageView v,  Drawable drawable){
		v.setBackground(drawable);
	}

    /**
     * Updates the cell's display and its slot in bmps together so a later swap or export sees the
     * same bitmap; a view that is not a cell changes nothing.
     */
    private void setViewBitmap(View v, Bitmap bmp, String filename)
	{  
        for(int i = 0; i < m_vwCount; i ++)
        {
            if(m_vws[i] == v)
            {
                m_vws[i].setImageBitmap(bmp);
				bmps.set(i,bmp);
                break;
            }
        }
	}  
	
	/**
	 * With no cell selected yet the first cell is used, and the radius is reapplied afterwards.
	 */
	public void setViewBitmap(Bitmap bmp, String filename)  
	{  
		if(m_vSel == null)
		{
			m_vSel = m_vws[0];
		}
		if(bmp == null)
		{
			filename = "";
		}
			setViewBitmap(m_vSel,bmp,filename);
			changeCornerRadius((int)radius);
	}  
	
	/**
	 * Clears every cell, empties the caller's bitmap list and sets the stored radius to 0 without
	 * calling changeRadius on the cells.
	 */
	public void restCollageView(){
		for(int i = 0; i < m_vwCount; i ++)
        {
			m_vws[i].clear();
        }
		if(bitmaps != null)
			bitmaps.clear();
		radius = 0;
	}

	public void setCollageImages(List<Bitmap> bitmaps, boolean isFirstSet) {
		this.bitmaps = bitmaps;
		// With one picture the first cell cannot be long-pressed, since there is no other cell to
		// swap with.
		if(getImagecount()==1)
			m_vws[0].setIsLongclick(false);
		else
			m_vws[0].setIsLongclick(true);
		float maxZoom = 2.5F;
		for(int i=0;i<m_vwCount;i++) {
			// Cells below imagecount become visible and take bitmaps.get(i), so the list needs at
			// least imagecount entries; hidden cells lose their file name.
			m_vws[i].setVisibility(getImagecount() > i ? View.VISIBLE : View.INVISIBLE);
			m_vws[i].setTag(i);
			m_vws[i].setIndex(i);
			if (m_vws[i].getVisibility() == View.VISIBLE) {
				m_vws[i].setImageBitmap(bitmaps.get(i), isFirstSet, null, maxZoom);
			} else {
				m_vfilenames[i] = null;
			}
		}
	}

	public float getRadius() {
		return radius;
	}
	public void changeCornerRadius(int radius) {
		for(int i = 0; i < m_vwCount; i ++){
			m_vws[i].changeRadius(radius);
		}
		this.radius = radius;
	}
	/**
	 * 改变图片圆角度
	 * @param isRound 整图是圆角或直角
	 */
	public void changeCornerRadius(boolean isRound) {
		// 10 when round, 0 when square; the cells and the stored radius get the same value.
		int radius = 10;
		if (!isRound) {
			radius = 0;
		}
		for(int i = 0; i < m_vwCount; i ++){
			m_vws[i].changeRadius(radius);
		}
		this.radius = radius;
	}

	/**
	 * 设置底层控件
	 * @param info 信息结构体
	 */
	public void setCollageStyle(final TPhotoComposeInfo info, int height, int width) {
		mHeight = height;
		mWidth = width;
		mComposeInfo = info;
		radius = info.getRoundRadius();
		// Resizes this view through its existing layout params, so the view must already have
		// them, as it does once added to a parent.
		ViewGroup.LayoutParams ly = getLayoutParams();
		ly.height = height;
		ly.width = width;
		// mComposeInfo is assigned above because layoutCompose reads its frames; layout params
		// must be set before setMovingViewParamters reads them back.
		layoutCompose(height, width);
		requestLayout();
		setMovingViewParamters();
	}

	public int getCollageWidth()
	{
		return mWidth;
	}
	public int getCollageHeight()
	{
		return mHeight;
	}
	/**
	 * 设置底层控件
	 * @param info 信息结构体
	 */
	public void setCollageStyle(final TPhotoComposeInfo info) {
		// Swaps the template and redraws only; cell positions stay as they were until a relayout.
		mComposeInfo = info;
		invalidate();
	}
	/**
	 * 得到最终的输出图片
	 */
	public Bitmap getOutputImage(int squaresize) {
        int out_width = squaresize;
        int out_height = out_width;
		if (mComposeInfo != null) {
			// Height is the width times the template's integer aspect ratio; with squaresize 612
			// and ratio 1 the result is 612 by 612.
			out_height = out_width*mComposeInfo.getAspectRatio();
		}
		Paint paint = new Paint();
		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);
		Bitmap result = Bitmap.createBitmap(out_width, out_height, Bitmap.Config.ARGB_8888);
        Canvas c1 = new Canvas(result);
		// No background chosen, or a plain color without veins, is a solid fill; anything else is
		// rebuilt as a square bitmap by createBgImage.
		if(mLastBgType == null || (mLastBgType.compareTo("ColorRes") == 0 && mVenisRes == null ) ) {

			if (mColorRes == null)
				c1.drawColor(Color.WHITE);
			else {
				c1.drawColor(mColorRes.getColorValue());
			}
		} else {
			Bitmap background = createBgImage(squaresize);
			if (background != null) {
				c1.drawBitmap(background,0,0, paint);
				if (background.isRecycled() == false)
					background.recycle();
			}
		}
        // Frame i is drawn from cell i: the template rectangle is scaled to the output width, the
        // cell renders at that size, and the copy is recycled after drawing.
        for(int i = 0; i < mComposeInfo.getPhotoFrameArray().size(); i++) {
        	Rect r1 = mComposeInfo.getPhotoFrameArray().get(i);
        	Rect r1_612 = getLayoutPosition(out_width, r1);
			int widht = r1_612.right -r1_612.left;
			int height = r1_612.bottom - r1_612.top;
			Bitmap b1 = m_vws[i].getDispalyImage(widht,height);
			if (b1 != null) {
				c1.drawBitmap(b1, null, r1_612, paint);
				b1.recycle();
			}
		}
		return result;
	}

	/**
	 * Renders the remembered background into a new squaresize-by-squaresize bitmap; it returns
	 * null only when no background type was ever set.
	 */
	private Bitmap createBgImage(int squaresize) {
		Bitmap bitmap = null;
		if(mLastBgType == null) {

		} else {
			bitmap = Bitmap.createBitmap(squaresize, squaresize, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			Rect rect = new Rect(0,0,squaresize, squaresize);
			if (mLastBgType.compareTo("PattenRes") == 0) {
				if (mPatternRes != null) {

					Bitmap bmp = mPatternRes.getLocalImageBitmap();
					BitmapDrawable drawable = new BitmapDrawable(this.getResources(), bmp);
					if (mPatternRes.getFitType() == FitType.TITLE) {
						drawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
					}
					drawable.setDither(true);
					drawable.setBounds(rect);
					drawable.draw(canvas);
					// The pattern bitmap fetched here is a fresh copy for this drawing, so it is
					// recycled once drawn.
					if (bmp != null && bmp.isRecycled() == false) {
						bmp.recycle();
					}
				}

			} else if (mLastBgType.compareTo("GradientRes") == 0) {
				if (mGradientRes != null) {
					Drawable dr = mGradientRes.getGradientDrawable();
					dr.setBounds(rect);

					dr.draw(canvas);

				}

			} else if (mLastBgType.compareTo("ColorRes") == 0) {
				int cr = Color.WHITE;
				if (mColorRes != null) {
					cr = mColorRes.getColorValue();
				}
				// Color and veins types rebuild the same tinted texture as the on-screen view, so
				// the export matches the display.
				if (mVenisRes != null) {
					Bitmap bmp = mVenisRes.getLocalImageBitmap();
					Bitmap vBmp = getColorVeinsBitmap(bmp, mColorRes);

					if (bmp != null && bmp != vBmp ) {
						if(bmp.isRecycled() == false)
							bmp.recycle();
					}
					BitmapDrawable drawable = new BitmapDrawable(this.getResources(), vBmp);
					drawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
					drawable.setDither(true);
					drawable.setColorFilter(cr, PorterDuff.Mode.MULTIPLY);
					drawable.setBounds(rect);

					drawable.draw(canvas);
				} else
					canvas.drawColor(cr);
			} else if (mLastBgType.compareTo("VeinsRes") == 0) {
				int cr = Color.WHITE;
				if (mColorRes != null) {
					cr = mColorRes.getColorValue();
				}
				if(mVenisRes != null) {
					Bitmap bmp = mVenisRes.getLocalImageBitmap();
					Bitmap vBmp = getColorVeinsBitmap(bmp, mColorRes);

					if (bmp != null && bmp != vBmp) {
						if(bmp.isRecycled() == false)
							bmp.recycle();
					}
					BitmapDrawable drawable = new BitmapDrawable(this.getResources(), vBmp);
					drawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
					drawable.setDither(true);
					drawable.setColorFilter(cr, PorterDuff.Mode.MULTIPLY);
					drawable.setBounds(rect);
					drawable.draw(canvas);
				} else
					canvas.drawColor(cr);
			}
		}
		return bitmap;
	}

	/**
	 * 获取组件的位图
	 * @param v view组件
	 * @return bitmap
	 */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
    	// Lays the view out at the requested size before drawing it, so the result does not depend
    	// on its on-screen layout.
    	Log.v("lb", "LayoutParams width = " + v.getLayoutParams().width + " height = " + v.getLayoutParams().height);
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		v.layout(0, 0, width, height);
		v.draw(c);
		return b;
	}

	/**
	 * 布局
	 * @param w 目标view宽度
	 * @return rect
	 */
	private Rect getLayoutPosition(int w, Rect rx) {
		// Template rectangles use a 306-unit width; with w 612 the factor is 2, so a rect of left
		// 3, top 3, right 153, bottom 153 becomes 6, 6, 306, 306, with 0.5 added to round each
		// value.
		float rotation = w / 306.0f;
		int x1 = (int)((rx.left) * rotation + 0.5f);
		int y1 = (int)((rx.top ) * rotation + 0.5f);
		int rwidth = (int)((rx.right - rx.left) * rotation + 0.5f);
		int rheight = (int)((rx.bottom - rx.top) * rotation + 0.5f);
		Rect r = new Rect();
		r.left  = x1;
		r.top    = y1;
		r.right =x1 + rwidth;
		r.bottom = y1 + rheight;

		return r;
	}

	/**
	 * 布局
	 * @param h 目标view的高度
	 * @param w 目标view宽度
	 */
	private void layoutCompose(int h, int w) {
		// heightProjection is the template height at width 306; for h 918 and w 612 it is 459, so
		// rotationH is 918 / 459 = 2, the same as rotationW, apart from truncation.
		float rateHw = h / (float)w;
		int heightProjection = (int)(306*rateHw);
    	float rotationW = w / 306.0f;
    	float rotationH = h / (float)heightProjection;
		float scale = 1;
		for(int i = 0; i < mComposeInfo.getPhotoFrameArray().size(); i++) {
			if (mComposeInfo.getPhotoFrameArray().size() >= 1) {
				Rect r1 = mComposeInfo.getPhotoFrameArray().get(i);
				int x1 = (int) (r1.left * scale * rotationW + 0.5f);
				int y1 = (int) (r1.top * scale * rotationH + 0.5f);
				int width1 = (int) ((r1.right - r1.left) * scale * rotationW + 0.5f);
				int height1 = (int) ((r1.bottom - r1.top) * scale * rotationH + 0.5f);

				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width1,
						height1);
				// 设置子控件组件的位置
				lp.setMargins(x1, y1, 0, 0);
				lp.gravity = Gravity.LEFT;

				m_vws[i].setLayoutParams(lp);
				// Resetting the display matrix and turning on fit-to-screen lets each cell's
				// picture refit its new size.
				m_vws[i].resetDisplayMatrix();
				m_vws[i].setRadius(mComposeInfo.getRoundRadius());
				m_vws[i].setFitToScreen(true);
				m_vws[i].setVisibility(View.VISIBLE);
			} else {
				m_vws[i].setVisibility(View.INVISIBLE);
			}
		}
	}
    /**
     * Same placement as layoutCompose, but it keeps each cell's zoom and uses the current radius
     * instead of the template's.
     */
    @SuppressWarnings("deprecation")
	public void Changelayout(int h, int w, float scale1)
    {
    	
    	float rateHw = h / (float)w;
		int heightProjection = (int)(306*rateHw);
    	float rotationW = w / 306.0f;
    	float rotationH = h / (float)heightProjection;
    	float scale = 1;
		for(int i = 0; i < mComposeInfo.getPhotoFrameArray().size(); i++) {
			if (mComposeInfo.getPhotoFrameArray().size() >= 1) {
				Rect r1 = mComposeInfo.getPhotoFrameArray().get(i);
				int x1 = (int) (r1.left * scale * rotationW + 0.5f);
				int y1 = (int) (r1.top * scale * rotationH + 0.5f);
				int width1 = (int) ((r1.right - r1.left) * scale * rotationW + 0.5f);
				int height1 = (int) ((r1.bottom - r1.top) * scale * rotationH + 0.5f);

				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width1,
						height1);
				// 设置子控件组件的位置
				lp.setMargins(x1, y1, 0, 0);
				lp.gravity = Gravity.LEFT;

				m_vws[i].setLayoutParams(lp);
				m_vws[i].setRadius((int)getRadius());
				m_vws[i].setVisibility(View.VISIBLE);
			} else {
				m_vws[i].setVisibility(View.INVISIBLE);
			}
		}
    }


    public void Changelayout(int proportion)
	{

		// Loads a template for proportion / 2 and the current image count, keeps the same template
		// index, and lays it out at the stored size.
		ClTemplateManager citemplate= new ClTemplateManager(getContext(), proportion/2,getImagecount());
		mComposeInfo = citemplate.getRes(mComposeInfo.getIndex());
        Changelayout(mHeight,mWidth, proportion);
	}

	class OnViewItemListener implements OnClickListener {

    	int index;
		public OnViewItemListener(int index) {
			// Also writes the shared mindex, so after initView that field holds the last cell's
			// index.
			mindex = index;
			this.index = index;
		}

		@Override
		public void onClick(View v) {

			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();

			// Reports the cell's margins and size from its FrameLayout params, which layoutCompose
			// assigns; without params or a listener the click is ignored.
			if (lp == null || listener == null) return;
			int h = lp.height;
			int w = lp.width;
			int left = lp.leftMargin;
			int top = lp.topMargin;
			listener.onCollageViewItemClick(v, index, left, top, w, h);
		}
    }
    public  interface OnViewItemClickListener {
        /**
         * Called when a collage cell is clicked, with its index, margins and size.
         */
        void onCollageViewItemClick(View v, int p,int left, int top, int width, int height);
    }
    public interface OnItemClickListener {
        void ItemClick(View v,String p);
    }

	public interface OnItemLongClickListener {
		void ItemLongClick(View v,int p,String f);
	}
    public void setMovingViewParamters()
    {
    	
    	// Returns early when no template or no frame list is set; rectangles are only built when
    	// the frame count fits the cell array.
    	if ((mComposeInfo == null) || ((mComposeInfo != null) && (mComposeInfo.getPhotoFrameArray() == null) ))
    		return;
    	int imageCount = mComposeInfo.getPhotoFrameArray().size();
    	List<Rect> targetRects = new ArrayList<Rect>();
    	if (imageCount <= this.m_vws.length) {
        	for (int i=0; i<imageCount; i++) {
        		 Rect targetRect = new Rect();
        		MaskScrollImageViewTouch imageViewTouch = this.m_vws[i];
        		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)imageViewTouch.getLayoutParams();
        		int marginLeft = lp.leftMargin;
        		int marginTop = lp.topMargin;
        		int width = lp.width;
        		int height  = lp.height;

        		// Each rectangle is rebuilt from the cell's layout params: left and top margins
        		// plus width and height.
        		targetRect.left = marginLeft;
        		targetRect.right = marginLeft + width;

        		targetRect.top = marginTop;
        		targetRect.bottom = marginTop+ height;
        		targetRects.add(targetRect);
        	}
        	
        }
    }
    public void setBitmapList(List<Bitmap> bmps)
	{
		this.bmps = bmps;
	}

	/**
	 * Records the long-pressed cell and its bitmap and arms the swap that the next tap carries
	 * out.
	 */
	public void SetOriginalView()
	{
		m_vSelOri = m_vSel;
		SetOriginalBitmap(m_vSelOri);
		imgExchanger = true;
	}
	private void SetOriginalBitmap(View vw)
	{
		// Reads bmps, so setBitmapList must have run; a view that is not a cell leaves
		// m_vOriginalBitmap unchanged.
		for(int i = 0; i < m_vwCount; i ++){
			if(vw == m_vws[i])
			{
				m_vOriginalBitmap = bmps.get(i);
				break;
			}
		}
	}
	private Bitmap GetViewBitmap(View vw)
	{
		for(int i = 0; i < m_vwCount; i ++){
			if(vw == m_vws[i])
			{
				return bmps.get(i);
			}
		}
		return null;
	}
	public int getFrameWidth()
	{
		return mComposeInfo.getFrameWidth();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (listener != null) {
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();

			if (lp == null || listener == null) return;
			int h = lp.height;
			int w = lp.width;
			int left = lp.leftMargin;
			int top = lp.topMargin;
			// Reports mindex rather than a value from position.
			listener.onCollageViewItemClick(view, mindex, left, top, w, h);
		}
	}
    private void ExchangeImage(View vw)
    {

	
		// The flag is cleared first, so tapping the long-pressed cell itself just cancels the
		// swap.
		if(imgExchanger)
		{
			imgExchanger = false;
			float maxZoom = 2.5F;

			if(vw != m_vSelOri)
			{

				MaskScrollImageViewTouch mskvw= (MaskScrollImageViewTouch)vw;
				MaskScrollImageViewTouch mskvwSelOri = m_vSelOri;

				// A cell with no bitmap receives this black image, fitted to the cell.
				Bitmap blackBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_black);
				m_vOriginalBitmap = GetViewBitmap(m_vSelOri);
				Bitmap bitmap = GetViewBitmap(vw);

				if (m_vOriginalBitmap != null) {
					// The tapped cell takes the long-pressed cell's bitmap, and
					// SetExchangeViewBitmap copies the same value into its bmps slot.
					mskvw.setImageBitmap(m_vOriginalBitmap, true, null, maxZoom);
				} else {
					mskvw.setImageBitmap(blackBitmap, true, null, maxZoom);
					mskvw.setFitToScreen(true);
				}

				SetExchangeViewBitmap(vw);
				mskvw.setlongclickEnable(false);



				if (bitmap != null) {
					mskvwSelOri.setImageBitmap(bitmap, true, null, maxZoom);
				} else {
					mskvwSelOri.setImageBitmap(blackBitmap, true, null, maxZoom);
					mskvwSelOri.setFitToScreen(true);

				}
				// The tapped cell's old bitmap is then set as m_vOriginalBitmap so the second
				// SetExchangeViewBitmap writes it into the long-pressed cell's slot, completing
				// the trade in bmps.
				m_vOriginalBitmap = bitmap;

				SetExchangeViewBitmap(m_vSelOri);
				imgExchanger = false;
				mskvw.setDrowRectangle(true);
			}
		}
	 
    }
    /**
     * Writes m_vOriginalBitmap into the bmps slot of the given cell; callers set that field first.
     */
    private void SetExchangeViewBitmap(View vw)
	{
		for(int i = 0; i < m_vwCount; i ++){
			if(vw == m_vws[i])
			{
				bmps.set(i, m_vOriginalBitmap);
				break;
			}
		}

	}

	private MaskScrollImageViewTouch creatMaskView()
	{
		MaskScrollImageViewTouch msk = new MaskScrollImageViewTouch(mContext);
		msk.setVisibility(View.INVISIBLE);
		return msk;
	}
	public int getImagecount() {
		return imagecount;
	}

	/**
	 * Read by setCollageImages to decide how many cells are shown and whether the first cell
	 * allows long clicks.
	 */
	public void setImagecount(int imagecount) {
		this.imagecount = imagecount;
	}
}
