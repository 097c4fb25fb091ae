/*
 * Request subclass that adds no fields, and whose constructor does nothing.
 */
package com.tortetro.mmpublications.bean.home.homeadvert;

import com.tortetro.mmpublications.bean.Request;

public class Ask4advertisementlistBean extends Request{

	public Ask4advertisementlistBean() {
		
	}
	
}
