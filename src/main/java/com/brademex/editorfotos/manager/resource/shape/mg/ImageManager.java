/*
 * Builds a fixed, ordered catalogue of 54 image resources and serves them by index or by name
 * through TManager. The constructor fills resList once, and initAssetItem turns each name, fit
 * type and pair of file paths into an ImageRes. Both paths of every entry are marked with
 * LocationType.ASSERT. After construction nothing in the class adds to or removes from the list,
 * so the order of the add calls below is the index order callers see in getRes(int).
 */
package com.brademex.editorfotos.manager.resource.shape.mg;

import com.brademex.editorfotos.manager.resource.TManager;
import com.brademex.editorfotos.manager.resource.TRes;
import com.brademex.editorfotos.manager.resource.shape.ImageRes;

import java.util.ArrayList;
import java.util.List;

public class ImageManager implements TManager{
	
	/**
	 * Holds every ImageRes in insertion order, so a position from getRes(int) is the entry's place
	 * in the constructor sequence. The field has package access, so anything in this package that
	 * changes it also changes getCount and both lookups.
	 */
	List<ImageRes> resList = new ArrayList<ImageRes>();
	
	public ImageManager() {
		// The first ten entries (indices 0 to 9) each have a separate small icon file and a full
		// image file under bg/new.
		resList.add(initAssetItem("new001",
						ImageRes.FitType.TITLE,
						"bg/new/1_icon.jpg",
						"bg/new/1.jpg")
					);
		resList.add(initAssetItem("new002",
						ImageRes.FitType.TITLE,
						"bg/new/5_icon.jpg",
						"bg/new/5.jpg")
					);
		resList.add(initAssetItem("new003",
						ImageRes.FitType.TITLE,
						"bg/new/7_icon.jpg",
						"bg/new/7.jpg")
					);
		resList.add(initAssetItem("new004",
						ImageRes.FitType.TITLE,
						"bg/new/13_icon.jpg",
						"bg/new/13.jpg")
					);
		resList.add(initAssetItem("new005",
						ImageRes.FitType.TITLE,
						"bg/new/30_icon.jpg",
						"bg/new/30.jpg")
					);
		resList.add(initAssetItem("new006",
						ImageRes.FitType.TITLE,
						"bg/new/39_icon.jpg",
						"bg/new/39.jpg")
					);
		resList.add(initAssetItem("new007",
						ImageRes.FitType.TITLE,
						"bg/new/48_icon.jpg",
						"bg/new/48.jpg")
					);
		resList.add(initAssetItem("new008",
						ImageRes.FitType.TITLE,
						"bg/new/77_icon.jpg",
						"bg/new/77.jpg")
					);
		resList.add(initAssetItem("new009",
						ImageRes.FitType.TITLE,
						"bg/new/117_icon.jpg",
						"bg/new/117.jpg")
					);
		resList.add(initAssetItem("new010",
						ImageRes.FitType.TITLE,
						"bg/new/137_icon.jpg",
						"bg/new/137.jpg")
					);
		
		// From here through tile_bl21 (indices 10 to 33), each entry uses the same file as its
		// icon and its image.
		resList.add(initAssetItem("chris1",
						ImageRes.FitType.TITLE,
						"bg/tile/01.png",
						"bg/tile/01.png")
					);
		resList.add(initAssetItem("chris2",
						ImageRes.FitType.TITLE,
						"bg/tile/02.png",
						"bg/tile/02.png")
					);
		resList.add(initAssetItem("chris3",
						ImageRes.FitType.TITLE,
						"bg/tile/03.png",
						"bg/tile/03.png")
					);
		resList.add(initAssetItem("chris4",
						ImageRes.FitType.TITLE,
						"bg/tile/04.png",
						"bg/tile/04.png")
					);
		resList.add(initAssetItem("chris5",
						ImageRes.FitType.TITLE,
						"bg/tile/05.png",
						"bg/tile/05.png")
					);
		resList.add(initAssetItem("chris6",
						ImageRes.FitType.TITLE,
						"bg/tile/06.png",
						"bg/tile/06.png")
					);
		resList.add(initAssetItem("chris7",
						ImageRes.FitType.TITLE,
						"bg/tile/07.png",
						"bg/tile/07.png")
					);
		resList.add(initAssetItem("chris8",
						ImageRes.FitType.TITLE,
						"bg/tile/08.png",
						"bg/tile/08.png")
					);
		resList.add(initAssetItem("tile_bl08_2",
						ImageRes.FitType.TITLE,
						"bg/tile/bl08_2.jpg",
						"bg/tile/bl08_2.jpg")
					);
		resList.add(initAssetItem("tile_bl10_2",
						ImageRes.FitType.TITLE,
						"bg/tile/bl10_2.jpg",
						"bg/tile/bl10_2.jpg")
					);
		resList.add(initAssetItem("tile_bl10",
						ImageRes.FitType.TITLE,
						"bg/tile/bl10.jpg",
						"bg/tile/bl10.jpg")
					);
		resList.add(initAssetItem("tile_bl11_2",
						ImageRes.FitType.TITLE,
						"bg/tile/bl11_2.jpg",
						"bg/tile/bl11_2.jpg")
					);
		resList.add(initAssetItem("tile_bl12",
						ImageRes.FitType.TITLE,
						"bg/tile/bl12.jpg",
						"bg/tile/bl12.jpg")
					);
		resList.add(initAssetItem("tile_bl13_2",
						ImageRes.FitType.TITLE,
						"bg/tile/bl13_2.jpg",
						"bg/tile/bl13_2.jpg")
					);
		resList.add(initAssetItem("tile_bl13",
						ImageRes.FitType.TITLE,
						"bg/tile/bl13.jpg",
						"bg/tile/bl13.jpg")
					);
		resList.add(initAssetItem("tile_bl14_2",
						ImageRes.FitType.TITLE,
						"bg/tile/bl14_2.jpg",
						"bg/tile/bl14_2.jpg")
					);
		resList.add(initAssetItem("tile_bl17_2",
						ImageRes.FitType.TITLE,
						"bg/tile/bl17_2.jpg",
						"bg/tile/bl17_2.jpg")
					);
		resList.add(initAssetItem("tile_bl18_2",
						ImageRes.FitType.TITLE,
						"bg/tile/bl18_2.jpg",
						"bg/tile/bl18_2.jpg")
					);
		resList.add(initAssetItem("tile_bl18",
						ImageRes.FitType.TITLE,
						"bg/tile/bl18.jpg",
						"bg/tile/bl18.jpg")
					);
		resList.add(initAssetItem("tile_bl19_2",
						ImageRes.FitType.TITLE,
						"bg/tile/bl19_2.jpg",
						"bg/tile/bl19_2.jpg")
					);
		resList.add(initAssetItem("tile_bl19",
						ImageRes.FitType.TITLE,
						"bg/tile/bl19.jpg",
						"bg/tile/bl19.jpg")
					);
		resList.add(initAssetItem("tile_bl20_2",
						ImageRes.FitType.TITLE,
						"bg/tile/bl20_2.jpg",
						"bg/tile/bl20_2.jpg")
					);
		resList.add(initAssetItem("tile_bl20",
						ImageRes.FitType.TITLE,
						"bg/tile/bl20.jpg",
						"bg/tile/bl20.jpg")
					);
		resList.add(initAssetItem("tile_bl21",
						ImageRes.FitType.TITLE,
						"bg/tile/bl21.jpg",
						"bg/tile/bl21.jpg")
					);
		
		// The last twenty entries (indices 34 to 53) come from basemap. Most reuse one file for
		// icon and image, but p2_11, p5_2, p5_10, p7_1 and p7_2 pair an _i icon with a separate
		// image.
		resList.add(initAssetItem("p1_3",
						ImageRes.FitType.TITLE,
						"basemap/p1_3_i.jpg",
						"basemap/p1_3_i.jpg")
					);
		resList.add(initAssetItem("p1_7",
						ImageRes.FitType.TITLE,
						"basemap/p1_7_i.jpg",
						"basemap/p1_7_i.jpg")
					);
		resList.add(initAssetItem("p2_1",
						ImageRes.FitType.TITLE,
						"basemap/p2_1.png",
						"basemap/p2_1.png")
					);
		// Here the icon is basemap/p2_11_i.png and the image is basemap/p2_11.png, unlike p2_1
		// above, which uses one file for both.
		resList.add(initAssetItem("p2_11",
						ImageRes.FitType.TITLE,
						"basemap/p2_11_i.png",
						"basemap/p2_11.png")
					);
		resList.add(initAssetItem("p3_1",
						ImageRes.FitType.TITLE,
						"basemap/p3_1.png",
						"basemap/p3_1.png")
					);
		resList.add(initAssetItem("p3_2",
						ImageRes.FitType.TITLE,
						"basemap/p3_2.png",
						"basemap/p3_2.png")
					);
		resList.add(initAssetItem("p3_3",
						ImageRes.FitType.TITLE,
						"basemap/p3_3.png",
						"basemap/p3_3.png")
					);
		resList.add(initAssetItem("p3_4",
						ImageRes.FitType.TITLE,
						"basemap/p3_4.png",
						"basemap/p3_4.png")
					);
		resList.add(initAssetItem("p3_5",
						ImageRes.FitType.TITLE,
						"basemap/p3_5.png",
						"basemap/p3_5.png")
					);
		resList.add(initAssetItem("p3_7",
						ImageRes.FitType.TITLE,
						"basemap/p3_7.png",
						"basemap/p3_7.png")
					);
		resList.add(initAssetItem("p5_1",
						ImageRes.FitType.TITLE,
						"basemap/p5_1.png",
						"basemap/p5_1.png")
					);
		resList.add(initAssetItem("p5_2",
						ImageRes.FitType.TITLE,
						"basemap/p5_2_i.png",
						"basemap/p5_2.png")
					);
		resList.add(initAssetItem("p5_10",
						ImageRes.FitType.TITLE,
						"basemap/p5_10_i.png",
						"basemap/p5_10.png")
					);
		resList.add(initAssetItem("p5_11",
						ImageRes.FitType.TITLE,
						"basemap/p5_11.png",
						"basemap/p5_11.png")
					);
		resList.add(initAssetItem("p7_1",
						ImageRes.FitType.TITLE,
						"basemap/p7_1_i.png",
						"basemap/p7_1.png")
					);
		resList.add(initAssetItem("p7_2",
						ImageRes.FitType.TITLE,
						"basemap/p7_2_i.png",
						"basemap/p7_2.png")
					);
		resList.add(initAssetItem("p7_3",
						ImageRes.FitType.TITLE,
						"basemap/p7_3.png",
						"basemap/p7_3.png")
					);
		resList.add(initAssetItem("p7_4",
						ImageRes.FitType.TITLE,
						"basemap/p7_4.png",
						"basemap/p7_4.png")
					);
		resList.add(initAssetItem("p7_7",
						ImageRes.FitType.TITLE,
						"basemap/p7_7.png",
						"basemap/p7_7.png")
					);
		resList.add(initAssetItem("p7_8",
						ImageRes.FitType.TITLE,
						"basemap/p7_8.png",
						"basemap/p7_8.png")
					);
		
	}
	
	/**
	 * Always creates a new ImageRes per call, so no two entries share an object. Only _type varies
	 * the scale type; the location type is fixed.
	 */
	protected ImageRes initAssetItem(String _name, ImageRes.FitType _type,
										String _icon, String _image) {
		ImageRes item = new ImageRes();
		
		item.setName( _name );
		
		item.setIconFileName( _icon );
		// The icon and image location types are set separately, and both are ASSERT for every
		// entry built here.
		item.setIconType(TRes.LocationType.ASSERT);
		
		item.setImageFileName( _image );
		item.setImageType(TRes.LocationType.ASSERT);
		
		// The FitType argument is stored as the item's scale type. Every entry in this constructor
		// passes FitType.TITLE.
		item.setScaleType( _type );
		
		return item ;
	}
	
	@Override
	public int getCount() {
		// With the constructor as written this is 54, so valid positions run from 0 to 53.
		return resList.size();
	}

	@Override
	public TRes getRes(int pos) {
		// Does no range check of its own, so ArrayList.get throws IndexOutOfBoundsException for a
		// negative pos or a pos of getCount() or more.
		return resList.get(pos);
	}

	@Override
	public TRes getRes(String name) {
		// Stays null when no entry matches, so callers receive null rather than an exception for
		// an unknown name.
		TRes res = null;
		
		// Scans linearly from index 0 and stops at the first match, so if two entries ever shared
		// a name, the one added earlier would win.
		for (int i = 0; i < resList.size(); i++) {
			TRes r = resList.get(i);
			
			// compareTo returns 0 only for identical strings, so the match is exact and
			// case-sensitive. A null name makes String.compareTo throw NullPointerException.
			if (r.getName().compareTo(name)==0) {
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
