package com.galrira.pocket.bean;

import java.io.Serializable;

/**
 * Title: 新闻标题 <br>
 * Img: 缩略图 <br>
 * Url: 详情链接 <br>
 * Dt: 发布时间 <br>
 * IsAd: 是否广告 <br>
 * AdId: 广告ID <br>
 * AdImg: 广告图片 <br>
 * AdUrl: 广告链接 <br>
 * AdDesc: 广告描述
 */
public class ExamSkillEntity implements Serializable
{

	/**
	 * 广告ID
	 */
	private int AdId;
	
	/**
	 * 广告图片地址
	 */
	private String AdImg;
	
	/**
	 * 广告页面地址
	 */
	private String AdUrl;
	
	/**
	 * 广告文字描述
	 */
	private String AdDesc;
	
	/**
	 * The class notes say IsAd marks an ad. The Ad fields and the Img to Dt fields share one
	 * object, and nothing here clears the unused set.
	 */
	private boolean IsAd;
	private String Img;
	private String Title;
	private String Url;
	/**
	 * Dt is kept as an unparsed string.
	 */
	private String Dt;

	public int getAdId()
	{
		return AdId;
	}
	public void setAdId(int adId)
	{
		this.AdId = adId;
	}
	public String getAdImg()
	{
		return AdImg;
	}
	public void setAdImg(String adImg)
	{
		this.AdImg = adImg;
	}
	public String getAdUrl()
	{
		return AdUrl;
	}
	public void setAdUrl(String adUrl)
	{
		this.AdUrl = adUrl;
	}
	public String getAdDesc()
	{
		return AdDesc;
	}
	public void setAdDesc(String adDesc)
	{
		this.AdDesc = adDesc;
	}
	/**
	 * The accessors are isAd/setAd, so bean tools see a property named "ad", not "IsAd".
	 */
	public boolean isAd()
	{
		return IsAd;
	}
	public void setAd(boolean isAd)
	{
		this.IsAd = isAd;
	}
	public String getImg()
	{
		return Img;
	}
	public void setImg(String img)
	{
		this.Img = img;
	}
	public String getTitle()
	{
		return Title;
	}
	public void setTitle(String title)
	{
		this.Title = title;
	}
	public String getUrl()
	{
		return Url;
	}
	public void setUrl(String url)
	{
		this.Url = url;
	}
	public String getDt()
	{
		return Dt;
	}
	public void setDt(String dt)
	{
		this.Dt = dt;
	}

}
