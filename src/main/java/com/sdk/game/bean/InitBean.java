/*
 * Groups several settings objects into one serializable holder: company branding, a notice,
 * customer-service info, payment channels, menu items, an ad list, a coupon URL and an
 * authentication flag. Callers fill it through setters and read it back through getters, and each
 * nested static class models one of these sub-objects. Java serialization of an InitBean also
 * writes every object it holds, so the nested beans kept in its fields implement Serializable as
 * well.
 */
package com.sdk.game.bean;

import java.io.Serializable;
import java.util.List;

public class InitBean implements Serializable{
	/**
	 * This field is public and has no getter or setter, so callers read and write the list
	 * directly; each LeftMainBean element is serializable, which serializing the whole holder
	 * relies on.
	 */
	public List<LeftMainBean> mainitem;
	/**
	 * Read through getCompanyBrandBean and written through setDcCompanyBrand; the two accessor
	 * names do not match each other or the field.
	 */
	private CompanyBrand dcCompanyBrand;
	private List<LogoutListBean> adlist;
	/**
	 * Accessed only through getNotice and setNotice, not through accessors named after the field.
	 */
	private NoticeBean dcNotice;
	
	public List<LogoutListBean> getAdlist() {
		return adlist;
	}
	public CompanyBrand getCompanyBrandBean(){
		return this.dcCompanyBrand;
	}
	public void setAdlist(List<LogoutListBean> adlist) {
		this.adlist = adlist;
	}
	public void setDcCompanyBrand(CompanyBrand dcCompanyBrand) {
		this.dcCompanyBrand = dcCompanyBrand;
	}
	/**
	 * Several accessors here use names that differ from the fields they touch: getFloatIcon and
	 * setFloatIcon use newFloatIcon, getSdkMainColor and setSdkMainColor use colourNumber, and
	 * getSmsSign and setSmsSign use title.
	 */
	public static class CompanyBrand implements Serializable{
		
		private String companyName;//公司名称
		private int id;//Id
		private String title;//中文标题 
		private String regAgree;//注册协议
		private String colourNumber;//主色调
		private String remark;//备注
		private String newFloatIcon;//悬浮球图标
		/**
		 * Held as an int with no conversion, so an unset value reads as 0.
		 */
		private int createTime;//创建时间
		private String firstModule;//我的（第一内容）
		private String secondModule;//游戏（第二内容）
		public String getCompanyName() {
			return companyName;
		}
		public int getCreateTime() {
			return createTime;
		}
		public String getFirstModule() {
			return firstModule;
		}
		
		public String getFloatIcon() {
			return newFloatIcon;
		}
		public int getId() {
			return id;
		}
		public String getRegAgree() {
			return regAgree;
		}
		public String getRemark() {
			return remark;
		}
		public String getSdkMainColor() {
			return colourNumber;
		}
		public String getSecondModule() {
			return secondModule;
		}
		public String getSmsSign() {
			return title;
		}
		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}
		public void setCreateTime(int createTime) {
			this.createTime = createTime;
		}
		public void setFirstModule(String firstModule) {
			this.firstModule = firstModule;
		}
		public void setFloatIcon(String floatIcon) {
			this.newFloatIcon = floatIcon;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setRegAgree(String regAgree) {
			this.regAgree = regAgree;
		}
		public void setRemark(String remark) {
			this.remark = remark;
		}
		public void setSdkMainColor(String sdkMainColor) {
			this.colourNumber = sdkMainColor;
		}
		public void setSecondModule(String secondModule) {
			this.secondModule = secondModule;
		}
		public void setSmsSign(String smsSign) {
			this.title = smsSign;
		}
	}
	private List<PayTypesBean> payTypeList;
	 /**
	  * Held as an int rather than a boolean, with no range check; it reads 0 until setIsMustAuthId
	  * is called.
	  */
	 private int isMustAuthId;
	 private CustomInfoBean customInfo;
	
	 
	 
	 /**
	  * The getPayChannelName/setPayChannelName pair and the getPayName/setPayName pair both read
	  * and write the single payName field, so a write through either pair is seen by both getters;
	  * the label accessors likewise map to payLabel.
	  */
	 public static class PayTypesBean implements Serializable {
			private int id;
			private String payName;// 渠道名字
			private String payNameDesc;// 渠道 名字描述
			private String payIcon;// 渠道图标
			private String payLabel;// 渠道标签名字
			/**
			 * Primitive boolean, so it starts false until setSelected is called; its getter uses a
			 * get prefix rather than is.
			 */
			private boolean selected;//默认false
			public int getId() {
				return id;
			}
			public String getPayChannelLabel() {
				return payLabel;
			}
			public String getPayChannelName() {
				return payName;
			}
			public String getPayIcon() {
				return payIcon;
			}
			public String getPayName() {
				return payName;
			}
			public String getPayNameDesc() {
				return payNameDesc;
			}
			public boolean getSelected(){
				return selected;
			}
			
			public void setId(int id) {
				this.id = id;
			}
			public void setPayChannelLabel(String payChannelLabel) {
				this.payLabel = payChannelLabel;
			}
			public void setPayChannelName(String payChannelName) {
				this.payName = payChannelName;
			}
			public void setPayIcon(String payIcon) {
				this.payIcon = payIcon;
			}
			public void setPayName(String payName) {
				this.payName = payName;
			}
			public void setPayNameDesc(String payNameDesc) {
				this.payNameDesc = payNameDesc;
			}
			public void setSelected(boolean selected) {
				this.selected = selected;
			}
			 
		 }
	 /**
	  * Pairs an int id with a text of customer-service details; both are stored exactly as set.
	  */
	 public static class CustomInfoBean implements Serializable{
		 private int id;//平台标识
		 private String customInfo;//客服信息
		 
		 public String getCustomInfo() {
			 return customInfo;
		 }
		 public int getId() {
			 return id;
		 }
		 public void setCustomInfo(String customInfo) {
			 this.customInfo = customInfo;
		 }
		 public void setId(int id) {
			 this.id = id;
		 }
	 }
	 /**
	  * Pairs a notice text with an int id; the id reads 0 and the text null until set.
	  */
	 public static class NoticeBean implements Serializable{
		 private String noticeInfo;//公告信息
		 private int id;//批号
		 public int getId() {
			 return id;
		 }
		 public String getNoticeInfo() {
			 return noticeInfo;
		 }
		 public void setId(int id) {
			 this.id = id;
		 }
		 public void setNoticeInfo(String noticeInfo) {
			 this.noticeInfo = noticeInfo;
		 }
	 }
	 /**
	  * Unlike the other nested classes this one does not implement Serializable, so Java
	  * serialization cannot write an instance of it; no InitBean field holds this type.
	  */
	 public static class CustomInfo{
		 private String weChat;
		 private String QQ;
		 private String phone;
		 private String example;
		public String getExample() {
			return example;
		}
		public String getPhone() {
			return phone;
		}
		public String getQQ() {
			return QQ;
		}
		public String getWeChat() {
			return weChat;
		}
		public void setExample(String example) {
			this.example = example;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		/**
		 * Assigns without this because the parameter name qQ differs from the field name QQ.
		 */
		public void setQQ(String qQ) {
			QQ = qQ;
		}
		public void setWeChat(String weChat) {
			this.weChat = weChat;
		}
	 }
	public List<PayTypesBean> getPayTypeList() {
		return payTypeList;
	}
	public CustomInfoBean getCustomInfo() {
		return customInfo;
	}
	public void setCustomInfo(CustomInfoBean customInfo) {
		this.customInfo = customInfo;
	}
	public void setPayTypeList(List<PayTypesBean> payTypeList) {
		this.payTypeList = payTypeList;
	}
	public void setNotice(NoticeBean notice) {
		this.dcNotice = notice;
	}

	public NoticeBean getNotice(){
		return dcNotice;
	}
	public String getCouponUrl() {
		return couponUrl;
	}
	public void setCouponUrl(String couponUrl) {
		this.couponUrl = couponUrl;
	}
	/**
	 * Declared below its getter and setter; where a field sits in the class body does not change
	 * how it is used.
	 */
	private String couponUrl;
	public int getIsMustAuthId() {
		return isMustAuthId;
	}
	public void setIsMustAuthId(int isMustAuthId) {
		this.isMustAuthId = isMustAuthId;
	}

	
	
}
