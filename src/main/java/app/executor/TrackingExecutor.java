/*
 * Extends the standard thread pool to count tasks in flight and to notify registered listeners on
 * the main thread. beforeExecute increments a shared atomic counter on the worker thread.
 * afterExecute posts one onTaskDone callback per task listener, then decrements the counter. If
 * the counter reaches zero while the work queue is empty, it posts onIdle to every idle listener.
 * The add methods create the listener lists lazily, so a remove call needs an earlier add.
 * Callbacks run later on the main looper, not on the worker that finished the task.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TrackingExecutor extends ThreadPoolExecutor {
    public TrackingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);

    }

    public TrackingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, factory);

    }

    public List<TaskListener> taskListeners;
    public List<IdleListener> idleListeners;
    /**
     * Created with the executor and bound to the main looper, so every listener callback is queued
     * to the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Counts tasks between beforeExecute and afterExecute; two tasks started and one finished
     * leaves 1, so idle is not reported yet.
     */
    private final AtomicInteger runningTasks = new AtomicInteger();

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        runningTasks.incrementAndGet();
    }

    /**
     * Creates the list on first registration; duplicates are allowed, and each entry gets its own
     * callback.
     */
    public void addTaskListener(TaskListener listener) {
        if (taskListeners == null) {
            taskListeners = new ArrayList<>();
        }
        taskListeners.add(listener);
    }

    public TrackingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
    }

    public TrackingExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }


    public void removeTaskListener(TaskListener listener) {
        taskListeners.remove(listener);
    }

    public void addIdleListener(IdleListener listener) {
        if (idleListeners == null) {
            idleListeners = new ArrayList<>();
        }
        idleListeners.add(listener);
    }

    public void removeIdleListener(IdleListener listener) {
        idleListeners.remove(listener);
    }

    @Override
    public void afterExecute(final Runnable r, Throwable t) {
        // The counter below is decremented on every completion, whether or not any listener is
        // registered, which keeps it balanced with beforeExecute.
        super.afterExecute(r, t);
        // Runs on the worker thread; each listener gets its own posted runnable capturing r, so
        // callbacks are queued in list order.
        if (taskListeners != null && taskListeners.size() > 0) {
            for (final TaskListener listener : taskListeners) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTaskDone(r);
                    }
                });
            }
        }

        // the last running task to finish, with an empty queue, means the pool is going idle
        if (runningTasks.decrementAndGet() == 0 && getQueue().size() == 0) {
            if (idleListeners != null && idleListeners.size() > 0) {
                for (final IdleListener idle : idleListeners) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            idle.onIdle();
                        }
                    });
                }
            }
        }
    }

    public interface TaskListener {
        void onTaskDone(Runnable r);
    }

    public interface IdleListener {
        void onIdle();
    }
}
