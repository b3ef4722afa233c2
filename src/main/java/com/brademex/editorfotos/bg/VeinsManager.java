/*
 * Holds a fixed list of 21 texture resources, built in the constructor in a set order. Every entry
 * loads its icon and image from assets and uses the same fit type. The first entry has an empty
 * name and an empty image path, and the other 20 pair an icon with a full image. Callers read
 * entries by position or look one up by exact name.
 */
package com.brademex.editorfotos.bg;

import com.brademex.lib.resource.WBImageRes;
import com.brademex.lib.resource.WBRes;
import com.brademex.lib.resource.manager.WBManager;

import java.util.ArrayList;
import java.util.List;

public class VeinsManager implements WBManager {
	/**
	 * Positions follow the order of the constructor, so position 0 is always the empty-named
	 * entry.
	 */
	List<VeinsRes> resList = new ArrayList<VeinsRes>();

	public VeinsManager() {
		{ // 无纹饰
			resList.add(initAssetItem("", WBImageRes.FitType.TITLE,
					"veins/none.png", ""));

		}
		{
			resList.add(initAssetItem("veins001", WBImageRes.FitType.TITLE,
					"veins/1_icon.png", "veins/1.jpg"));
		}
		{
			resList.add(initAssetItem("veins002", WBImageRes.FitType.TITLE,
					"veins/2_icon.png", "veins/2.jpg"));
		}
		{
			resList.add(initAssetItem("veins003", WBImageRes.FitType.TITLE,
					"veins/3_icon.png", "veins/3.jpg"));
		}
		{
			resList.add(initAssetItem("veins004", WBImageRes.FitType.TITLE,
					"veins/4_icon.png", "veins/4.jpg"));
		}
		{
			resList.add(initAssetItem("veins005", WBImageRes.FitType.TITLE,
					"veins/5_icon.png", "veins/5.jpg"));
		}
		{
			resList.add(initAssetItem("veins006", WBImageRes.FitType.TITLE,
					"veins/6_icon.png", "veins/6.jpg"));
		}
		{
			resList.add(initAssetItem("veins007", WBImageRes.FitType.TITLE,
					"veins/7_icon.png", "veins/7.jpg"));
		}
		{
			resList.add(initAssetItem("veins008", WBImageRes.FitType.TITLE,
					"veins/8_icon.png", "veins/8.jpg"));
		}
		{
			resList.add(initAssetItem("veins009", WBImageRes.FitType.TITLE,
					"veins/9_icon.png", "veins/9.jpg"));
		}
		{
			resList.add(initAssetItem("veins010", WBImageRes.FitType.TITLE,
					"veins/10_icon.png", "veins/10.jpg"));
		}
		{
			resList.add(initAssetItem("veins011", WBImageRes.FitType.TITLE,
					"veins/11_icon.png", "veins/11.jpg"));
		}
		{
			resList.add(initAssetItem("veins012", WBImageRes.FitType.TITLE,
					"veins/12_icon.png", "veins/12.jpg"));
		}
		{
			resList.add(initAssetItem("veins013", WBImageRes.FitType.TITLE,
					"veins/13_icon.png", "veins/13.jpg"));
		}
		{
			resList.add(initAssetItem("veins014", WBImageRes.FitType.TITLE,
					"veins/14_icon.png", "veins/14.jpg"));
		}
		{
			resList.add(initAssetItem("veins015", WBImageRes.FitType.TITLE,
					"veins/15_icon.png", "veins/15.jpg"));
		}
		{
			resList.add(initAssetItem("veins016", WBImageRes.FitType.TITLE,
					"veins/16_icon.png", "veins/16.jpg"));
		}
		{
			resList.add(initAssetItem("veins017", WBImageRes.FitType.TITLE,
					"veins/17_icon.png", "veins/17.jpg"));
		}
		{
			resList.add(initAssetItem("veins018", WBImageRes.FitType.TITLE,
					"veins/18_icon.png", "veins/18.jpg"));
		}
		{
			resList.add(initAssetItem("veins019", WBImageRes.FitType.TITLE,
					"veins/19_icon.png", "veins/19.jpg"));
		}
		{
			resList.add(initAssetItem("veins020", WBImageRes.FitType.TITLE,
					"veins/20_icon.png", "veins/20.jpg"));
		}
	}

	/**
	 * Sets both icon and image to come from assets, with the given scale type.
	 */
	protected VeinsRes initAssetItem(String name, WBImageRes.FitType type, String iconName,
			String imageName) {
		VeinsRes item = new VeinsRes();
		item.setName(name);
		item.setIconFileName(iconName);
		item.setIconType(WBRes.LocationType.ASSERT);
		item.setImageFileName(imageName);
		item.setImageType(WBRes.LocationType.ASSERT);
		item.setScaleType(type);
		return item;
	}

	@Override
	public int getCount() {
		return resList.size();
	}

	@Override
	public WBRes getRes(int pos) {
		return resList.get(pos);
	}

	@Override
	public boolean isRes(String resName) {
		// Returns false for every name, even one that getRes(String) would find.
		return false;
	}

	@Override
	public WBRes getRes(String name) {
		WBRes res = null;
		for (int i = 0; i < resList.size(); i++) {
			WBRes r = resList.get(i);
			if ((r.getName()).compareTo(name) == 0) {
				res = r;
				break;
			}
		}
		return res;
	}

}
