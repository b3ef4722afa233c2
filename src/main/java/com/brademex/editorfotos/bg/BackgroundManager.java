/*
 * Builds a fixed catalogue of background resources for one of three modes and serves it through
 * the WBManager lookups. The constructor fills resList once, using the init helpers: mode 0 adds
 * solid colors from resource IDs, mode 1 adds two-color gradients with an asset icon, and mode 2
 * adds asset images paired with icon files. Each helper stamps the stored context onto the item it
 * creates, so mContext must be set before the list is filled. After construction the list is only
 * read, by position or by name, and getCount reports its size.
 */
package com.brademex.editorfotos.bg;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.brademex.editorfotos.R;
import com.brademex.lib.resource.WBColorRes;
import com.brademex.lib.resource.WBImageRes.FitType;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.WBRes.LocationType;
import com.brademex.lib.resource.manager.WBManager;

import java.util.ArrayList;
import java.util.List;

public class BackgroundManager implements WBManager {

    /**
     * Selects which catalogue the constructor builds; 0, 1 and 2 have lists, and any other value
     * leaves resList empty, so getCount returns 0.
     */
    private int                 mMode       = 0;
    /**
     * Shared by every item the helpers create and, in mode 1, used to resolve color resource IDs
     * to color values.
     */
    private Context             mContext;

    /**
     * Holds the items in the order the constructor adds them; that order is the position used by
     * getRes(int).
     */
    private List<WBRes>         resList     = new ArrayList<WBRes>();

    /**
     * The whole catalogue is built here, so each new instance builds its own list, and the mode 1
     * color lookups run once per instance.
     */
    public BackgroundManager(Context context, int mode) {
        // Assigned first because initItem, initGradientItem and initAssetItem all read mContext;
        // building the list before this line would give items a null context and make the mode 1
        // color lookups throw a NullPointerException.
        mContext = context;
        resList.clear();

        mMode = mode;

        if (mMode == 0) {
            // White and black lead the solid-color list, so they sit at positions 0 and 1, ahead
            // of the numbered colors that follow.
            resList.add(initItem("bg_fresh0", R.color.white));
            resList.add(initItem("bg_fresh30", R.color.black));

            // Each entry keeps only the color resource ID, handed to WBColorRes through setColorID
            // rather than as a resolved value.
            resList.add(initItem("bg_fresh1", R.color.bg_fresh1));
            resList.add(initItem("bg_fresh2", R.color.bg_fresh2));
            resList.add(initItem("bg_fresh3", R.color.bg_fresh3));
            resList.add(initItem("bg_fresh4", R.color.bg_fresh4));
            resList.add(initItem("bg_fresh5", R.color.bg_fresh5));
            resList.add(initItem("bg_fresh6", R.color.bg_fresh6));
            resList.add(initItem("bg_fresh7", R.color.bg_fresh7));
            resList.add(initItem("bg_fresh8", R.color.bg_fresh8));
            resList.add(initItem("bg_fresh9", R.color.bg_fresh9));
            resList.add(initItem("bg_fresh10", R.color.bg_fresh10));
            resList.add(initItem("bg_fresh11", R.color.bg_fresh11));
            resList.add(initItem("bg_fresh12", R.color.bg_fresh12));
            resList.add(initItem("bg_fresh13", R.color.bg_fresh13));
            resList.add(initItem("bg_fresh14", R.color.bg_fresh14));
            resList.add(initItem("bg_fresh15", R.color.bg_fresh15));
            resList.add(initItem("bg_fresh16", R.color.bg_fresh16));
            resList.add(initItem("bg_fresh17", R.color.bg_fresh17));
            resList.add(initItem("bg_fresh18", R.color.bg_fresh18));
            resList.add(initItem("bg_fresh19", R.color.bg_fresh19));
            resList.add(initItem("bg_fresh20", R.color.bg_fresh20));
            resList.add(initItem("bg_fresh21", R.color.bg_fresh21));
            resList.add(initItem("bg_fresh22", R.color.bg_fresh22));
            resList.add(initItem("bg_fresh23", R.color.bg_fresh23));
            resList.add(initItem("bg_fresh24", R.color.bg_fresh24));
            resList.add(initItem("bg_fresh25", R.color.bg_fresh25));
            resList.add(initItem("bg_fresh27", R.color.bg_fresh27));
            resList.add(initItem("bg_fresh28", R.color.bg_fresh28));
            resList.add(initItem("bg_fresh29", R.color.bg_fresh29));
        } else if (mMode == 1) {
            // Each gradient names its icon asset, two color resources, an orientation and a type;
            // the first color resource becomes colors[0], so entries such as gradient3 that pass
            // the _2 color first reverse the pair relative to their resource names. The last
            // argument is stored unchanged through setGraType.
            resList.add(initGradientItem("gradient1", "gradient/1.png",
                    R.color.bg_gradient_1_1, R.color.bg_gradient_1_2,
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 0));
            resList.add(initGradientItem("gradient2", "gradient/2.png",
                    R.color.bg_gradient_2_1, R.color.bg_gradient_2_2,
                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, 0));
            resList.add(initGradientItem("gradient3", "gradient/3.png",
                    R.color.bg_gradient_3_2, R.color.bg_gradient_3_1,
                    android.graphics.drawable.GradientDrawable.Orientation.TR_BL, 0));
            resList.add(initGradientItem("gradient4", "gradient/4.png",
                    R.color.bg_gradient_4_1, R.color.bg_gradient_4_2,
                    android.graphics.drawable.GradientDrawable.Orientation.TL_BR, 0));
            resList.add(initGradientItem("gradient5", "gradient/5.png",
                    R.color.bg_gradient_5_2, R.color.bg_gradient_5_1,
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 1));
            resList.add(initGradientItem("gradient6", "gradient/6.png",
                    R.color.bg_gradient_6_1, R.color.bg_gradient_6_2,
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 0));
            resList.add(initGradientItem("gradient7", "gradient/7.png",
                    R.color.bg_gradient_7_1, R.color.bg_gradient_7_2,
                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, 0));
            resList.add(initGradientItem("gradient8", "gradient/8.png",
                    R.color.bg_gradient_8_2, R.color.bg_gradient_8_1,
                    android.graphics.drawable.GradientDrawable.Orientation.TR_BL, 0));
            resList.add(initGradientItem("gradient9", "gradient/9.png",
                    R.color.bg_gradient_9_1, R.color.bg_gradient_9_2,
                    android.graphics.drawable.GradientDrawable.Orientation.TL_BR, 0));
            resList.add(initGradientItem("gradient10", "gradient/10.png",
                    R.color.bg_gradient_10_2, R.color.bg_gradient_10_1,
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 1));
            resList.add(initGradientItem("gradient11", "gradient/11.png",
                    R.color.bg_gradient_11_1, R.color.bg_gradient_11_2,
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 0));
            resList.add(initGradientItem("gradient12", "gradient/12.png",
                    R.color.bg_gradient_12_1, R.color.bg_gradient_12_2,
                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, 0));
            resList.add(initGradientItem("gradient13", "gradient/13.png",
                    R.color.bg_gradient_13_2, R.color.bg_gradient_13_1,
                    android.graphics.drawable.GradientDrawable.Orientation.TR_BL, 0));
            resList.add(initGradientItem("gradient14", "gradient/14.png",
                    R.color.bg_gradient_14_1, R.color.bg_gradient_14_2,
                    android.graphics.drawable.GradientDrawable.Orientation.TL_BR, 0));
            resList.add(initGradientItem("gradient15", "gradient/15.png",
                    R.color.bg_gradient_15_2, R.color.bg_gradient_15_1,
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 1));
            resList.add(initGradientItem("gradient16", "gradient/16.png",
                    R.color.bg_gradient_16_1, R.color.bg_gradient_16_2,
                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, 0));
            resList.add(initGradientItem("gradient17", "gradient/17.png",
                    R.color.bg_gradient_17_1, R.color.bg_gradient_17_2,
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 0));
            resList.add(initGradientItem("gradient18", "gradient/18.png",
                    R.color.bg_gradient_18_1, R.color.bg_gradient_18_2,
                    android.graphics.drawable.GradientDrawable.Orientation.BL_TR, 0));
            resList.add(initGradientItem("gradient19", "gradient/19.png",
                    R.color.bg_gradient_19_1, R.color.bg_gradient_19_2,
                    android.graphics.drawable.GradientDrawable.Orientation.TL_BR, 0));
            resList.add(initGradientItem("gradient20", "gradient/20.png",
                    R.color.bg_gradient_20_1, R.color.bg_gradient_20_2,
                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, 0));
            resList.add(initGradientItem("gradient21", "gradient/21.png",
                    R.color.bg_gradient_21_1, R.color.bg_gradient_21_2,
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, 0));
            resList.add(initGradientItem("gradient22", "gradient/22.png",
                    R.color.bg_gradient_22_1, R.color.bg_gradient_22_2,
                    android.graphics.drawable.GradientDrawable.Orientation.BL_TR, 0));
        } else if (mMode == 2) {
            // Each image entry uses FitType.TITLE and asset-located files for both icon and image;
            // the third argument is the icon path and the fourth the image path, which for many
            // entries is the same icon file rather than a separate jpg.
            resList.add(initAssetItem("new001", FitType.TITLE, "bg/bg/1_icon.png", "bg/bg/1_icon.png"));
            resList.add(initAssetItem("new002", FitType.TITLE, "bg/bg/2_icon.png", "bg/bg/2.jpg"));
            resList.add(initAssetItem("new003", FitType.TITLE, "bg/bg/3_icon.png", "bg/bg/3_icon.png"));
            resList.add(initAssetItem("new004", FitType.TITLE, "bg/bg/4_icon.png", "bg/bg/4_icon.png"));
            resList.add(initAssetItem("new005", FitType.TITLE, "bg/bg/5_icon.png", "bg/bg/5_icon.png"));
            resList.add(initAssetItem("new006", FitType.TITLE, "bg/bg/6_icon.png", "bg/bg/6_icon.png"));
            resList.add(initAssetItem("new007", FitType.TITLE, "bg/bg/7_icon.png", "bg/bg/7.jpg"));
            resList.add(initAssetItem("new008", FitType.TITLE, "bg/bg/8_icon.png", "bg/bg/8_icon.png"));
            resList.add(initAssetItem("new010", FitType.TITLE, "bg/bg/10_icon.png", "bg/bg/10_icon.png"));
            resList.add(initAssetItem("new011", FitType.TITLE, "bg/bg/11_icon.png", "bg/bg/11_icon.png"));
            resList.add(initAssetItem("new012", FitType.TITLE, "bg/bg/12_icon.png", "bg/bg/12.jpg"));
            resList.add(initAssetItem("new013", FitType.TITLE, "bg/bg/13_icon.png", "bg/bg/13.jpg"));
            resList.add(initAssetItem("new015", FitType.TITLE, "bg/bg/15_icon.png", "bg/bg/15.jpg"));
            resList.add(initAssetItem("new016", FitType.TITLE, "bg/bg/16_icon.png", "bg/bg/16.jpg"));
            resList.add(initAssetItem("new017", FitType.TITLE, "bg/bg/17_icon.png", "bg/bg/17.jpg"));
            resList.add(initAssetItem("new018", FitType.TITLE, "bg/bg/18_icon.png", "bg/bg/18_icon.png"));
            resList.add(initAssetItem("new019", FitType.TITLE, "bg/bg/19_icon.png", "bg/bg/19_icon.png"));
            resList.add(initAssetItem("new020", FitType.TITLE, "bg/bg/20_icon.png", "bg/bg/20.jpg"));
            resList.add(initAssetItem("new021", FitType.TITLE, "bg/bg/21_icon.png", "bg/bg/21_icon.png"));
            resList.add(initAssetItem("new022", FitType.TITLE, "bg/bg/22_icon.png", "bg/bg/22.jpg"));
            resList.add(initAssetItem("new023", FitType.TITLE, "bg/bg/23_icon.png", "bg/bg/23.jpg"));
            resList.add(initAssetItem("new024", FitType.TITLE, "bg/bg/24_icon.png", "bg/bg/24_icon.png"));
            resList.add(initAssetItem("new025", FitType.TITLE, "bg/bg/25_icon.png", "bg/bg/25.jpg"));
            resList.add(initAssetItem("new026", FitType.TITLE, "bg/bg/26_icon.png", "bg/bg/26.jpg"));
            resList.add(initAssetItem("new028", FitType.TITLE, "bg/bg/28_icon.png", "bg/bg/28_icon.png"));
            resList.add(initAssetItem("new029", FitType.TITLE, "bg/bg/29_icon.png", "bg/bg/29_icon.png"));
            resList.add(initAssetItem("new031", FitType.TITLE, "bg/bg/31_icon.png", "bg/bg/31.jpg"));
            resList.add(initAssetItem("new032", FitType.TITLE, "bg/bg/32_icon.png", "bg/bg/32_icon.png"));
            resList.add(initAssetItem("new033", FitType.TITLE, "bg/bg/33_icon.png", "bg/bg/33.jpg"));
            resList.add(initAssetItem("new034", FitType.TITLE, "bg/bg/34_icon.png", "bg/bg/34_icon.png"));
            resList.add(initAssetItem("new035", FitType.TITLE, "bg/bg/35_icon.png", "bg/bg/35_icon.png"));
            resList.add(initAssetItem("new036", FitType.TITLE, "bg/bg/36_icon.png", "bg/bg/36_icon.png"));
            resList.add(initAssetItem("new037", FitType.TITLE, "bg/bg/37_icon.png", "bg/bg/37_icon.png"));
            resList.add(initAssetItem("new038", FitType.TITLE, "bg/bg/38_icon.png", "bg/bg/38_icon.png"));
            resList.add(initAssetItem("new039", FitType.TITLE, "bg/bg/39_icon.png", "bg/bg/39.jpg"));
            resList.add(initAssetItem("new043", FitType.TITLE, "bg/bg/43_icon.png", "bg/bg/43.jpg"));
            resList.add(initAssetItem("new044", FitType.TITLE, "bg/bg/44_icon.png", "bg/bg/44.jpg"));
            resList.add(initAssetItem("new045", FitType.TITLE, "bg/bg/45_icon.png", "bg/bg/45_icon.png"));
            resList.add(initAssetItem("new046", FitType.TITLE, "bg/bg/46_icon.png", "bg/bg/46_icon.png"));
            resList.add(initAssetItem("new048", FitType.TITLE, "bg/bg/48_icon.png", "bg/bg/48_icon.png"));
            resList.add(initAssetItem("new049", FitType.TITLE, "bg/bg/49_icon.png", "bg/bg/49_icon.png"));
            resList.add(initAssetItem("new050", FitType.TITLE, "bg/bg/50_icon.png", "bg/bg/50_icon.png"));
        }
    }

    /**
     * Builds a solid-color item that refers to a color resource ID such as R.color.white; the ID
     * is stored as given and is not resolved here.
     */
    protected WBColorRes initItem(String name, int cid) {
        WBColorRes resItem = new WBColorRes();
        resItem.setContext(mContext);
        resItem.setName(name);
        resItem.setColorID(cid);

        return resItem;
    }

    /**
     * Same as initItem, but takes a color value directly and sets it through setColorValue instead
     * of storing a resource ID.
     */
    protected WBColorRes initItemValue(String name, int cvalue) {
        WBColorRes resItem = new WBColorRes();
        resItem.setContext(mContext);
        resItem.setName(name);
        resItem.setColorValue(cvalue);

        return resItem;
    }

    /**
     * Creates a PattenRes whose icon and image are both marked as located in the assets by
     * LocationType.ASSERT; the fit type is stored through setScaleType.
     */
    protected PattenRes initAssetItem(String name, FitType hcenterFit, String iconName, String imageName) {
        PattenRes resItem = new PattenRes();
        resItem.setContext(mContext);
        resItem.setName(name);

        // Paths are stored as given; for new002, for example, the icon is bg/bg/2_icon.png and the
        // image is bg/bg/2.jpg.
        resItem.setIconFileName(iconName);
        resItem.setIconType(LocationType.ASSERT);

        resItem.setImageFileName(imageName);
        resItem.setImageType(LocationType.ASSERT);
        resItem.setScaleType(hcenterFit);

        return resItem;
    }

    /**
     * Resolves both color resource IDs through the context's resources right away, so the item
     * holds concrete color ints in a two-element array, index 0 from color1rid and index 1 from
     * color2rid. For gradient1 that is bg_gradient_1_1 then bg_gradient_1_2, paired with
     * TOP_BOTTOM. An unknown ID makes getColor throw Resources.NotFoundException, which aborts the
     * constructor.
     */
    protected GradientRes initGradientItem(
            String name, String iconName,
            int color1rid, int color2rid,
            GradientDrawable.Orientation orient, int graType) {
        int[]  colors    = new int[2] ;
        colors[0] = mContext.getResources().getColor(color1rid);
        colors[1] = mContext.getResources().getColor(color2rid);

        // Only the icon gets a file; the gradient itself is described by its colors, orientation
        // and type rather than by an image path.
        GradientRes graRes = new GradientRes();
        graRes.setContext(mContext);
        graRes.setName(name);
        graRes.setIconFileName(iconName);
        graRes.setIconType(LocationType.ASSERT);
        graRes.setColors(colors);
        graRes.setOrientation(orient);
        graRes.setGraType(graType);

        return graRes;
    }

    /**
     * Overload for callers that already hold color values; this method hands the array to
     * setColors as it is, so its length and contents are whatever the caller supplies, and no
     * resource lookup happens.
     */
    protected GradientRes initGradientItem(
            String name, String iconName,
            int[] colors,
            GradientDrawable.Orientation orient,
            int graType) {
        GradientRes graRes = new GradientRes();
        graRes.setContext(mContext);
        graRes.setName(name);
        graRes.setIconFileName(iconName);
        graRes.setIconType(LocationType.ASSERT);
        graRes.setColors(colors);
        graRes.setOrientation(orient);
        graRes.setGraType(graType);

        return graRes;
    }

    /**
     * Size of the list built for the current mode: 22 in mode 1, for example, and 0 for any mode
     * other than 0, 1 or 2.
     */
    @Override
    public int getCount() {
        return resList.size();
    }

    /**
     * Indexes straight into the constructor's order; a position outside 0 to getCount()-1 makes
     * the list throw IndexOutOfBoundsException.
     */
    @Override
    public WBRes getRes(int position) {
        return resList.get(position);
    }

    /**
     * Linear search by name that returns the first match, or null when nothing matches.
     */
    @Override
    public WBRes getRes(String name) {
        WBRes item = null;

        // The scan stops at the first hit, so if two items shared a name the earlier one would
        // win; looking up gradient5 in mode 1 checks indices 0 to 4 and returns index 4.
        for(int i=0; i<resList.size(); i++) {
            WBRes res = resList.get(i);

            // compareTo returning 0 means the strings are equal character for character, so the
            // match is case-sensitive; a null name argument makes compareTo throw
            // NullPointerException.
            if (res.getName().compareTo(name) == 0) {
                item = res;
                break;
            }
        }

        // Null here means no item in the current mode has that name, which covers every name when
        // the list is empty.
        return item;
    }

    /**
     * Answers false for every name without consulting resList; whether a name exists shows instead
     * in getRes(String) returning null or non-null.
     */
    @Override
    public boolean isRes(String name) {
        return false;
    }

    /**
     * Returns the mode fixed at construction, letting callers tell which catalogue, if any, this
     * instance holds.
     */
    public int getMode()                    { return mMode; }
}
