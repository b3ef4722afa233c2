/*
 * Serves a fixed list of six background images from the assets bg folder, built once in the
 * constructor through initAssetItem and read by position or by name.
 */
package com.brademex.editorfotos.manager.resource.mirror;

import com.brademex.editorfotos.manager.resource.TManager;
import com.brademex.editorfotos.manager.resource.TRes;
import com.brademex.editorfotos.manager.resource.shape.ImageRes;

import java.util.ArrayList;
import java.util.List;

public class MoveManager implements TManager {

    List<ImageRes> resList = new ArrayList<ImageRes>();

    public MoveManager() {
        resList.add(initAssetItem("01", ImageRes.FitType.TITLE, "bg/01.png", "bg/01.png"));
        resList.add(initAssetItem("02", ImageRes.FitType.TITLE, "bg/02.png", "bg/02.png"));
        resList.add(initAssetItem("03", ImageRes.FitType.TITLE, "bg/03.png", "bg/03.png"));
        resList.add(initAssetItem("04", ImageRes.FitType.TITLE, "bg/04.png", "bg/04.png"));
        resList.add(initAssetItem("05", ImageRes.FitType.TITLE, "bg/03.png", "bg/03.png"));
        resList.add(initAssetItem("06", ImageRes.FitType.TITLE, "bg/04.png", "bg/04.png"));
    }

    protected ImageRes initAssetItem(String name, ImageRes.FitType type, String iconName,
                                     String imageName) {
        // The icon and the full image are both marked as asset files, and each takes its own path
        // argument.
        ImageRes item = new ImageRes();
        item.setName(name);
        item.setIconFileName(iconName);
        item.setIconType(TRes.LocationType.ASSERT);


        item.setImageFileName(imageName);
        item.setImageType(TRes.LocationType.ASSERT);

        item.setScaleType(type);

        return item;
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public TRes getRes(int pos) {
        // Throws IndexOutOfBoundsException for positions outside 0 to getCount() - 1.
        return resList.get(pos);
    }

    @Override
    public TRes getRes(String name) {
        // The first entry with a matching name wins, and null is returned when none matches; for
        // example, getRes("07") gives null.
        TRes res = null;
        for (int i = 0; i < resList.size(); i++) {
            TRes r = resList.get(i);
            if (r.getName().compareTo(name) == 0) {
                res = r;
                break;
            }
        }
        return res;
    }

    @Override
    public boolean isRes(String name) {
        // Always false, even for names that getRes finds.
        return false;
    }
}
