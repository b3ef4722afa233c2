/*
 * Each COLORS entry becomes one ColorRes named "color" plus its index, so lookups by position and
 * by name reach the same twelve objects, shared by every caller.
 */
package com.brademex.editorfotos.manager.resource.shape.mg;

import com.brademex.editorfotos.manager.resource.TManager;
import com.brademex.editorfotos.manager.resource.TRes;
import com.brademex.editorfotos.manager.resource.shape.ColorRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves a fixed list of plain colours, built once in the constructor; a colour's position is
 * its index for getRes(int).
 */
public class ColorManager implements TManager {

	private static final int[] COLORS = { 0xffffffff, 0xff000000, 0xffe53935, 0xfffb8c00, 0xfffdd835,
			0xff43a047, 0xff00acc1, 0xff1e88e5, 0xff8e24aa, 0xfff06292, 0xff795548, 0xff9e9e9e };

	List<ColorRes> resList = new ArrayList<ColorRes>();

	public ColorManager() {
		// Index i gets the name "color"+i, so the fourth entry is "color3", which getRes(String)
		// must match exactly.
		for (int i = 0; i < COLORS.length; i++) {
			ColorRes item = new ColorRes();
			item.setName("color" + i);
			item.setColorValue(COLORS[i]);
			resList.add(item);
		}
	}

	@Override
	public int getCount() {
		return resList.size();
	}

	@Override
	public TRes getRes(int pos) {
		// An index outside 0..getCount()-1 makes ArrayList.get throw.
		return resList.get(pos);
	}

	@Override
	public TRes getRes(String name) {
		for (ColorRes r : resList) {
			if (r.getName().equals(name)) {
				return r;
			}
		}
		// Unknown names, including ones that differ only in case, give null.
		return null;
	}

	@Override
	public boolean isRes(String name) {
		return false;
	}
}
