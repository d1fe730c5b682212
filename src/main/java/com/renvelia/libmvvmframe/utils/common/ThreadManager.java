/*
 * Hands out pools that are created on first use and shared across the process. Each is a
 * ThreadPoolProxy backed by a ScheduledThreadPoolExecutor with named daemon threads. The getters
 * are synchronized, so each pool is built once, and nothing here shuts a pool down.
 * ThreadPoolProxy adds a one-shot delay: setDelay records the delay and the calling thread, and
 * that thread's next execute schedules the task and then clears the delay.
 */
package com.renvelia.libmvvmframe.utils.common;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 描述： 线程池管理
 * getIO for network and disk reads, getFile for file writes and deletes (one thread, in order),
 * getCalculator for computation, getSingleWithName for one single-thread pool per name.
 */
public class ThreadManager {

    /**
     * Read once at class load; for example, 4 cores give an IO pool of 9 threads and a calculator
     * pool of 5.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static ThreadPoolProxy ioPool;
    private static ThreadPoolProxy filePool;
    private static ThreadPoolProxy calculatorPool;
    /**
     * Guarded by the class lock through the synchronized getter. Entries are never removed, so
     * each name keeps its pool.
     */
    private static final Map<String, ThreadPoolProxy> singlePools = new HashMap<>();

    public static synchronized ThreadPoolProxy getIO() {
        if (ioPool == null) {
            ioPool = new ThreadPoolProxy("io", CPU_COUNT * 2 + 1);
        }
        return ioPool;
    }

    public static synchronized ThreadPoolProxy getFile() {
        if (filePool == null) {
            filePool = new ThreadPoolProxy("file", 1);
        }
        return filePool;
    }

    public static synchronized ThreadPoolProxy getCalculator() {
        if (calculatorPool == null) {
            calculatorPool = new ThreadPoolProxy("calculator", CPU_COUNT + 1);
        }
        return calculatorPool;
    }

    /**
     * 按名称取单线程池，同名任务依次执行
     */
    public static synchronized ThreadPoolProxy getSingleWithName(String name) {
        ThreadPoolProxy pool = singlePools.get(name);
        if (pool == null) {
            pool = new ThreadPoolProxy(name, 1);
            singlePools.put(name, pool);
        }
        return pool;
    }

    /**
     * 线程池代理。setDelay 只对同一线程紧接着的一次 execute 生效。
     */
    public static class ThreadPoolProxy {
        private final ScheduledThreadPoolExecutor executor;
        private long delay;
        private Thread delayOwner;
        private TimeUnit unit = TimeUnit.MILLISECONDS;

        /**
         * A ScheduledThreadPoolExecutor keeps threadCount core threads and an unbounded queue, so
         * threadCount is the fixed limit on tasks running in parallel.
         */
        ThreadPoolProxy(final String name, int threadCount) {
            executor = new ScheduledThreadPoolExecutor(threadCount, new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger(1);

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "thread-" + name + "-" + count.getAndIncrement());
                    // Daemon threads do not keep the JVM alive.
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }

        /**
         * 设置下一次 execute 的延时
         */
        public synchronized ThreadPoolProxy setDelay(long delay, TimeUnit unit) {
            this.delay = delay;
            this.unit = unit;
            // Recording the caller keeps another thread's execute from using this delay.
            this.delayOwner = Thread.currentThread();
            return this;
        }

        public synchronized void execute(Runnable runnable) {
            if (runnable == null) {
                return;
            }
            // A delay set by another thread is ignored here and left in place for its owner.
            boolean own = delayOwner == Thread.currentThread();
            // A zero or negative delay runs the task at once.
            if (own && delay > 0) {
                executor.schedule(runnable, delay, unit);
            } else {
                executor.execute(runnable);
            }
            // Cleared after one use, so only the owner's next execute is delayed.
            if (own) {
                delay = 0;
                delayOwner = null;
            }
        }
    }
}
