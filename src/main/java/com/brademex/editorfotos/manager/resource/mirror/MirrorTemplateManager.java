/*
 * Builds and serves a fixed list of mirror layout templates read from the assets folder. The
 * constructor fills the list through CreatResList, which creates each entry with initAssetItem
 * using a shared frame width and corner radius plus a running index. Callers then read entries by
 * position or by name. Calling CreatResList again replaces the whole list.
 */
package com.brademex.editorfotos.manager.resource.mirror;

import android.content.Context;
import android.graphics.Rect;

import com.brademex.editorfotos.manager.resource.TPhotoComposeInfo;
import com.brademex.lib.resource.WBImageRes;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.manager.WBManager;

import java.util.ArrayList;
import java.util.List;

public class MirrorTemplateManager implements WBManager {

    Context mContext;
    List<TPhotoComposeInfo> resList = new ArrayList<TPhotoComposeInfo>();

    public MirrorTemplateManager(Context context) {

        // Builds the templates with frame width 3, radius 10 and image count 2; each template is
        // given mContext, so it is set first.
        mContext = context;
        CreatResList(3, 10, 2);
    }


    /**
     * 에셋 폴더의 템플릿 항목 생성
     *
     * @param name     자원 이름
     * @param fitType  그림 표시 방법
     * @param iconName 그림 썸네일 파일 이름 (이미지로도 사용)
     */
    protected TPhotoComposeInfo initAssetItem(String name, WBImageRes.FitType fitType,
                                              String iconName, List<Rect> PhotoFrameArray, int radius, int index, int framewidth) {
        // The one asset path is set as both the icon file and the image, and both locations are
        // marked as assets.
        TPhotoComposeInfo item = new TPhotoComposeInfo();

        item.setContext(mContext);
        item.setName(name);
        item.setIconFileName(iconName);
        item.setIconType(WBRes.LocationType.ASSERT);
        item.setRoundRadius(radius);
        item.setIndex(index);
        item.setFrameWidth(framewidth);
        item.setImage(iconName);
        item.setImageType(WBRes.LocationType.ASSERT);
        item.setScaleType(fitType);

        return item;
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public TPhotoComposeInfo getRes(int pos) {
        // Throws IndexOutOfBoundsException when pos is outside 0 to getCount() - 1.
        return resList.get(pos);
    }

    @Override
    public WBRes getRes(String name) {
        // Linear search that returns the first entry whose name compares equal to name, or null
        // when none matches.
        WBRes res = null;
        for (int i = 0; i < resList.size(); i++) {
            WBRes r = resList.get(i);
            if (r.getName().compareTo(name) == 0) {
                res = r;
                break;
            }
        }
        return res;
    }

    @Override
    public boolean isRes(String name) {
        // Always reports false, whatever the name, even for names that getRes finds.
        return false;
    }

    public void CreatResList(int framewidth, int Radius, int imgCount) {

        // Clearing first keeps a repeated call from appending a second set of templates.
        resList.clear();
        List<Rect> PhotoFrameArray = new ArrayList<Rect>();

        // count++ hands out indices 0 through 11 in list order, so getRes(i).getIndex() equals i.
        // With the constructor's call, every entry gets frame width 3 and radius 10.
        int count = 0;

        // Every template uses fit type TITLE and passes no frame rectangles.
        resList.add(initAssetItem("g2_2", WBImageRes.FitType.TITLE,
                "mirror/g2_2.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g2_2_2", WBImageRes.FitType.TITLE,
                "mirror/g2_2_2.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g2_1", WBImageRes.FitType.TITLE,
                "mirror/g2_1.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g2_1_2", WBImageRes.FitType.TITLE,
                "mirror/g2_1_2.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g2_3", WBImageRes.FitType.TITLE,
                "mirror/g2_3_2.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g4_1", WBImageRes.FitType.TITLE,
                "mirror/g4_1.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g4_2", WBImageRes.FitType.TITLE,
                "mirror/g4_2.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g4_3", WBImageRes.FitType.TITLE,
                "mirror/g4_3.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g4_4", WBImageRes.FitType.TITLE,
                "mirror/g4_4.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g4_5", WBImageRes.FitType.TITLE,
                "mirror/g4_5.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g4_6", WBImageRes.FitType.TITLE,
                "mirror/g4_6.png", null, Radius, count++, framewidth));
        resList.add(initAssetItem("g2_3_2", WBImageRes.FitType.TITLE,
                "mirror/g2_3.png", null, Radius, count++, framewidth));

    }
}
