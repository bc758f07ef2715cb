package com.evvalia.api.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A Handler wrapper whose queued messages hold posted runnables and the callback only weakly. Hard
 * references live in a chain owned by this object. They are dropped when the runnable runs or is
 * removed, or when this object is collected.
 */
public class WeakHandler {
    private final ExecHandler handler;

    /**
     * One lock is shared by every ChainedRef and guards the whole chain.
     */
    private Lock lock = new ReentrantLock();    // default non-fair lock
    @VisibleForTesting
    final ChainedRef head = new ChainedRef(lock, null);
    /**
     * This hard reference keeps the callback alive as long as this object, since ExecHandler only
     * holds it weakly.
     */
    private final Handler.Callback callback;

// -------------------------------------------------------

    /**
     * Default constructor associates this handler with the queue for the
     * current thread.
     */
    public WeakHandler() {
        this.callback = null;
        handler = new ExecHandler();
    }

    /**
     * Constructor associates this handler with the queue for the specified
     * <code>looper</code>.
     *
     * @param looper The <code>looper</code>.
     */
    public WeakHandler(@NonNull Looper looper) {
        this.callback = null;
        handler = new ExecHandler(looper);
    }

    /**
     * Constructor associates this handler with the queue for the specified
     * <code>looper</code> and uses the specified <code>callback</code>
     * used to receive messages.
     *
     * @param looper   The <code>looper</code>.
     * @param callback The <code>callback</code> used to receive messages.
     */
    public WeakHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;
        this.handler = new ExecHandler(looper, new WeakReference<Handler.Callback>(callback));
    }

    /**
     * Constructor associates this handler with the queue for the current thread
     * and uses the specified <code>callback</code> used to receive messages.
     *
     * @param callback The <code>callback</code> used to receive messages.
     */
    public WeakHandler(@Nullable Handler.Callback callback) {
        this.callback = callback;
        this.handler = new ExecHandler(new WeakReference<Handler.Callback>(callback));
    }

// -------------------------------------------------------

    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    /**
     * The queue holds the WeakRunnable wrapper, not r, so the wrapper has to be found through the
     * chain. If r was posted several times, only the newest posting is removed.
     */
    public final void removeCallbacks(Runnable r) {
        WeakRunnable runnable = head.unlinkRunnable(r);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public final void removeCallbacksWithToken(Runnable r, Object token) {
        WeakRunnable runnable = head.unlinkRunnable(r);
        if (runnable != null) {
            handler.removeCallbacks(runnable, token);
        }
    }

// -------------------------------------------------------

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

// -------------------------------------------------------

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessagesWithToken(int what, Object object) {
        handler.removeMessages(what, object);
    }

    /**
     * A null token removes everything queued. The matching ChainedRefs stay linked until this
     * object is collected.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }


// -------------------------------------------------------

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessagesWithToken(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

// -------------------------------------------------------

    private WeakRunnable wrapRunnable(@NonNull Runnable r) {
        // @NonNull is not checked at runtime, so null is rejected here before it enters the chain.
        if (r == null) {
            throw new NullPointerException("Runnable can't be null");
        }

        // Head is used only as a guard.
        // By doing this, we guarantee that every linked ref will have
        // next not null;
        final ChainedRef hardRef = new ChainedRef(lock, r);
        head.link(hardRef);
        // The chain keeps the hard reference to the Runnable; the message
        // only holds the WeakRunnable.
        return hardRef.weakRunnable;
    }

// Hard reference to Runnable. Have a hard reference to the next and previous
// objects in the list.

    static class ChainedRef {
        @Nullable
        ChainedRef next;
        @Nullable
        ChainedRef prev;

        @NonNull
        final Runnable runnable;
        @NonNull
        final WeakRunnable weakRunnable;
        @NonNull
        Lock lock;

        public ChainedRef(@NonNull Lock lock, @NonNull Runnable r) {
            this.runnable = r;
            this.lock = lock;
            // Both references are weak, so a queued message keeps neither the runnable nor this
            // node alive.
            this.weakRunnable = new WeakRunnable(new WeakReference<>(r), new WeakReference<>(this));
        }


        public WeakRunnable unlink() {
            lock.lock();
            try {
                // We do not guarantee, that unlink method will be called only once.
                // So, be sure, that we will not break chain.
                if (next != null) {
                    next.prev = prev;
                }
                if (prev != null) {
                    prev.next = next;
                }
                // Give GC chance to collect this objects
                next = null;
                prev = null;
            } finally {
                lock.unlock();
            }
            return weakRunnable;
        }

        /**
         * Inserts chainedRef directly before this node. Called on head, this makes it the newest
         * entry.
         */
        public void link(@NonNull ChainedRef chainedRef) {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = chainedRef;
                }
                // previous element in list
                chainedRef.prev = prev;

                // the new ref is now the previous element of this ref.
                prev = chainedRef;

                // adding reference to next element
                chainedRef.next = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Looks for a linked list a WeakRunnable with corresponding to
         * the provided runnable reference.
         * If such reference in the list unwraps it.
         *
         * @param r the runnable reference to look for.
         * @return the reference to the WeakRunnable corresponding to the
         * provided runnable reference or null if the lookup did not find anything.
         */
        @Nullable
        public WeakRunnable unlinkRunnable(Runnable r) {
            lock.lock();
            try {
                // Walks from newest to oldest and matches by identity, not equals.
                ChainedRef curr = prev;
                while (curr != null) {
                    if (curr.runnable == r) {
                        // unlink takes the same lock again; this works because ReentrantLock is
                        // reentrant.
                        return curr.unlink();
                    }
                    curr = curr.prev;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }
    }

    // Runs the wrapped runnable through weak references.
    static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<ChainedRef> chainRef;

        WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<ChainedRef> chainRef) {
            this.runnableRef = runnableRef;
            this.chainRef = chainRef;
        }

        @Override
        public void run() {
            // If the runnable was collected, nothing runs and the message is dropped silently.
            Runnable runnable = runnableRef.get();
            ChainedRef ref = chainRef.get();
            // Remove the chain entry before running.
            if (ref != null) {
                ref.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }


    }

// --------------------------------------------------------

    private static class ExecHandler extends Handler {
        /**
         * Null when no callback was given; messages are then dropped.
         */
        private final WeakReference<Callback> callbackRef;

        /**
         * The no-looper constructors bind to the calling thread's Looper, and Handler throws if
         * that thread has none.
         */
        ExecHandler() {
            this.callbackRef = null;
        }

        ExecHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        ExecHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        ExecHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }
            Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }
}
