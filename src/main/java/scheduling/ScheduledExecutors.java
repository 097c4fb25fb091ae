/*
 * Static helpers that forward one-shot and repeating task scheduling to a supplied Guava listening
 * scheduled executor and return its future untyped.
 */
package scheduling;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutors {
	

	public static ScheduledFuture schedule(ListeningScheduledExecutorService service, Runnable command,long delay, TimeUnit timeUnit) {
		return service.schedule(command, delay, timeUnit);
	}

	public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService service, Callable callable, long delay, TimeUnit timeUnit) {
		return service.schedule(callable, delay, timeUnit);
	}

	/**
	 * The first run comes after delay and later runs every period, measured from start to start;
	 * an overrunning run delays the next one instead of overlapping it.
	 */
	public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService service, Runnable command, long delay, long period, TimeUnit timeUnit) {
		return service.scheduleAtFixedRate(command,delay,period, timeUnit);
	}

	/**
	 * Here period is the gap from the end of one run to the start of the next, so slow runs push
	 * later ones back.
	 */
	public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService service, Runnable command, long delay, long period, TimeUnit timeUnit) {
		return service.scheduleWithFixedDelay(command,delay,period, timeUnit);
	}
	
}
