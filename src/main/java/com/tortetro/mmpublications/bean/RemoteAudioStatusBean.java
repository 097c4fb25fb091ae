/*
 * Bundles a remote audio source and multicast type with their RemoteStatus, in public fields.
 */
package com.tortetro.mmpublications.bean;

public class RemoteAudioStatusBean {
	
	public String remote_src ;
	public String remote_multicastype;
	public RemoteStatus remoteStatus;
}
