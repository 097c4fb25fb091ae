/*
 * Doer base whose constructor only accepts listeners that can also look up views by id.
 */
package com.tortetro.mmpublications.controller.util;

public abstract class IWithFindViewBaseDoer extends BaseDoer {

	public IWithFindViewBaseDoer(IWithFindViewBaseListener jjBaseListener) {
		super(jjBaseListener);
	}

}
