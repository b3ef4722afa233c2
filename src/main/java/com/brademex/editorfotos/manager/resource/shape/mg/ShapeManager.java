/*
 * Builds a fixed, ordered list of 37 shape resources from asset files and serves them by index or
 * name through WBManager. The constructor stores the Android Context first, then calls
 * initAssetItem once per shape. Each ShapeRes gets that Context, a name, an icon path, an image
 * path and a ShapeMode. The list is filled only in the constructor, so getCount and getRes(int)
 * reflect the order of the add calls below.
 */
package com.brademex.editorfotos.manager.resource.shape.mg;

import android.content.Context;

import com.brademex.editorfotos.manager.resource.shape.ShapeRes;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.manager.WBManager;

import java.util.ArrayList;
import java.util.List;

public class ShapeManager implements WBManager {

	/**
	 * Holds the shapes in insertion order, so index 0 is rect_001 and index 36 is Other_004.
	 */
	List<ShapeRes> resList = new ArrayList<ShapeRes>();
	/**
	 * Shared by every ShapeRes built here, because initAssetItem reads this field for each item.
	 */
	Context mContext;
	
	public ShapeManager(Context _ctx) {
		// This assignment has to come before the first initAssetItem call. Otherwise each item
		// would receive a null Context from the still-unset field.
		mContext = _ctx;
		// Every entry passes ShapeMode.TRANSPARENT and stores both files with LocationType.ASSERT.
		resList.add(initAssetItem("rect_001",
					"shaped/rect/rect_001_icon.png",
					"shaped/rect/rect_001_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		// Names are kept with their mixed case, so "Circle_002" is found only by that exact
		// spelling, while a later entry is named "circle_005" in lower case.
		resList.add(initAssetItem("Circle_002",
					"shaped/circle/circle_002_icon.png",
					"shaped/circle/circle_002_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);		
		resList.add(initAssetItem("cc_d",
					"shaped/creative/cc_d_icon.png",
					"shaped/creative/cc_d.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("Circle_001",
					"shaped/circle/circle_001_icon.png",
					"shaped/circle/circle_001_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("egg",
					"shaped/creative/egg_icon.png",
					"shaped/creative/egg.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("apple",
					"shaped/creative/apple_icon.png",
					"shaped/creative/apple.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("heart_001",
					"shaped/heart/heart_001_icon.png",
					"shaped/heart/heart_001_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("circle_005",
					"shaped/circle/circle_005_icon.png",
					"shaped/circle/circle_005_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("base_0006",
					"shaped/base/base_0006_icon.png",
					"shaped/base/base_0006_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("base_0002",
					"shaped/base/base_0002_icon.png",
					"shaped/base/base_0002_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("base_0003",
					"shaped/base/base_0003_icon.png",
					"shaped/base/base_0003_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("base_0004",
					"shaped/base/base_0004_icon.png",
					"shaped/base/base_0004_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("base_0005",
					"shaped/base/base_0005_icon.png",
					"shaped/base/base_0005_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("base_0007",
					"shaped/base/base_0007_icon.png",
					"shaped/base/base_0007_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("circle_003",
					"shaped/circle/circle_003_icon.png",
					"shaped/circle/circle_003_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("star_0005",
					"shaped/star/star_0005_icon.png",
					"shaped/star/star_0005_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("star_0004",
					"shaped/star/star_0004_icon.png",
					"shaped/star/star_0004_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("circle_004",
					"shaped/circle/circle_004_icon.png",
					"shaped/circle/circle_004_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("Other_003",
					"shaped/other/other_003_icon.png",
					"shaped/other/other_003_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("base_0001",
					"shaped/base/base_0001_icon.png",
					"shaped/base/base_0001_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("heart_002",
					"shaped/heart/heart_002_icon.png",
					"shaped/heart/heart_002_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_009",
					"shaped/new/9_icon.png",
					"shaped/new/9.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);	
		resList.add(initAssetItem("Badage_0002",
					"shaped/badge/badge_0002_icon.png",
					"shaped/badge/badge_0002_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("Badage_0003",
					"shaped/badge/badge_0003_icon.png",
					"shaped/badge/badge_0003_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("Badage_0004",
					"shaped/badge/badge_0004_icon.png",
					"shaped/badge/badge_0004_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_006",
					"shaped/new/6_icon.png",
					"shaped/new/6.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_007",
					"shaped/new/7_icon.png",
					"shaped/new/7.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_008",
					"shaped/new/8_icon.png",
					"shaped/new/8.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_010",
					"shaped/new/10_icon.png",
					"shaped/new/10.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_011",
					"shaped/new/11_icon.png",
					"shaped/new/11.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_012",
					"shaped/new/12_icon.png",
					"shaped/new/12.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_013",
					"shaped/new/13_icon.png",
					"shaped/new/13.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_014",
					"shaped/new/14_icon.png",
					"shaped/new/14.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_018",
					"shaped/new/18_icon.png",
					"shaped/new/18.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("new_020",
					"shaped/new/20_icon.png",
					"shaped/new/20.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("Other_001",
					"shaped/other/other_001_icon.png",
					"shaped/other/other_001_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
		resList.add(initAssetItem("Other_004",
					"shaped/other/other_004_icon.png",
					"shaped/other/other_004_shape.png",
					ShapeRes.ShapeMode.TRANSPARENT)	);
	}

	/**
	 * Creates a new ShapeRes for each call and copies the current mContext into it, so the
	 * constructor's assignment order decides which Context every item holds.
	 */
	protected ShapeRes initAssetItem(String _name, String _icon, String _image, 
    																ShapeRes.ShapeMode _mode) {
    	ShapeRes item = new ShapeRes();
    	
    	// The item keeps the same Context object this manager was given, not a copy.
    	item.setContext(mContext);
    	
    	item.setName( _name );
    	
    	item.setIconFileName( _icon );
    	item.setIconType(WBRes.LocationType.ASSERT);
    	
    	item.setImageFileName( _image );
    	item.setImageType(WBRes.LocationType.ASSERT);
    	
    	// The mode comes from the caller. Every item built in this constructor uses TRANSPARENT.
    	item.setShapeMode( _mode );
	
    	return item ;
    }

	@Override
	public int getCount() {
		// Returns 37 for the list as built, so valid positions run from 0 to 36.
		return resList.size();
	}

	@Override
	public WBRes getRes(int pos) {
		// Out-of-range positions are left to ArrayList.get, which throws
		// IndexOutOfBoundsException.
		return resList.get(pos);
	}

	@Override
	public WBRes getRes(String name) {
		// Returned unchanged, so the result is null when no shape has the requested name.
		WBRes res = null;
		for (int i = 0; i < resList.size(); i++) {
			WBRes r = resList.get(i);
			// This is an exact, case-sensitive comparison that stops at the first hit. For
			// example, "circle_002" returns null because the stored name is "Circle_002", and a
			// null name throws NullPointerException.
			if (r.getName().compareTo(name) == 0) {
				res = r;
				break;
			}
		}

		return res;
	}

	@Override
	public boolean isRes(String name) {
		return false;
	}


}
