/*
 * The interface lists the playback operations, and Stub is the Binder base that a service extends.
 * Stub's constructor registers the object under DESCRIPTOR. asInterface then asks the binder for a
 * local interface with that descriptor and returns the object itself, without building a proxy.
 */
package com.tortetro.mmpublications.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 播放服务接口（RadioPlayback2Service.binder 实现）。服务与界面在同一进程，
 * asInterface 直接取回服务中的 Stub 对象。
 */
public interface IRadioService extends IInterface {

	void play() throws RemoteException;

	void pause() throws RemoteException;

	void stop() throws RemoteException;

	void next() throws RemoteException;

	void previous() throws RemoteException;

	void seekTo(int positionInSeconds) throws RemoteException;

	void enqueue(Program program) throws RemoteException;

	void setProgram(Program program) throws RemoteException;

	Program getProgram() throws RemoteException;

	boolean isPlaying() throws RemoteException;

	long getDuration() throws RemoteException;

	long getPosition() throws RemoteException;

	int getCurrentIndex() throws RemoteException;

	float getSpeed() throws RemoteException;

	void setSpeed(float speed) throws RemoteException;

	int getPlayMode() throws RemoteException;

	void setPlayMode(int playMode) throws RemoteException;

	int getPlayState() throws RemoteException;

	String getTitle() throws RemoteException;

	String getSubtitle() throws RemoteException;

	String getPlayingUrl() throws RemoteException;

	String getPlayingPath() throws RemoteException;

	abstract class Stub extends Binder implements IRadioService {
		/**
		 * Key under which the Stub registers itself and which asInterface looks up; both must use
		 * the same string.
		 */
		private static final String DESCRIPTOR = "com.tortetro.mmpublications.service.IRadioService";

		public Stub() {
			// Registering this with attachInterface is what makes queryLocalInterface on this
			// binder return this object.
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns null for a null binder or for any binder whose queryLocalInterface finds nothing
		 * under DESCRIPTOR, so callers must check for null.
		 */
		public static IRadioService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			return iin instanceof IRadioService ? (IRadioService) iin : null;
		}

		@Override
		public IBinder asBinder() {
			// The Stub is its own binder, so what a service hands out from onBind is this object.
			return this;
		}
	}
}
