/*
 * Builds a fixed catalogue of collage layouts for a chosen number of photos, from one to nine, and
 * serves it through the WBManager lookups. Each constructor derives a corner radius from the
 * Context and calls CreatResList. CreatResList empties resList and refills it, with one
 * initAssetItem call per layout producing a TPhotoComposeInfo that carries a name, an asset path
 * and a list of Rects placing each photo. getCount and both getRes overloads only read resList, so
 * they reflect the latest CreatResList call. Rects are either fixed numbers or computed from
 * framewitch, which sets the outer margin and the spacing between cells.
 */
package com.brademex.editorfotos.manager.resource.collage;

import android.content.Context;
import android.graphics.Rect;

import com.brademex.editorfotos.manager.resource.TPhotoComposeInfo;
import com.brademex.lib.resource.WBImageRes;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.manager.WBManager;
import com.brademex.lib.sys.ScreenInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The shown methods share one piece of state, resList. CreatResList writes it, and getCount and
 * the getRes overloads read it. A caller that rebuilds the list with a new photo count therefore
 * changes what every later lookup returns.
 */
public class ClTemplateManager implements WBManager {

    Context mContext;
    /**
     * Holds templates in the order CreatResList adds them, so a position passed to getRes(int)
     * counts from the first layout of the current photo count. It starts empty and stays empty
     * when the requested count matches no branch in CreatResList.
     */
    List<TPhotoComposeInfo> resList = new ArrayList<>();


    /**
     * Default setup of two-photo layouts with a gap of 5. It gives the same result as the
     * two-argument constructor called with imgCount 2.
     */
    public ClTemplateManager(Context context) {//构造函数
        // The value ScreenInfoUtil.dip2px returns for 10 becomes the Radius handed to the layouts.
        // Only the full-canvas one-photo layout replaces it with 0.
        int round = ScreenInfoUtil.dip2px(context, 10);//图片圆角
        // With framewitch 5, the computed two-column split gives cells 5..150 and 155..301, so 5
        // is both the outer margin and the space between the photos.
        int framewitch =5;

          // The list is filled before the constructor returns, so getCount and getRes give results
          // immediately after construction.
          CreatResList(framewitch, round, 2);//加载模板数据(根据图片张数确定模板总数)
    }

    /**
     * imgCount selects the branch of CreatResList. A count outside 1 to 9 matches no branch, so
     * resList stays empty, getCount returns 0 and any getRes(int) call throws
     * IndexOutOfBoundsException.
     */
    public ClTemplateManager(Context context, int imgCount) {//构造函数
        int round = ScreenInfoUtil.dip2px(context, 10);//图片圆角
        // The gap is fixed at 5, as in the default constructor. The three-argument constructor is
        // the one that lets the caller choose it.
        int framewitch =5;
        CreatResList(framewitch, round, imgCount);//加载模板数据(根据图片张数确定模板总数)
    }

    /**
     * Lets the caller set the gap, which is not range-checked. Cell sizes come from expressions
     * such as (306 - 4 * framewitch) / 3, so a gap of 72 leaves 306 - 288 = 18 and cells only 6
     * units wide. Larger gaps produce Rects whose right edge lies left of their left edge.
     * Fixed-coordinate layouts ignore the gap in their rects.
     */
    public ClTemplateManager(Context context,int framewitch,int imgCount) {//构造函数
        // The radius is derived the same way as in the other two constructors, so only the gap and
        // the photo count can differ between them.
        int round = ScreenInfoUtil.dip2px(context, 10);//图片圆角
        // CreatResList takes its arguments in a different order from this constructor: gap first,
        // then radius, then count.
        CreatResList(framewitch, round, imgCount);//加载模板数据(根据图片张数确定模板总数)
    }

    /**
     * Packs one layout into a TPhotoComposeInfo. The icon path is used twice, as thumbnail and as
     * image, so one file under cltl/ serves both roles. PhotoFrameArray goes to the setter as
     * received. CreatResList builds a new list for every layout, so no two templates are handed
     * the same list object. index records the counter value CreatResList held when it made the
     * call.
     */
    protected TPhotoComposeInfo initAssetItem(String name, WBImageRes.FitType fitType,
                                              String icon, List<Rect> PhotoFrameArray, int round,int index,int framewitch) {
        // A new object is created on each call, so settings given to one template never touch
        // another.
        TPhotoComposeInfo photoFrame = new TPhotoComposeInfo();
        photoFrame.setName(name);//内加名字

        photoFrame.setIconFileName(icon);//加缩略图名字
        // The icon and the image set a few steps later get the same LocationType, so both are
        // resolved from the same kind of location through the same cltl/ path.
        photoFrame.setIconType(WBRes.LocationType.ASSERT);

        // Coordinates arrive exactly as CreatResList built them, in its 306-unit space. Nothing
        // here scales them to a view or bitmap size.
        photoFrame.setPhotoFrameArray(PhotoFrameArray);//设置模板数据，其中包括多个框的数据
        // Receives 0 for the full-canvas one-photo layout and the constructor-derived radius for
        // every other layout.
        photoFrame.setRoundRadius(round);//设置圆角值
        // CreatResList passes index++, so each template receives the counter's value before the
        // increment, and consecutive layouts in a branch get consecutive numbers.
        photoFrame.setIndex(index);//设置模板索引

        // The gap is stored even for layouts whose rects are fixed numbers that do not use it. As
        // a result, every template records the gap value it was built with.
        photoFrame.setFrameWidth(framewitch);//根据模板设置的图框排布间隔
        photoFrame.setImage(icon);
        photoFrame.setImageType(WBRes.LocationType.ASSERT);
        // Every layout built in CreatResList passes FitType.TITLE, so all templates share one
        // scale type.
        photoFrame.setScaleType(fitType);
        return photoFrame;
    }

    /**
     * Returns how many layouts the latest CreatResList call built. The counts are 5, 12, 11, 13,
     * 11, 11, 8, 8 and 8 for one to nine photos, and 0 for any other count.
     */
    @Override
    public int getCount() {
        return resList.size();
    }

    /**
     * Reads the list directly, so pos must be between 0 and getCount() - 1 or ArrayList.get throws
     * IndexOutOfBoundsException. The return type is the subclass TPhotoComposeInfo, so callers
     * reach the rect list without a cast.
     */
    @Override
    public TPhotoComposeInfo getRes(int pos) {
        return resList.get(pos);
    }

    /**
     * Searches the list linearly and returns the first template whose name matches, or null when
     * none does. The list holds at most 13 entries here, and names within any one branch are
     * distinct.
     */
    @Override
    public WBRes getRes(String name) {
        WBRes res = null;
        WBRes tres;
        int i;
        for (i = 0; i < resList.size(); i++) {
            tres = resList.get(i);
            // compareTo returns 0 only for identical strings, so the match is exact and
            // case-sensitive. A null name makes compareTo throw NullPointerException once the list
            // is non-empty; with an empty list the loop never runs and null comes back.
            if (tres.getName().compareTo(name) == 0) {
                res = tres;
                // Stopping at the first hit means that, if names ever repeat, the template added
                // earliest is the one returned.
                break;
            }
        }
        return res;
    }

    @Override
    public boolean isRes(String name) {
        return false;
    }

    // Builds the template list for the given number of images; frame rects are laid out on a 306x306 canvas.
    public void CreatResList(int framewitch, int Radius, int imgCount) {

        // Clearing first makes a second call replace the previous set instead of appending to it,
        // so getCount reflects only the latest photo count.
        resList.clear();
        List<Rect> PhotoFrameArray = new ArrayList<>();
        // This counter is passed to initAssetItem and increases by one per layout. It starts again
        // from 0 on each call, because it is a local variable.
        int index = 0;

        // One-photo layouts, each with a single rect that differs from the others only in its
        // inset and shape.
        if (imgCount == 1) {
            PhotoFrameArray = new ArrayList<>();
            // Inset by framewitch on every side. With 5 the rect spans 5..301 on both axes, a
            // square 296 units wide.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, 306 - framewitch, 306 - framewitch));
            // The name given here is the key getRes(String) compares against. index++ passes the
            // current value and then raises it, so this first layout gets 0.
            resList.add(initAssetItem("g1_1", WBImageRes.FitType.TITLE,
                    "cltl/g1_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Covers the whole 306 canvas with no inset and is passed a radius of 0 instead of
            // Radius. This layout therefore has square corners and does not depend on framewitch
            // for its rect.
            PhotoFrameArray.add(new Rect(0, 0, 306, 306));
            resList.add(initAssetItem("g1_2", WBImageRes.FitType.TITLE,
                    "cltl/g1_2.png", PhotoFrameArray, 0, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A fixed side inset of 50 gives a portrait slot 206 wide, spanning 50..256, with top
            // and bottom inset by framewitch.
            PhotoFrameArray.add(new Rect(50, framewitch, 256, 306 - framewitch));
            resList.add(initAssetItem("g1_3", WBImageRes.FitType.TITLE,
                    "cltl/g1_3.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The previous slot turned on its side: 206 tall with a fixed top and bottom inset of
            // 50, and left and right inset by framewitch.
            PhotoFrameArray.add(new Rect(framewitch, 50, 306 - framewitch, 256));
            resList.add(initAssetItem("g1_4", WBImageRes.FitType.TITLE,
                    "cltl/g1_4.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A fixed inset of 30 on all sides gives a square 246 units wide that does not change
            // with framewitch.
            PhotoFrameArray.add(new Rect(30, 30, 276, 276));
            resList.add(initAssetItem("g1_10", WBImageRes.FitType.TITLE,
                    "cltl/g1_10.png", PhotoFrameArray, Radius, index++,framewitch));

        } else if (imgCount == 2) {
            // The first six two-photo layouts use fixed coordinates, so changing framewitch does
            // not move their cells. The six after them are computed from framewitch.
            PhotoFrameArray = new ArrayList<>();
            // The upper cell sits to the left (24..221) and the lower cell to the right (83..280).
            // Each is 197 wide and 123 tall, forming a staggered pair.
            PhotoFrameArray.add(new Rect(24, 20, 221, 143 ));
            PhotoFrameArray.add(new Rect(83 , 163, 280 , 286 ));
            // Fixed-coordinate layouts still receive Radius and framewitch, so the stored corner
            // radius and gap match the computed layouts even though these rects ignore the gap.
            resList.add(initAssetItem("gX_1", WBImageRes.FitType.TITLE,
                    "cltl/Artboard2_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Mirror image of the previous layout: the upper cell is shifted right and the lower
            // cell left, with the same 197 by 123 size.
            PhotoFrameArray.add(new Rect(83 , 20, 280 , 143 ));
            PhotoFrameArray.add(new Rect(24, 163, 221, 286 ));
            resList.add(initAssetItem("gX_2", WBImageRes.FitType.TITLE,
                    "cltl/Artboard2_2.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Two portrait cells, 125 wide and 198 tall, offset vertically. The left one starts
            // lower, at y 88, and the right one higher, at y 21.
            PhotoFrameArray.add(new Rect(17, 88, 142, 286 ));
            PhotoFrameArray.add(new Rect(161 , 21, 286 , 219 ));
            resList.add(initAssetItem("gX_3", WBImageRes.FitType.TITLE,
                    "cltl/Artboard2_3.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The reverse stagger: the left cell sits high (21..219) and the right cell low
            // (94..292), both 125 wide.
            PhotoFrameArray.add(new Rect(18 , 21 , 143 , 219 ));
            PhotoFrameArray.add(new Rect(164, 94, 289, 292 ));
            resList.add(initAssetItem("gX_4", WBImageRes.FitType.TITLE,
                    "cltl/Artboard2_4.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Two equal columns, each 120 wide and 253 tall, sharing the rows 29..282.
            PhotoFrameArray.add(new Rect(22, 29, 142, 282 ));
            PhotoFrameArray.add(new Rect(164, 29, 284, 282 ));
            resList.add(initAssetItem("gX_6", WBImageRes.FitType.TITLE,
                    "cltl/Artboard2_6.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Two equal rows, each 254 wide and 125 tall, sharing the columns 26..280.
            PhotoFrameArray.add(new Rect(26, 18, 280, 143 ));
            PhotoFrameArray.add(new Rect(26, 162, 280, 287 ));
            resList.add(initAssetItem("gX_10", WBImageRes.FitType.TITLE,
                    "cltl/Artboard2_10.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Half split with integer division. With framewitch 5, (306 - 15) / 2 = 145, so the
            // left cell is 5..150 and the right cell 155..301. The unit the division drops goes to
            // the right cell, which is 146 wide, because its edge is 306 - framewitch.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, (306 - 3 * framewitch) / 2 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect((306 - 3 * framewitch) / 2 + 2 * framewitch, framewitch, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g2_2", WBImageRes.FitType.TITLE,
                    "cltl/g2_2.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The same half split applied to y, giving a top cell 5..150 and a bottom cell
            // 155..301 when framewitch is 5.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, 306 - framewitch, (306 - 3 * framewitch) / 2 + framewitch));
            PhotoFrameArray.add(new Rect(framewitch, (306 - 3 * framewitch) / 2 + 2 * framewitch, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g2_1", WBImageRes.FitType.TITLE,
                    "cltl/g2_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // One third of the three-gap width: 291 / 3 = 97 with framewitch 5. The top cell spans
            // 5..102 and the bottom cell 107..301, which is 194 tall.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, 306 - framewitch, (306 - 3 * framewitch) / 3 + framewitch));
            PhotoFrameArray.add(new Rect(framewitch, (306 - 3 * framewitch) / 3 + 2 * framewitch, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g2_3", WBImageRes.FitType.TITLE,
                    "cltl/g2_3.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Multiplying before dividing keeps the fraction: 291 * 2 / 3 = 194. The top cell runs
            // 5..199 and the bottom cell 204..301.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, 306 - framewitch, (306 - 3 * framewitch) * 2 / 3 + framewitch));
            PhotoFrameArray.add(new Rect(framewitch, (306 - 3 * framewitch) * 2 / 3 + 2 * framewitch, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g2_4", WBImageRes.FitType.TITLE,
                    "cltl/g2_4.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The one-third split turned vertical: the left cell spans 5..102 and the right cell
            // 107..301 when framewitch is 5.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, (306 - 3 * framewitch) / 3 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect((306 - 3 * framewitch) / 3 + 2 * framewitch, framewitch, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g2_5", WBImageRes.FitType.TITLE,
                    "cltl/g2_5.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The left column is two-thirds wide, spanning 5..199, and the right column spans
            // 204..301, using the same 291 * 2 / 3 = 194 step.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, (306 - 3 * framewitch) * 2 / 3 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect((306 - 3 * framewitch) * 2 / 3 + 2 * framewitch, framewitch, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g2_6", WBImageRes.FitType.TITLE,
                    "cltl/g2_6.png", PhotoFrameArray, Radius, index++,framewitch));


        } else if (imgCount == 3) {
            // Fixed coordinates: three columns 77 wide, each starting lower than the one before,
            // forming a staircase. The first two cells are 184 tall and the last is 178.
            PhotoFrameArray = new ArrayList<>();
            PhotoFrameArray.add(new Rect( 19 , 26 , 96,  210) );
            PhotoFrameArray.add(new Rect( 115 , 61, 192 , 245) );
            PhotoFrameArray.add(new Rect( 211 , 97 , 288 , 275) );
            // Names containing X belong to fixed-coordinate layouts, and their image files carry
            // the Artboard prefix.
            resList.add(initAssetItem("g3X_12", WBImageRes.FitType.TITLE,
                    "cltl/Artboard3_12.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Fixed coordinates: a tall left cell spanning 27..139 by 27..281, beside two stacked
            // cells 112 wide on the right.
            PhotoFrameArray.add(new Rect( 27 , 27, 139 , 281) );
            PhotoFrameArray.add(new Rect( 166 , 27, 278 , 138) );
            PhotoFrameArray.add(new Rect( 166 , 166 , 278 , 278) );
            resList.add(initAssetItem("g3X_13", WBImageRes.FitType.TITLE,
                    "cltl/Artboard3_13.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Mirror image of the previous layout: two stacked cells 112 wide on the left and a
            // tall cell reaching y 281 on the right.
            PhotoFrameArray.add(new Rect( 27 , 27, 139 , 139) );
            PhotoFrameArray.add(new Rect( 27 , 166 , 139 , 278) );
            PhotoFrameArray.add(new Rect( 166 , 27 , 278 , 281) );
            resList.add(initAssetItem("g3X_14", WBImageRes.FitType.TITLE,
                    "cltl/Artboard3_14.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Fixed coordinates: three squares 86 units wide stepping down the diagonal from
            // top-left to bottom-right.
            PhotoFrameArray.add(new Rect( 24, 12 , 110,  98) );
            PhotoFrameArray.add(new Rect( 110 , 110, 196 , 196) );
            PhotoFrameArray.add(new Rect( 195 , 208 , 281 , 294) );
            resList.add(initAssetItem("g3X_4", WBImageRes.FitType.TITLE,
                    "cltl/Artboard3_4.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Three columns with four gaps. With framewitch 5, (306 - 20) / 3 = 95 and 286 * 2 / 3
            // = 190, giving 5..100, 105..200 and 205..301. The right cell ends at 306 -
            // framewitch, so it takes the leftover unit and is 96 wide.
            PhotoFrameArray.add(new Rect( framewitch, framewitch, (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3 ,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3 ,  framewitch, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g3_2", WBImageRes.FitType.TITLE,
                    "cltl/g3_2.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The same three-way split on y, giving rows 5..100, 105..200 and 205..301.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, 306 - framewitch, (306 - 4 * framewitch) / 3 + framewitch));
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3 , 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3));
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3 , 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g3_1", WBImageRes.FitType.TITLE,
                    "cltl/g3_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The left half is split into a top cell 5..150 and a bottom cell 155..301. The right
            // half, 155..301 wide, runs the full height.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, (306 - 3 * framewitch) / 2 + framewitch, (306 - 3 * framewitch) / 2 + framewitch));
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 3 * framewitch) / 2 , (306 - 3 * framewitch) / 2 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2 , framewitch,  306 - framewitch,  306 - framewitch));
            resList.add(initAssetItem("g3_4", WBImageRes.FitType.TITLE,
                    "cltl/g3_4.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A full-width top cell spanning 5..150, above a bottom row split at x 150/155.
            PhotoFrameArray.add(new Rect( framewitch, framewitch, 306 - framewitch, (306 - 3 * framewitch) / 2 + framewitch));
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 3 * framewitch) / 2, (306 - 3 * framewitch) / 2 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2 , 2 * framewitch + (306 - 3 * framewitch) / 2, 306 - framewitch,  306 - framewitch));
            resList.add(initAssetItem("g3_7", WBImageRes.FitType.TITLE,
                    "cltl/g3_7.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Fifths of the four-gap width: 286 / 5 = 57 and 286 * 3 / 5 = 171. With framewitch 5
            // the rows are 5..62, 67..181 and 186..301, a short strip above two taller bands.
            PhotoFrameArray.add(new Rect( framewitch, framewitch, 306 - framewitch, (306 - 4 * framewitch) / 5 + framewitch));
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 4 * framewitch) / 5, 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 3 / 5));
            PhotoFrameArray.add(new Rect(framewitch, 3 * framewitch + (306 - 4 * framewitch) * 3 / 5 , 306 - framewitch,  306 - framewitch));
            resList.add(initAssetItem("g3_3", WBImageRes.FitType.TITLE,
                    "cltl/g3_3.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The left half runs the full height. The right half uses the three-gap third, 97,
            // giving a top cell 5..102 and a bottom cell 107..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 3 * framewitch) / 2 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2, framewitch,  306 - framewitch, (306 - 3 * framewitch) / 3 + framewitch));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2 , 2 * framewitch + (306 - 3 * framewitch) / 3, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g3_5", WBImageRes.FitType.TITLE,
                    "cltl/g3_5.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The left half is split at the one-third row into a top cell 5..102 and a bottom cell
            // 107..301. The right half, 155..301 wide, stays whole.
            PhotoFrameArray.add(new Rect( framewitch, framewitch, (306 - 3 * framewitch) / 2 + framewitch, (306 - 3 * framewitch) / 3 + framewitch));
            PhotoFrameArray.add(new Rect( framewitch , 2 * framewitch + (306 - 3 * framewitch) / 3, (306 - 3 * framewitch) / 2 + framewitch,  306 - framewitch));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2 , framewitch,  306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g3_6", WBImageRes.FitType.TITLE,
                    "cltl/g3_6.png", PhotoFrameArray, Radius, index++,framewitch));

        } else if (imgCount == 4) {
            index++;
            PhotoFrameArray = new ArrayList<>();
            // Fixed coordinates: a tall left cell spanning 18..136, with three short cells down
            // the right, the middle one shifted left to 153..266.
            PhotoFrameArray.add(new Rect( 18, 16 , 136 , 290) );
            PhotoFrameArray.add(new Rect( 175 , 16, 289 , 96) );
            PhotoFrameArray.add(new Rect( 153 , 113 , 266 , 193) );
            PhotoFrameArray.add(new Rect( 175 , 210 , 288 , 290) );
            resList.add(initAssetItem("g4X_1", WBImageRes.FitType.TITLE,
                    "cltl/Artboard4_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Fixed coordinates: a two-by-two grid of near-square cells 113 wide.
            PhotoFrameArray.add(new Rect( 27 , 27, 140 , 140) );
            PhotoFrameArray.add(new Rect( 165 , 27 , 278 , 143) );
            PhotoFrameArray.add(new Rect( 27 , 165 , 140 , 281) );
            PhotoFrameArray.add(new Rect( 165, 165, 278, 278) );
            resList.add(initAssetItem("g4X_2", WBImageRes.FitType.TITLE,
                    "cltl/Artboard4_2.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Fixed coordinates: three narrow cells across the top at y 14..141, above one wide
            // cell spanning 19..287 by 153..293.
            PhotoFrameArray.add(new Rect( 19 , 14, 96 , 141) );
            PhotoFrameArray.add(new Rect( 115 , 14 , 191 , 141) );
            PhotoFrameArray.add(new Rect( 210 , 14 , 287 , 141) );
            PhotoFrameArray.add(new Rect( 19, 153, 287 , 293) );
            resList.add(initAssetItem("g4X_5", WBImageRes.FitType.TITLE,
                    "cltl/Artboard4_5.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A two-by-two grid from the half split. With framewitch 5, columns and rows are both
            // 5..150 and 155..301.
            PhotoFrameArray.add(new Rect( framewitch, framewitch, (306 - 3 * framewitch) / 2 + framewitch, (306 - 3 * framewitch) / 2 + framewitch));
            PhotoFrameArray.add(new Rect(framewitch, 2 * framewitch + (306 - 3 * framewitch) / 2,  (306 - 3 * framewitch) / 2 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect(2* framewitch + (306 - 3 * framewitch) / 2, framewitch,  306 - framewitch, (306 - 3 * framewitch) / 2 + framewitch ));
            PhotoFrameArray.add(new Rect(2*framewitch + (306 - 3 * framewitch) / 2 , 2* framewitch + (306 - 3 * framewitch) / 2, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g4_1", WBImageRes.FitType.TITLE,
                    "cltl/g4_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The left half holds three stacked cells on the four-gap thirds (5..100, 105..200,
            // 205..301). The right half, 155..301, is one full-height cell.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 3 * framewitch) / 2 + framewitch,              (306 - 4 * framewitch) / 3 + framewitch ));
            PhotoFrameArray.add(new Rect(framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3, (306 - 3 * framewitch) / 2 + framewitch,          2 * framewitch + (306 - 4 * framewitch) * 2 / 3 ));
            PhotoFrameArray.add(new Rect(framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, (306 - 3 * framewitch) / 2 + framewitch,          306 - framewitch ));
            PhotoFrameArray.add(new Rect(2* framewitch + (306 - 3 * framewitch) / 2 , framewitch,  306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g4_2", WBImageRes.FitType.TITLE,
                    "cltl/g4_2.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Mirror image of the previous layout: a full-height left half, with three cells
            // stacked in the right half on the same rows.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, (306 - 3 * framewitch) / 2 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) / 2, framewitch,  306 - framewitch, (306 - 4 * framewitch) / 3 + framewitch));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) / 2, 2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) / 2, 3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g4_3", WBImageRes.FitType.TITLE,
                    "cltl/g4_3.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The top half is one wide cell spanning 5..150. The bottom half, 155..301, holds
            // three columns at 5..100, 105..200 and 205..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, 306 - framewitch, (306 - 3 * framewitch) / 2 + framewitch));
            PhotoFrameArray.add(new Rect(framewitch,  2 * framewitch + (306 - 3 * framewitch) / 2,  (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect(2* framewitch +(306 - 4 * framewitch) / 3, 2 * framewitch + (306 - 3 * framewitch) / 2,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch));
            PhotoFrameArray.add(new Rect(3* framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 3 * framewitch) / 2,  306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g4_4", WBImageRes.FitType.TITLE,
                    "cltl/g4_4.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Four columns with five gaps. (306 - 25) / 4 = 70, 281 * 2 / 4 = 140 and 281 * 3 / 4
            // = 210 give 5..75, 80..150, 155..225 and 230..301, so the last column is 71 wide.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, (306 - 5 * framewitch) / 4 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 5 * framewitch) / 4, framewitch, 2 * framewitch + (306 - 5 * framewitch) / 2, 306 - framewitch));
            PhotoFrameArray.add(new Rect(3 * framewitch + (306 - 5 * framewitch) / 2, framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4, 306 - framewitch));
            PhotoFrameArray.add(new Rect(4 * framewitch + (306 - 5 * framewitch) * 3 / 4, framewitch, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g4_5", WBImageRes.FitType.TITLE,
                    "cltl/g4_5.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The quarter split applied to y, giving four full-width rows at 5..75, 80..150,
            // 155..225 and 230..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, 306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch));
            PhotoFrameArray.add(new Rect(framewitch,  2 * framewitch + (306 - 5 * framewitch) / 4,  306 - framewitch, 2 * framewitch + (306 - 5 * framewitch) / 2));
            PhotoFrameArray.add(new Rect(framewitch,  3 * framewitch + (306 - 5 * framewitch) / 2,  306 - framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4));
            PhotoFrameArray.add(new Rect(framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g4_6", WBImageRes.FitType.TITLE,
                    "cltl/g4_6.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Uses fifths of 291. The left column spans 5..121 (291 * 2 / 5 = 116) and the right
            // column 126..301. The left column breaks at three-fifths (top 5..179, bottom
            // 184..301) while the right column breaks at two-fifths (126), so the two columns'
            // seams sit at different heights.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, (306 - 3 * framewitch) * 2 / 5 + framewitch, (306 - 3 * framewitch) * 3 / 5 + framewitch ));
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 3 * framewitch) * 3 / 5, (306 - 3 * framewitch) * 2 / 5 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) * 2 / 5, framewitch,  306 - framewitch, (306 - 3 * framewitch) * 2 / 5 + framewitch ));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) * 2 / 5, 2 * framewitch + (306 - 3 * framewitch) * 2 / 5, 306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g4_13", WBImageRes.FitType.TITLE,
                    "cltl/g4_13.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The top row splits at three-fifths (5..179 and 184..301) and the bottom row at
            // two-fifths (5..121 and 126..301). The two rows divide at y 150/155.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 3 * framewitch) * 3 / 5 + framewitch, (306 - 3 * framewitch) / 2 + framewitch ));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) * 3 / 5,  framewitch, 306 - framewitch,  (306 - 3 * framewitch) / 2 + framewitch));
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 3 * framewitch) / 2, (306 - 3 * framewitch) * 2 / 5 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) * 2 / 5, 2 * framewitch + (306 - 3 * framewitch) / 2,  306 - framewitch, 306 - framewitch ));
            resList.add(initAssetItem("g4_14", WBImageRes.FitType.TITLE,
                    "cltl/g4_14.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Uses the four-gap two-thirds, 286 * 2 / 3 = 190. Columns and rows are 5..195 and
            // 200..301, giving one large top-left cell and three smaller ones.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 4 * framewitch) * 2 / 3 + framewitch, (306 - 4 * framewitch) * 2 / 3 + framewitch ));
            PhotoFrameArray.add(new Rect(framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) * 2 / 3 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch,  306 - framewitch, (306 - 4 * framewitch) * 2 / 3 + framewitch ));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g4_7", WBImageRes.FitType.TITLE,
                    "cltl/g4_7.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Three top cells on the row 5..100, then one full-width cell spanning 105..301 below
            // them.
            PhotoFrameArray.add(new Rect(framewitch, framewitch, (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch ));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 4 * framewitch) / 3, framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch ));
            PhotoFrameArray.add(new Rect(3* framewitch + (306 - 4 * framewitch) * 2 / 3, framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch ));
            PhotoFrameArray.add(new Rect(framewitch, 2 * framewitch + (306 - 4 * framewitch) / 3,   306 - framewitch, 306 - framewitch));
            resList.add(initAssetItem("g4_11", WBImageRes.FitType.TITLE,
                    "cltl/g4_11.png", PhotoFrameArray, Radius, index++,framewitch));

        } else if (imgCount == 5) {

            PhotoFrameArray = new ArrayList<>();
            // Three rows at 5..100, 105..200 and 205..301. The top and bottom rows are split into
            // halves at x 150/155, and the middle row is one wide cell.
            PhotoFrameArray.add(new Rect( framewitch, framewitch, (306 - 3 * framewitch) / 2 + framewitch, (306 - 4 * framewitch) / 3 + framewitch));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) / 2, framewitch,       306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch ));
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 4 * framewitch) / 3,       306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3));
            PhotoFrameArray.add(new Rect( framewitch, 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 3 * framewitch) / 2 + framewitch,             306 - framewitch ));
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) / 2, 3 * framewitch + (306 - 4 *framewitch ) * 2/ 3,     306 - framewitch,            306 - framewitch) );
            resList.add(initAssetItem("g5_14", WBImageRes.FitType.TITLE,
                    "cltl/g5_14.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A full-width top row spanning 5..100, over two rows of half-width cells at 105..200
            // and 205..301.
            PhotoFrameArray.add(new Rect( framewitch, framewitch, 306 - framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 4 * framewitch) / 3, (306 - 3 * framewitch) / 2 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch, 3 * framewitch + (306 - 4 * framewitch) * 2 / 3, (306 - 3 * framewitch) / 2 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect(  2 * framewitch + (306 - 3 * framewitch) / 2, 2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect(  2 * framewitch + (306 - 3 * framewitch) / 2, 3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g5_1", WBImageRes.FitType.TITLE,
                    "cltl/g5_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The left half is split into two cells at y 5..150 and 155..301. The right half is
            // split into three cells using the four-gap thirds.
            PhotoFrameArray.add(new Rect(  framewitch, framewitch, (306 - 3 * framewitch) / 2 + framewitch, (306 - 3 * framewitch) / 2 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 3 * framewitch) / 2, (306 - 3 * framewitch) / 2 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2, framewitch, 306 - framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2, 2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2, 3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g5_2", WBImageRes.FitType.TITLE,
                    "cltl/g5_2.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A full-height left column spanning 5..100, then two columns at 105..200 and
            // 205..301, each cut at y 150/155.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3,  (306 - 3 * framewitch) / 2 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3, 2 * framewitch + (306 - 3 * framewitch) / 2, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  framewitch, 306 - framewitch,  (306 - 3 * framewitch) / 2 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  2 * framewitch + (306 - 3 * framewitch) / 2, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g5_10", WBImageRes.FitType.TITLE,
                    "cltl/g5_10.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Two rows of halves at 5..100 and 105..200, above a full-width bottom cell spanning
            // 205..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 3 * framewitch) / 2 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3, (306 - 3 * framewitch) / 2 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2, 2 * framewitch + (306 - 4 * framewitch) / 3,  306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g5_16", WBImageRes.FitType.TITLE,
                    "cltl/g5_16.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The large cell reaches 2 * framewitch + 190 = 200 on both axes. The next cells start
            // at 3 * framewitch + 190 = 205, keeping a gap of 5. A right cell spanning 205..301
            // fills the top band, and three cells share the bottom row.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3  ) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3, framewitch,       306 - framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( framewitch, 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,      (306 - 4 * framewitch) / 3 + framewitch,             306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3, 3 * framewitch + (306 - 4 *framewitch ) * 2/ 3, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3, 3 * framewitch + (306 - 4 *framewitch ) * 2/ 3,             306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g5_5", WBImageRes.FitType.TITLE,
                    "cltl/g5_5.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A left cell spanning 5..200 runs the full height, beside four cells stacked in
            // 205..301 on the quarter rows 5..75, 80..150, 155..225 and 230..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  framewitch, 306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  2 * framewitch + (306 - 5 * framewitch) / 4, 306 - framewitch, 2 * framewitch  + (306 - 5 * framewitch) / 2) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  3 * framewitch + (306 - 5 * framewitch) / 2, 306 - framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 306 - framewitch,  306 - framewitch) );
            resList.add(initAssetItem("g5_6", WBImageRes.FitType.TITLE,
                    "cltl/g5_6.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The top row splits at x 100/105, the middle row is one cell spanning 105..200, and
            // the bottom row splits at x 200/205, so the narrow cell moves from left to right.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, 2 * framewitch  + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch, 3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect(3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g5_3", WBImageRes.FitType.TITLE,
                    "cltl/g5_3.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A large top-left cell reaching 286 * 2 / 3 + 5 = 195. The right column, 200..301,
            // holds two cells ending at 100 and 195. The bottom row, starting at 200, is split
            // with the three-gap third instead, into 5..102 and 107..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 4 * framewitch) * 2 / 3 + framewitch, (306 - 4 * framewitch) * 2 / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, (306 - 4 * framewitch) * 2 / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3, (306 - 3 * framewitch) / 3 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g5_7", WBImageRes.FitType.TITLE,
                    "cltl/g5_7.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A full-width top cell spanning 5..100. The middle row has a narrow left cell
            // (5..100) and a wide right cell (105..301); the bottom row has a wide left cell
            // (5..195) and a narrow right cell (200..301).
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, 306 - framewitch, (306 - 4 * framewitch) / 3 + framewitch ) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 4 * framewitch) / 3 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3 ) );
            PhotoFrameArray.add(new Rect( 2*framewitch + (306 - 4 * framewitch) / 3,  2*framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  (306 - 4 * framewitch) * 2/ 3 + framewitch, 306 - framewitch ) );
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 4 * framewitch) * 2/ 3, 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g5_8", WBImageRes.FitType.TITLE,
                    "cltl/g5_8.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The left column, 5..100, holds a tall cell reaching 200 and a short cell spanning
            // 205..301. Two small cells sit at the top right at x 105..200 and 205..301, above one
            // large cell spanning 105..301 on both axes.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 4 * framewitch) / 3 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3 ) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch ) );
            PhotoFrameArray.add(new Rect( 2*framewitch + (306 - 4 * framewitch) / 3,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch ) );
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 4 * framewitch) / 3, 2 * framewitch + (306 - 4 * framewitch) / 3,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g5_15", WBImageRes.FitType.TITLE,
                    "cltl/g5_15.png", PhotoFrameArray, Radius, index++,framewitch));

        } else if (imgCount == 6) {

            PhotoFrameArray = new ArrayList<>();
            // Three columns (5..100, 105..200, 205..301) by two rows from the four-gap half, 286 /
            // 2 = 143, giving rows 5..148 and 153..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,  (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 2 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 2 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 2 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 2, (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  2 * framewitch + (306 - 4 * framewitch) / 2, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) / 2, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g6_1", WBImageRes.FitType.TITLE,
                    "cltl/g6_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Two columns split at x 150/155, each holding three rows at 5..100, 105..200 and
            // 205..301.
            PhotoFrameArray.add(new Rect(framewitch,  framewitch,                        (306 - 3 * framewitch) / 2 + framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect(framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 3 * framewitch) / 2 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect(framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  (306 - 3 * framewitch) / 2 + framewitch,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  framewitch,                          306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  2 * framewitch + (306 - 4 * framewitch) / 3,          306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,          306 - framewitch,  306 - framewitch) );
            resList.add(initAssetItem("g6_2", WBImageRes.FitType.TITLE,
                    "cltl/g6_2.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Three bands: halves on top, a middle band in three-gap thirds at x 5..102, 107..204
            // and 209..301, and one full-width cell at the bottom.
            PhotoFrameArray.add(new Rect(framewitch,  framewitch,                        (306 - 3 * framewitch) / 2 + framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  framewitch,                          306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );

            PhotoFrameArray.add(new Rect(framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 3 * framewitch) / 3 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  2 * framewitch + (306 - 4 * framewitch) / 3,          2 * framewitch + (306 - 3 * framewitch) * 2 / 3, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 3 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) / 3,          306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,          306 - framewitch,  306 - framewitch) );
            resList.add(initAssetItem("g6_6", WBImageRes.FitType.TITLE,
                    "cltl/g6_6.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A large cell spanning 5..200 on both axes, with right cells at y 5..100 and
            // 105..200, and three cells across the bottom row.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3,  2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  2 * framewitch + (306 - 4 * framewitch) / 3,          306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,          (306 - 4 * framewitch) / 3 + framewitch,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,          2 * framewitch + (306 - 4 * framewitch) * 2/ 3,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,          306 - framewitch,  306 - framewitch) );
            resList.add(initAssetItem("g6_3", WBImageRes.FitType.TITLE,
                    "cltl/g6_3.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The left column, 5..179 (291 * 3 / 5 = 174), holds four quarter-height cells. The
            // right column, 184..301, is split into a tall cell reaching 225 and a short cell
            // starting at 230.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 3 * framewitch) * 3 / 5 + framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 5 * framewitch) / 4, (306 - 3 * framewitch) * 3 / 5 + framewitch,  2 * framewitch + (306 - 5 * framewitch) / 2) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 5 * framewitch) / 2,  (306 - 3 * framewitch) * 3 / 5 + framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, (306 - 3 * framewitch) * 3 / 5 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) * 3 / 5,  framewitch,                        306 - framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) * 3 / 5,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g6_4", WBImageRes.FitType.TITLE,
                    "cltl/g6_4.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Full-width cells at the top (5..75) and the bottom (230..301) frame two rows of
            // halves at 80..150 and 155..225.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,                             306 - framewitch, (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 5 * framewitch) / 4,            (306 - 3 * framewitch) / 2 + framewitch,  2 * framewitch + (306 - 5 * framewitch) / 2) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  2 * framewitch + (306 - 5 * framewitch) / 4,          306 - framewitch,  2 * framewitch + (306 - 5 * framewitch) / 2) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 5 * framewitch) / 2,           (306 - 3 * framewitch) / 2 + framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  3 * framewitch + (306 - 5 * framewitch) / 2,            306 - framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,                         306 - framewitch,  306 - framewitch) );
            resList.add(initAssetItem("g6_5", WBImageRes.FitType.TITLE,
                    "cltl/g6_5.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Rows 5..100, 105..200 and 205..301, split with the three-gap thirds. The splits are
            // 5..199 and 204..301, then 5..102 and 107..301, then 5..199 and 204..301 again.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,                        (306 - 3 * framewitch) * 2 / 3 + framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 3 * framewitch) / 3 + framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 3 * framewitch) * 2 / 3 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect(  2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,   306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g6_7", WBImageRes.FitType.TITLE,
                    "cltl/g6_7.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Two columns, a narrow one spanning 5..100 and a wide one spanning 105..301, each
            // holding the three rows 5..100, 105..200 and 205..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,  (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 4 * framewitch) / 3 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g6_8", WBImageRes.FitType.TITLE,
                    "cltl/g6_8.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Mixes three bases. The tall left cell ends at x (306 - 25) / 2 + 5 = 145 and y 190 +
            // 5 = 195, with two cells split at 75/80 below it from y 200. On the right, two small
            // top cells span 150..220 and 225..301 down to y 100, and one cell spanning 150..301
            // covers y 105..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,                                              (306 - 5 * framewitch) / 2 + framewitch, (306 - 4 * framewitch) * 2 / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3,        (306 - 5 * framewitch) / 4 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 5 * framewitch) / 4,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3, (306 - 5 * framewitch) / 2 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 5 * framewitch) / 2,  framewitch,                                              2 * framewitch + (306 - 5 * framewitch) * 3 / 4, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 5 * framewitch) * 3 / 4,  framewitch,                                          306 - framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 5 * framewitch) / 2, 2 * framewitch + (306 - 4 * framewitch) / 3,              306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g6_9", WBImageRes.FitType.TITLE,
                    "cltl/g6_9.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The left column, 5..100, holds three equal cells. The right part, 105..301, holds a
            // tall cell reaching 286 * 3 / 5 + 5 = 176, and below it, from y 181, two cells split
            // at x 200/205.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 4 * framewitch) / 3 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch,                  306 - framewitch, (306 - 4 * framewitch) * 3 / 5 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  2 * framewitch + (306 - 4 * framewitch) * 3 / 5,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) * 3 / 5,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g6_10", WBImageRes.FitType.TITLE,
                    "cltl/g6_10.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The top row splits at the three-gap third (5..102, 107..301), the middle row at the
            // half (5..150, 155..301) and the bottom row at two-thirds (5..199, 204..301), so the
            // seam moves right row by row.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 3 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) / 3,  framewitch,  306 - framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect(framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 3 * framewitch) / 2 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) / 2,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect(framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 3 * framewitch) * 2 / 3 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect(2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g6_12", WBImageRes.FitType.TITLE,
                    "cltl/g6_12.png", PhotoFrameArray, Radius, index++,framewitch));

        } else if (imgCount == 7) {

            PhotoFrameArray = new ArrayList<>();
            // A three-by-two grid on rows 5..100 and 105..200, above one full-width cell spanning
            // 205..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,                                                   (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch,                            2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch,                        306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,                  (306 - 4 * framewitch) / 3 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  2 * framewitch + (306 - 4 * framewitch) / 3,               2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) / 3,               306 - framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,                            306 - framewitch,  306 - framewitch) );
            resList.add(initAssetItem("g7_1", WBImageRes.FitType.TITLE,
                    "cltl/g7_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Three cells on top, one full-width cell in the middle band at 105..200, and three
            // cells at the bottom.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,  (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 4 * framewitch) / 3,  306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g7_2", WBImageRes.FitType.TITLE,
                    "cltl/g7_2.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Two wide cells spanning 5..200, stacked at rows 5..100 and 105..200, each paired
            // with a narrow cell at 205..301, above a three-cell bottom row.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,                2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch,             306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) / 3,            306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, (306 - 4 * framewitch) / 3 + framewitch,            306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,               2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g7_3", WBImageRes.FitType.TITLE,
                    "cltl/g7_3.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The top row splits with 286 * 2 / 5 = 114, into 5..119 and 124..301. The middle row
            // uses 286 * 3 / 5 = 171: its left cell ends at 176 and its right cell starts at 3 *
            // framewitch + 171 = 186. The bottom row holds three cells.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,  (306 - 4 * framewitch) * 2/ 5 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) * 2/ 5,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 4 * framewitch) * 3/ 5 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 3/ 5,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,   (306 - 4 * framewitch) / 3 + framewitch,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g7_4", WBImageRes.FitType.TITLE,
                    "cltl/g7_4.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The left column, 5..200, holds three cells on the four-gap thirds. The right column,
            // 205..301, holds four cells on the five-gap quarters 5..75, 80..150, 155..225 and
            // 230..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,                2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,            2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch) );

            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch,                        306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 5 * framewitch) / 4, 306 - framewitch,  2 * framewitch + (306 - 5 * framewitch) / 2) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  3 * framewitch + (306 - 5 * framewitch) / 2, 306 - framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 306 - framewitch,  306 - framewitch) );
            resList.add(initAssetItem("g7_5", WBImageRes.FitType.TITLE,
                    "cltl/g7_5.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The top row is narrow then wide (5..100, 105..301), the middle row holds three
            // cells, and the bottom row is wide then narrow (5..200, 205..301).
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch,                        306 - framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,                (306 - 4 * framewitch) / 3 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  2 * framewitch + (306 - 4 * framewitch) / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) / 3,         306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g7_6", WBImageRes.FitType.TITLE,
                    "cltl/g7_6.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A full-height first column spanning 5..75 from the quarter split. The other three
            // columns, at 80..150, 155..225 and 230..301, are each cut at y 150/155.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 5 * framewitch) / 4 + framewitch,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 5 * framewitch) / 4,  framewitch, 2 * framewitch + (306 - 5 * framewitch) / 2, (306 - 3 * framewitch) / 2 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 5 * framewitch) / 4, 2 * framewitch + (306 - 3 * framewitch) / 2, 2 * framewitch + (306 - 5 * framewitch) / 2, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 5 * framewitch) / 2,  framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4, (306 - 3 * framewitch) / 2 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 5 * framewitch) / 2, 2 * framewitch + (306 - 3 * framewitch) / 2, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  framewitch,                                      306 - framewitch, (306 - 3 * framewitch) / 2 + framewitch) );
            PhotoFrameArray.add(new Rect( 4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 2 * framewitch + (306 - 3 * framewitch) / 2,        306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g7_7", WBImageRes.FitType.TITLE,
                    "cltl/g7_7.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A left column of three cells spanning 5..100. To its right, sevenths and fifths of
            // 286 place the seams. The top cells end at y 176 and split at x 214/219 (286 * 5 / 7
            // = 204). The bottom cells start at y 181 and split at x 173/178 (286 * 4 / 7 = 163).
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,  (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 4 * framewitch) / 3 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 5 / 7,  (306 - 4 * framewitch) * 3 / 5 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 5 / 7,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) * 3 / 5 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  2 * framewitch + (306 - 4 * framewitch) * 3 / 5,  2 * framewitch + (306 - 4 * framewitch) * 4 / 7, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 4 / 7,  2 * framewitch + (306 - 4 * framewitch) * 3 / 5,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g7_8", WBImageRes.FitType.TITLE,
                    "cltl/g7_8.png", PhotoFrameArray, Radius, index++,framewitch));

        } else if (imgCount == 8) {

            PhotoFrameArray = new ArrayList<>();
            // The left area, 5..200, holds two wide cells at y 5..112 and 117..224, from 286 * 3 /
            // 8 = 107 and 286 * 3 / 4 = 214. The bottom-left pair starts at y 4 * framewitch + 210
            // = 230, taken from the five-gap quarters. The right column, 205..301, is cut into
            // four quarter rows.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3, (306 - 4 * framewitch) * 3 / 8 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) * 3 / 8, 2 * framewitch +            (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) * 3 / 4) );

            PhotoFrameArray.add(new Rect( framewitch, 4 * framewitch + (306 - 5 * framewitch) * 3 / 4, (306 - 4 * framewitch) / 3 + framewitch,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3, 4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3,  306 - framewitch) );

            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  framewitch,   306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  2 * framewitch + (306 - 5 * framewitch) / 4, 306 - framewitch, 2 * framewitch + (306 - 5 * framewitch) / 2) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  3 * framewitch + (306 - 5 * framewitch) / 2, 306 - framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 306 - framewitch,  306 - framewitch) );


            resList.add(initAssetItem("g8_1", WBImageRes.FitType.TITLE,
                    "cltl/g8_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Two columns split at x 150/155, each cut into four rows at 5..75, 80..150, 155..225
            // and 230..301. Here (306 - 5 * framewitch) * 2 / 4 is the half mark, 140.
            PhotoFrameArray.add(new Rect( framewitch, framewitch, (306 - 3 * framewitch) / 2 + framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 5 * framewitch) / 4,  (306 - 3 * framewitch) / 2 + framewitch, 2 * framewitch + (306 - 5 * framewitch) * 2 / 4 ) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 5 * framewitch) * 2 / 4,  (306 - 3 * framewitch) / 2 + framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );

            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, (306 - 3 * framewitch) / 2 + framewitch,   306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  framewitch,       306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  2 * framewitch + (306 - 5 * framewitch) / 4,  306 - framewitch, 2 * framewitch + (306 - 5 * framewitch) * 2/ 4) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2, 3 * framewitch + (306 - 5 * framewitch) * 2/ 4,  306 - framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect(  2 * framewitch + (306 - 3 * framewitch) / 2, 4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 306 - framewitch,  306 - framewitch) );
            resList.add(initAssetItem("g8_2", WBImageRes.FitType.TITLE,
                    "cltl/g8_2.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // The top band ends at 2 * framewitch + 140 = 150 and is split into 5..200 and
            // 205..301. Two rows of three cells follow, at 155..225 and 230..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,                     2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 5 * framewitch) / 2) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  framewitch,          306 - framewitch,  2 * framewitch + (306 - 5 * framewitch) / 2) );


            PhotoFrameArray.add(new Rect( framewitch,   3 * framewitch + (306 - 5 * framewitch) / 2,    (306 - 4 * framewitch) / 3 + framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  3 * framewitch + (306 - 5 * framewitch) / 2,   2 * framewitch + (306 - 4 * framewitch) * 2/ 3,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3, 3 * framewitch + (306 - 5 * framewitch) / 2,    306 - framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );

            PhotoFrameArray.add(new Rect( framewitch, 4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,    2 * framewitch + (306 - 4 * framewitch) * 2/ 3,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g8_3", WBImageRes.FitType.TITLE,
                    "cltl/g8_3.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A three-by-three grid whose middle row merges its first two cells into one spanning
            // 5..200, leaving eight cells.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3, framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3, framewitch, 306 - framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 4 * framewitch) / 3,  2 * framewitch + (306 - 4 * framewitch) * 2/ 3, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3, (306 - 4 * framewitch) / 3 + framewitch,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  2 * framewitch + (306 - 4 * framewitch) * 2/ 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g8_6", WBImageRes.FitType.TITLE,
                    "cltl/g8_6.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Rows of three, two and three cells. The middle row, 105..200, splits at the half, x
            // 150/155.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3, framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3, framewitch, 306 - framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 3 * framewitch) / 2 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3, (306 - 4 * framewitch) / 3 + framewitch,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  2 * framewitch + (306 - 4 * framewitch) * 2/ 3, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  3 * framewitch + (306 - 4 * framewitch) * 2/ 3,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g8_12", WBImageRes.FitType.TITLE,
                    "cltl/g8_12.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Four quarter rows with alternating seams. Rows one and three split at the three-gap
            // third (5..102, 107..301), and rows two and four at two-thirds (5..199, 204..301).
            PhotoFrameArray.add(new Rect( framewitch, framewitch, (306 - 3 * framewitch) / 3 + framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  framewitch, 306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch ) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 5 * framewitch) / 4, (306 - 3 * framewitch) * 2 / 3 + framewitch,  2 * framewitch + (306 - 5 * framewitch) * 2 / 4) );

            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  2 * framewitch + (306 - 5 * framewitch) / 4,  306 - framewitch,  2 * framewitch + (306 - 5 * framewitch) * 2 / 4 ) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 5 * framewitch) * 2 / 4,  (306 - 3 * framewitch) / 3 + framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  3 * framewitch+ (306 - 5 * framewitch) * 2 / 4,  306 - framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );

            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,   (306 - 3 * framewitch) * 2 / 3 + framewitch,  306 - framewitch) );
            PhotoFrameArray.add(new Rect(  2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  306 - framewitch, 306 - framewitch) );

            resList.add(initAssetItem("g8_4", WBImageRes.FitType.TITLE,
                    "cltl/g8_4.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Three cells at the top and at the bottom, at x 5..102, 107..204 and 209..301, with
            // two full-width rows at 80..150 and 155..225 between them.
            PhotoFrameArray.add(new Rect( framewitch, framewitch, (306 - 3 * framewitch) / 3 + framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  framewitch,  2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  (306 - 5 * framewitch) / 4 + framewitch ) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 3 * framewitch) * 2 / 3,  framewitch, 306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 5 * framewitch) / 4,  306 - framewitch,  2 * framewitch + (306 - 5 * framewitch) * 2 / 4) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 5 * framewitch) * 2 / 4,  306 - framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, (306 - 3 * framewitch) / 3 + framewitch,   306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 3 * framewitch) * 2 / 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,   306 - framewitch, 306 - framewitch ) );
            resList.add(initAssetItem("g8_5", WBImageRes.FitType.TITLE,
                    "cltl/g8_5.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Three columns. The left and right columns each hold three cells on the four-gap
            // thirds, and the middle column, 105..200, holds two cells split at y 150/155.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 4 * framewitch) / 3 + framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 4 * framewitch) / 3 + framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch) );

            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 3 * framewitch) / 2 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  2 * framewitch + (306 - 3 * framewitch) / 2,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch) );

            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch,  306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2/ 3) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  306 - framewitch, 306 - framewitch) );
            resList.add(initAssetItem("g8_13", WBImageRes.FitType.TITLE,
                    "cltl/g8_13.png", PhotoFrameArray, Radius, index++,framewitch));


        } else if (imgCount == 9) {

            PhotoFrameArray = new ArrayList<>();
            // A regular three-by-three grid. With framewitch 5, each column and row spans 5..100,
            // 105..200 or 205..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,  (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 4 * framewitch) / 3 + framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  2 * framewitch + (306 - 4 * framewitch) / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3 ) );

            PhotoFrameArray.add(new Rect( framewitch, 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch ) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3* framewitch + (306 - 4 * framewitch) * 2 / 3,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch,  306 - framewitch) );
            resList.add(initAssetItem("g9_1", WBImageRes.FitType.TITLE,
                    "cltl/g9_1.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Rows of three, two and four cells. The bottom row, 205..301, uses the five-gap
            // quarters at x 5..75, 80..150, 155..225 and 230..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,  (306 - 4 * framewitch) / 3 + framewitch, (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  framewitch, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch, 306 - framewitch,  (306 - 4 * framewitch) / 3 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch, 2 * framewitch + (306 - 4 * framewitch) / 3,  (306 - 3 * framewitch) / 2 + framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  2 * framewitch + (306 - 4 * framewitch) / 3, 306 - framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3) );
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  (306 - 5 * framewitch) / 4 + framewitch,  306 - framewitch ) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 5 * framewitch) / 4,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 2 * framewitch + (306 - 5 * framewitch) * 2 / 4,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 3* framewitch + (306 - 5 * framewitch) * 2 / 4,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4,  306 - framewitch) );
            PhotoFrameArray.add(new Rect( 4* framewitch + (306 - 5 * framewitch) * 3 / 4,  3 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch,  306 - framewitch) );
            resList.add(initAssetItem("g9_2", WBImageRes.FitType.TITLE,
                    "cltl/g9_2.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Halves fill the top row at 5..75. A large cell spanning 5..199 covers y 80..225,
            // beside a right column (204..301) cut into three using 276 / 6 = 46: y 80..126,
            // 131..177 and 182..225. Three cells fill the bottom from y 230.
            PhotoFrameArray.add(new Rect( framewitch, framewitch, (306 - 3 * framewitch) / 2 + framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  framewitch,  306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 5 * framewitch) / 4,  (306 - 3 * framewitch) * 2 / 3 + framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );

            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  2 * framewitch + (306 - 5 * framewitch) / 4,         306 - framewitch,  2 * framewitch + (306 - 5 * framewitch) / 4 + ( 306 - 6 * framewitch ) / 6 ) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  3 * framewitch + (306 - 5 * framewitch) / 4 + ( 306 - 6 * framewitch ) / 6 , 306 - framewitch,  3 * framewitch + (306 - 5 * framewitch) / 4 +( 306 - 6 * framewitch ) / 3) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  4 * framewitch + (306 - 5 * framewitch) / 4 + ( 306 - 6 * framewitch ) / 3, 306 - framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4 ) );

            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  (306 - 3 * framewitch) / 3 + framewitch,  306 - framewitch ));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,    2 * framewitch + (306 - 3 * framewitch) * 2 / 3 ,  306 - framewitch  ));
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 3 * framewitch) * 2 / 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,    306 - framewitch ,  306 - framewitch  ));

            resList.add(initAssetItem("g9_3", WBImageRes.FitType.TITLE,
                    "cltl/g9_3.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A row of three cells on top (5..75) and halves at the bottom (230..301). Between
            // them, ninths of 281 place the seams. The left column, 5..102, splits at y 171/176
            // (281 * 5 / 9 = 156); the right column, 107..301, splits at y 139/144 (281 * 4 / 9 =
            // 124).
            PhotoFrameArray.add(new Rect( framewitch, framewitch,  (306 - 3 * framewitch) / 3 + framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  framewitch,    2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 3 * framewitch) * 2 / 3,  framewitch,  306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );

            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch +  (306 - 5 * framewitch) / 4,    (306 - 3 * framewitch) / 3 + framewitch, 3 * framewitch + (306 - 5 * framewitch) * 5/ 9 ));
            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch +  (306 - 5 * framewitch) * 5 / 9, (306 - 3 * framewitch) / 3 + framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  2 * framewitch + (306 - 5 * framewitch) / 4,    306 - framewitch, 3 * framewitch + (306 - 5 * framewitch) * 4/ 9 ));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  4 * framewitch + (306 - 5 * framewitch) * 4/ 9, 306 - framewitch , 3 * framewitch + (306 - 5 * framewitch) * 3 / 4));

            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  (306 - 3 * framewitch) / 2 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 306 - framewitch , 306 - framewitch ));

            resList.add(initAssetItem("g9_4", WBImageRes.FitType.TITLE,
                    "cltl/g9_4.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Five columns from six gaps, using 276 / 5 = 55: x 5..60, 65..120, 125..180, 185..240
            // and 245..301. The first column is full height; the other four are cut at y 150/155,
            // giving nine cells.
            PhotoFrameArray.add(new Rect(  framewitch,  framewitch,  (306 - 6 * framewitch) / 5 + framewitch, 306 - framewitch ));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 6 * framewitch) / 5,  framewitch,  2 * framewitch + (306 - 6 * framewitch) * 2 / 5, (306 - 3 * framewitch) / 2 + framewitch));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 6 * framewitch) / 5,  2 * framewitch + (306 - 3 * framewitch) / 2, 2 * framewitch + (306 - 6 * framewitch) * 2 / 5, 306 - framewitch ));

            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 6 * framewitch) * 2 / 5,  framewitch,  3 * framewitch + (306 - 6 * framewitch) * 3 / 5, (306 - 3 * framewitch) / 2 + framewitch));
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 6 * framewitch) * 2 / 5,  2 * framewitch +  (306 - 3 * framewitch) / 2, 3 * framewitch + (306 - 6 * framewitch) * 3 / 5, 306 - framewitch ));

            PhotoFrameArray.add(new Rect( 4 * framewitch + (306 - 6 * framewitch) * 3 / 5,  framewitch,  4 * framewitch + (306 - 6 * framewitch) * 4 / 5, (306 - 3 * framewitch) / 2 + framewitch));
            PhotoFrameArray.add(new Rect( 4 * framewitch + (306 - 6 * framewitch) * 3 / 5,  2 * framewitch + (306 - 3 * framewitch) / 2, 4 * framewitch + (306 - 6 * framewitch) * 4 / 5, 306 - framewitch ));

            PhotoFrameArray.add(new Rect( 5 * framewitch + (306 - 6 * framewitch) * 4 / 5,  framewitch,  306 - framewitch, (306 - 3 * framewitch) / 2 + framewitch));
            PhotoFrameArray.add(new Rect( 5 * framewitch + (306 - 6 * framewitch) * 4 / 5,  2 * framewitch + (306 - 3 * framewitch) / 2, 306 - framewitch, 306 - framewitch ));
            resList.add(initAssetItem("g9_5", WBImageRes.FitType.TITLE,
                    "cltl/g9_5.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A large top-left cell spanning 5..200 by 5..150, with two right cells on the quarter
            // rows 5..75 and 80..150. Next comes a row at 155..225 with two cells plus a right
            // cell spanning 205..301, then three cells at 230..301.
            PhotoFrameArray.add(new Rect( framewitch, framewitch,  2 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch + (306 - 5 * framewitch) / 2) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  framewitch,    306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  2 * framewitch +  (306 - 5 * framewitch) / 4, 306 - framewitch, 2 * framewitch + (306 - 5 * framewitch) / 2) );

            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 5 * framewitch) / 2,  (306 - 4 * framewitch) / 3 + framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  3 * framewitch + (306 - 5 * framewitch) / 2, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4 ));

            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  3 * framewitch + (306 - 5 * framewitch) * 2 / 4,  306 - framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4));
            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  (306 - 4 * framewitch) / 3 + framewitch, 306 - framewitch ));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 4 * framewitch) / 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 2 * framewitch + (306 - 4 * framewitch) * 2 / 3, 306 - framewitch ));

            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 4 * framewitch) * 2 / 3,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  306 - framewitch,  306 - framewitch));

            resList.add(initAssetItem("g9_7", WBImageRes.FitType.TITLE,
                    "cltl/g9_7.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // A three-by-three grid on the five-gap quarters. The outer columns and rows are one
            // quarter wide (5..75 and 230..301) and the middle spans 80..225, so the centre cell
            // is the largest.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch,   (306 - 5 * framewitch) / 4 + framewitch,   (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 5 * framewitch) / 4,  framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4, (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  framewitch,    306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );

            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 5 * framewitch) / 4,         (306 - 5 * framewitch) / 4 + framewitch,   3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 5 * framewitch) / 4,  2 * framewitch + (306 - 5 * framewitch) / 4, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );
            PhotoFrameArray.add(new Rect( 4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  2 * framewitch + (306 - 5 * framewitch) / 4, 306 - framewitch,  3 * framewitch + (306 - 5 * framewitch) * 3 / 4) );

            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, (306 - 5 * framewitch) / 4 + framewitch, 306 - framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 5 * framewitch) / 4,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4, 306 - framewitch ));
            PhotoFrameArray.add(new Rect( 4 * framewitch + (306 - 5 * framewitch) * 3 / 4,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4, 306 - framewitch,   306 - framewitch ));

            resList.add(initAssetItem("g9_10", WBImageRes.FitType.TITLE,
                    "cltl/g9_10.png", PhotoFrameArray, Radius, index++,framewitch));

            PhotoFrameArray = new ArrayList<>();
            // Three cells across the top row (5..75), then two columns split at x 150/155, each
            // with three rows at 80..150, 155..225 and 230..301.
            PhotoFrameArray.add(new Rect( framewitch,  framewitch, (306 - 3 * framewitch) / 3 + framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 3,  framewitch,  2 * framewitch + (306 - 3 * framewitch) * 2 / 3,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( 3 * framewitch + (306 - 3 * framewitch) * 2 / 3,  framewitch,  306 - framewitch,  (306 - 5 * framewitch) / 4 + framewitch) );
            PhotoFrameArray.add(new Rect( framewitch,  2 * framewitch + (306 - 5 * framewitch) / 4,       (306 - 3 * framewitch) / 2 + framewitch, 2 * framewitch + (306 - 5 * framewitch) * 2 / 4));
            PhotoFrameArray.add(new Rect( framewitch,  3 * framewitch + (306 - 5 * framewitch) * 2 / 4,       (306 - 3 * framewitch) / 2 + framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4));
            PhotoFrameArray.add(new Rect( framewitch,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,       (306 - 3 * framewitch) / 2 + framewitch, 306 - framewitch));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  2 * framewitch + (306 - 5 * framewitch) / 4,        306 - framewitch, 2 * framewitch + (306 - 5 * framewitch) * 2 / 4));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  3 * framewitch + (306 - 5 * framewitch) * 2 / 4,        306 - framewitch, 3 * framewitch + (306 - 5 * framewitch) * 3 / 4));
            PhotoFrameArray.add(new Rect( 2 * framewitch + (306 - 3 * framewitch) / 2,  4 * framewitch + (306 - 5 * framewitch) * 3 / 4,        306 - framewitch, 306 - framewitch));

            // This is the last layout in the branch chain, so any count above 9, like any count
            // below 1, leaves resList empty after the clear.
            resList.add(initAssetItem("g9_11", WBImageRes.FitType.TITLE,
                    "cltl/g9_11.png", PhotoFrameArray, Radius, index++,framewitch));

        }

    }
}
