/*
 * Holds an icon entry's plain and selected icon paths and font colours plus an int wz, and
 * rebuilds the list of entries saved as JSON under the IMG_NAV key.
 */
package com.galrira.pocket.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.utils.SystemParamShared;

import java.io.Serializable;
import java.util.List;

public class NavIcon implements Serializable {

	private String SelectFontcolor;
	private String Fontcolor;

	public String getSelectFontcolor() {
		return SelectFontcolor;
	}

	public void setSelectFontcolor(String selectFontcolor) {
		SelectFontcolor = selectFontcolor;
	}

	public String getFontcolor() {
		return Fontcolor;
	}

	public void setFontcolor(String fontcolor) {
		Fontcolor = fontcolor;
	}

	public int getWz() {
		return wz;
	}

	public void setWz(int wz) {
		this.wz = wz;
	}

	private int wz;
	private String Selecticonpath;

	public String getSelecticonpath() {
		return Selecticonpath;
	}

	public void setSelecticonpath(String selecticonpath) {
		Selecticonpath = selecticonpath;
	}

	public String getIconpath() {
		return Iconpath;
	}



	public void setIconpath(String iconpath) {
		Iconpath = iconpath;
	}

	private String Iconpath;


	/**
	 * Null or empty stored text gives null. Otherwise Gson matches JSON keys case-sensitively to
	 * field names such as Iconpath. The TypeToken subclass keeps the List<NavIcon> element type
	 * that erasure would drop. Malformed JSON throws from fromJson, and each call builds a new
	 * list.
	 */
	public static List<NavIcon> getIconData() {
		String json = SystemParamShared.getString("IMG_NAV");
		if (TextUtils.isEmpty(json)){
			return null;
		}else{
			Gson gson = new Gson();

			java.lang.reflect.Type type = new TypeToken<List<NavIcon>>() {
			}.getType();
			List<NavIcon> list = gson.fromJson(json, type);
			return list;

		}
	}
}
