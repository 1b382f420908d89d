/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key. On API 26 and 27
 * only, it forwards each exception to Thread's uncaught-exception pre-handler. The field
 * _preHandler holds the object itself until the first lookup and afterwards holds the found Method
 * or null. Every later call skips the reflective lookup.
 */
package coroutines;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AndroidExceptionPreHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Three states: this (not looked up yet), null (lookup failed or the method is unusable), or
     * the cached Method. It is volatile so other threads see the cached value; concurrent first
     * calls may each look it up and store the same result.
     */
    private volatile Object _preHandler;

    /**
     * On API 26 and 27, passes the exception to the platform's uncaught exception pre-handler.
     * The pre-handler getter is looked up reflectively once and then cached.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            /* Android Oreo
                ~ get system level preHandler first ~
             */
            Method method = null;
            Object obj = this._preHandler;
            // A cached null also counts as resolved, so a failed lookup is never retried.
            boolean _preHandlerChanged = obj != this;
            if (_preHandlerChanged) {
                method = (Method) obj;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked below with a null
                    // receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                this._preHandler = method;
            }

            // Exceptions from invoke propagate to the caller, wrapped unchecked.
            Object preHandler;
            try {
                preHandler = method != null ? method.invoke((Object) null) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            // A null or non-handler result means the exception is not forwarded anywhere.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
            if (uncaughtExceptionHandler != null)
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    public AndroidExceptionPreHandler() {
        super(CoroutineExceptionHandler.Key);
        // Stores itself as the not-yet-resolved marker, since null already means the lookup
        // failed.
        this._preHandler = this;
    }
}
