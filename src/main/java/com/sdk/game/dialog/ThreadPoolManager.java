/*
 * Keeps one lazily created ThreadPoolExecutor for background work; callers reach it through
 * getInstance and hand tasks to execute.
 */
package com.sdk.game.dialog;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理类
 */
public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    private ThreadPoolExecutor executor;

    private ThreadPoolManager() {
        // 初始化线程池
        executor = new ThreadPoolExecutor(
                1, // 核心线程数
                4, // 最大线程数
                2, TimeUnit.SECONDS, // 空闲线程等待时间
                new LinkedBlockingDeque<Runnable>() // 工作队列
        );
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        // Tasks run on the pool's threads, not the caller's; an exception thrown by a task stays
        // in the Future returned by submit, which is not kept.
        executor.submit(runnable);
    }
}
