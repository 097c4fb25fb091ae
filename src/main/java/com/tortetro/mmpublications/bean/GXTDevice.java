/*
 * Records the phone model, user, version and screen metrics of the device, and renders them as
 * text for logs. Size fields are boxed types, so an unmeasured value stays null, and both
 * formatting methods print "unknown" in its place.
 */
package com.tortetro.mmpublications.bean;

import java.io.Serializable;

public class GXTDevice implements  Serializable
{
	private static final long serialVersionUID = 1L;

	public String phone ;
	
	public String userid ;
	
	public String version;
	
	public String uid;
	
	/**
	 * Boxed rather than primitive, so null means "not measured" and never turns into 0.
	 */
	public Float density;
	
	public Integer width4px;
	
	public Integer height4px;
	
	public Integer width4dp;
	
	public Integer height4dp;
	
	public Integer height4title;
	
	public Integer width4app;
	
	public Integer height4app;
	
	/**
	 * Prints only phone, uid, pixel size, version, density and userid; the dp, app and title sizes
	 * appear only in simpleInfo.
	 */
	@Override
	public String toString(){
		
		// Capacity 128 is only a starting size; the buffer grows if the text is longer.
		StringBuffer stringBuffer = new StringBuffer(128);

		stringBuffer.append("phonetype [").append(phone == null ? "unknown":phone).append("] ->")
		.append("uid [").append(uid == null ? "unknown":uid).append("] ->")
		.append("width4px [").append(width4px== null ? "unknown":width4px).append("] ->")
		.append("height4px [").append(height4px== null ? "unknown":height4px).append("] ->")
		.append("version [").append(version== null ? "unknown":version).append("] ->")
		.append("density [").append(density== null ? "unknown":density).append("] ->")
		.append("userid [").append(userid== null ? "unknown":userid).append("].");
		
		return stringBuffer.toString();
	}
	/**
	 * Builds a compact one-line summary, e.g. with only width4px 1080, height4px 1920 and density
	 * 3.0 set it gives "unknown (1080 X 1920 : 3.0 : unknown X unknown : unknown X unknown :
	 * unknown : unknown ) ".
	 */
	public String simpleInfo(){
		
		StringBuffer stringBuffer = new StringBuffer(128);

		stringBuffer.append(phone == null ? "unknown":phone)
		.append(" (")
		.append( width4px== null ? "unknown":width4px).append(" X ")
		.append( height4px == null ? "unknown":height4px).append(" : ")
		.append(density== null ? "unknown":density).append(" : ")
		.append( width4dp== null ? "unknown":width4dp).append(" X ")
		.append( height4dp== null ? "unknown":height4dp).append(" : ")
		.append( width4app== null ? "unknown":width4app).append(" X ")
		.append( height4app== null ? "unknown":height4app).append(" : ")
		.append( height4title== null ? "unknown":height4title).append(" : ")
		.append(version== null ? "unknown":version)
		.append(" ) ");
		
		return stringBuffer.toString();
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
