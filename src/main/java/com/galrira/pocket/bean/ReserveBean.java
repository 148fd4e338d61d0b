/*
 * Holds one RDate string with a list of YuLiuTimesBean entries, each carrying StarTime, EndTime, a
 * YuLiuCount and nn. Every accessor only stores or returns a field, so any parsing of the date and
 * time strings is left to callers. Only the nested entry type implements Serializable.
 */
package com.galrira.pocket.bean;

import com.galrira.pocket.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ReserveBean {

	private String RDate;
	/**
	 * Stays null until setYuLiuTimes runs. The getter returns this same list object, so changes
	 * made through it show up in the bean.
	 */
	private List<YuLiuTimesBean> YuLiuTimes;

	public String getRDate() {
		return RDate;
	}

	public void setRDate(String RDate) {
		this.RDate = RDate;
	}

	public List<YuLiuTimesBean> getYuLiuTimes() {
		return YuLiuTimes;
	}

	public void setYuLiuTimes(List<YuLiuTimesBean> yuLiuTimes) {
		YuLiuTimes = yuLiuTimes;
	}

	public static class YuLiuTimesBean extends BaseBean implements Serializable {

		private String StarTime;
		private String EndTime;
		private int YuLiuCount;

		private String nn;

		public String getNn() {
			return nn;
		}

		public void setNn(String nn) {
			this.nn = nn;
		}

		public String getStarTime() {
			return StarTime;
		}

		public void setStarTime(String StarTime) {
			this.StarTime = StarTime;
		}

		public String getEndTime() {
			return EndTime;
		}

		public void setEndTime(String EndTime) {
			this.EndTime = EndTime;
		}

		public int getYuLiuCount() {
			return YuLiuCount;
		}

		public void setYuLiuCount(int YuLiuCount) {
			this.YuLiuCount = YuLiuCount;
		}
	}
}
