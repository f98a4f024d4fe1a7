package io.buffer;

import Zb.f_2;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

/**
 * Repeatedly takes the next entry under the shared lock and calls it; stops once the entry
 * returned is the queue's head node.
 */
public final class TimeoutWatchdog extends Thread {

    @Override
    public final void run() {
        // Interrupts are swallowed and the loop continues. Only reaching the head node ends the
        // thread.
        while (true) {
            try {
                f_2 entry;
                ReentrantLock lock = f_2.h;
                // The lock is taken on every pass and released in finally, including on return.
                lock.lock();
                try {
                    entry = W9.c_2.g();
                    if (entry == f_2.l) {
                        f_2.l = null;
                        return;
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    lock.unlock();
                }
                // k() is called after unlocking, so the callback does not hold the shared lock; a
                // null entry is skipped.
                if (entry != null) {
                    entry.k();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    public TimeoutWatchdog(String name) {
        super(name);
    }
}
